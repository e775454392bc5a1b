/*
 * Fetches the bank's branch contact details and shows them as a list. View creation shows a
 * loading dialog that the user cannot cancel and sends a "BindContactUSDetails" request carrying
 * only the bank id, IMEI and mobile number. The callback decrypts the reply and checks the
 * reference number and session status. When Status is "1", it copies the ten fields of each entry
 * into a TenStringRecord and binds the records to the RecyclerView. Failures show a short toast
 * instead of an alert, and an exception raised while building the request only closes the dialog.
 */
package app.payee;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.model.TenStringRecord;

import com.ixdavik.android.adapter.ContactListAdapter;
import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.ixdavik.android.databinding.FragmentContactUsBinding;
import com.umrethbank.mobileapp.R;

import app.util.AppConstants;
import app.util.AlertHelper;
import app.util.LoadingDialog;
import app.util.ResponseDecryptor;
import logging.Logger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class ContactUsFragment extends Fragment {
    /**
     * Evaluates to "SBContactUsFragment".
     */
    public static final String TAG = "SB" + ContactUsFragment.class.getSimpleName();

    /**
     * Created in onCreateView and dismissed by the response, failure and exception paths.
     */
    public LoadingDialog loadingDialog;
    public ResponseDecryptor decryptor;
    public FragmentContactUsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_us, container, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Contact US");

        // Uses getActivity(), not a stored context. The activity is non-null while the view is
        // being created.
        loadingDialog = new LoadingDialog(getActivity());
        decryptor = new ResponseDecryptor();

        // Cannot be cancelled, so only the callback or the catch blocks close it.
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage("Please wait..");
        loadingDialog.show();

        // Started before the root is returned, and the callback fills binding.rvContactList once
        // the reply arrives.
        requestContactDetails();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Only delegates to the superclass.
        super.onDestroyView();
    }

    /**
     * Builds and sends the contact request. Unlike account-specific requests, its parameter object
     * holds no branch or account fields.
     */
    public final void requestContactDetails() {
        try {
            // Final so the callback can compare it with the REQ_REF_NUM echoed in the reply.
            final String referenceNumber = AppConstants.generateRefNum();

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("function", "BindContactUSDetails");
            jsonObject.put("REQ_REF_NUM", referenceNumber);

            JSONObject childJsonObject = new JSONObject();
            childJsonObject.put("ArgBankId", AppConstants.bankId);
            childJsonObject.put("ArgIMEI", AppConstants.imei);
            childJsonObject.put("ArgMobile", AppConstants.mobileNumber);

            // childJsonObject is non-null, so putOpt behaves like put here.
            jsonObject.putOpt("parameter", childJsonObject);

            final String requestContent = jsonObject.toString();
            Logger.info(requestContent);

            // The remaining arguments are the key, connection id, auth key, version, IMEI, header
            // value and device type from AppConstants.
            SecureApiClient.getInstance().sendRequest(getActivity(), requestContent, AppConstants.publicKey, AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion,
                    AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType,
                    new ApiCallback<ResponseBody>(getActivity()) {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // ApiCallback's handling runs before the dialog is closed and the
                            // toast is shown.
                            super.onFailure(call, t);
                            loadingDialog.dismiss();
                            Toast.makeText(ContactUsFragment.this.getActivity(), "Something wrong! Please try after sometimes.", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);
                            try {
                                // OkHttp's string() reads the whole body and closes it, so the
                                // body can be read only once.
                                final String body = response.body().string();
                                Logger.log(body);
                                // The decrypted text must parse as a JSON object, or the
                                // constructor below throws into the catch.
                                final String jsonString = decryptor.decrypt(body);
                                Logger.log(jsonString);
                                // Dismissed before parsing, so any parse error below leaves the
                                // list empty and is reported with a short toast.
                                loadingDialog.dismiss();


                                // Built fresh for every response and passed straight to the
                                // adapter.
                                List<TenStringRecord> list = new ArrayList<>();

                                final JSONObject jsonObject = new JSONObject(jsonString);
                                // The response must carry back the reference number of this request
                                if (AppConstants.isRefNumMismatch(jsonObject.getString("REQ_REF_NUM"), referenceNumber)) {
                                    // A mismatch is handled like an expired session, using the
                                    // default session-expired dialog.
                                    AlertHelper.showSessionExpired(ContactUsFragment.this.getActivity());
                                } else {
                                    // Checked before the status switch, so an expired session
                                    // never shows a list or a ResponseMessage alert.
                                    if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                                        AlertHelper.showSessionExpired(ContactUsFragment.this.getActivity(), jsonObject.getString("ResponseMessage"));
                                    } else {
                                        // A missing "Status" throws JSONException and ends in the
                                        // toast.
                                        switch (jsonObject.getString("Status")) {
                                            case "1":
                                                // Each entry needs all ten keys. A missing one
                                                // throws before the adapter is set, so no partial
                                                // list appears.
                                                JSONArray jsonArray = jsonObject.getJSONArray("ResponseJSON");
                                                for (int i = 0; i < jsonArray.length(); i++) {
                                                    TenStringRecord contactRecord = new TenStringRecord();
                                                    final JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                                    // Slots are filled in a fixed order: bank name,
                                                    // branch name, three address lines, city, PIN,
                                                    // telephone, IFSC code, then email.
                                                    contactRecord.setFirst(jsonObject1.getString("BANK_NAME"));
                                                    contactRecord.setSecond(jsonObject1.getString("BRANCH_NAME"));
                                                    contactRecord.setThird(jsonObject1.getString("BR_ADD1"));
                                                    contactRecord.setFourth(jsonObject1.getString("BR_ADD2"));
                                                    contactRecord.setFifth(jsonObject1.getString("BR_ADD3"));
                                                    contactRecord.setSixth(jsonObject1.getString("BR_CITY"));
                                                    contactRecord.setSeventh(jsonObject1.getString("BR_PIN"));
                                                    contactRecord.setEighth(jsonObject1.getString("BR_TEL_NO"));
                                                    contactRecord.setNinth(jsonObject1.getString("IFSC_CODE"));
                                                    contactRecord.setTenth(jsonObject1.getString("EMAIL_ID"));
                                                    list.add(contactRecord);
                                                }

                                                // An empty ResponseJSON still reaches here and gives
                                                // an empty list.
                                                binding.rvContactList.setHasFixedSize(true);
                                                binding.rvContactList.setLayoutManager(new LinearLayoutManager(ContactUsFragment.this.getActivity()));
                                                binding.rvContactList.setAdapter(new ContactListAdapter(ContactUsFragment.this.getActivity(), list));
                                                break;

                                            default:
                                                // Any status other than "1" shows the server's
                                                // ResponseMessage as an alert.
                                                AlertHelper.showAlert(ContactUsFragment.this.getActivity(), jsonObject.getString("ResponseMessage"));
                                                break;
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // Covers a null body, decryption errors and JSON errors. The
                                // dialog is dismissed again in case parsing failed after the
                                // earlier dismiss.
                                e.printStackTrace();
                                loadingDialog.dismiss();
                                Toast.makeText(ContactUsFragment.this.getActivity(), "Something wrong! Please try after sometimes.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } catch (Exception e) {
            // Only closes the dialog. No message is shown when building or sending the request
            // throws.
            e.printStackTrace();
            loadingDialog.dismiss();
        }
    }
}
