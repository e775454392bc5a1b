/*
 * Fetches the signed-in account's chequebook requests and lists them. When the view is built, it
 * shows a loading dialog that the user cannot cancel and sends a JSON request through
 * SecureApiClient, using identity values held in AppConstants. The callback decrypts the reply and
 * checks the echoed reference number, then the session status. When Status is "1", it turns each
 * ResponseJSON entry into a ChequebookStatusItem and binds the list to the RecyclerView. Other
 * statuses show the server's message, and every exception path dismisses the dialog and shows a
 * generic alert.
 */
package app.payee;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.model.ChequebookStatusItem;

import com.ixdavik.android.adapter.ChequebookStatusAdapter;
import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.ixdavik.android.databinding.FragmentChequebookStatusBinding;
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

public class ChequebookStatusFragment extends Fragment {
    /**
     * Evaluates to "SBChequebookStatusFragment": the "SB" prefix followed by the simple class
     * name.
     */
    public static final String TAG = "SB" + ChequebookStatusFragment.class.getSimpleName();
    /**
     * Stored in onAttach, which the fragment lifecycle runs before onCreateView. The action bar
     * cast, the dialog, the alerts and the adapter all use it.
     */
    public Context context;
    public FragmentChequebookStatusBinding binding;
    public LoadingDialog loadingDialog;
    public ResponseDecryptor decryptor;
    /**
     * Replaced by a new list on every response, and the same list is handed to the adapter.
     */
    public List<ChequebookStatusItem> statusList;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chequebook_status, container, false);
        ((AppCompatActivity) context).getSupportActionBar().setTitle("Chequebook Status");

        // A new dialog is built on each view creation. Only the callback paths and the catch
        // blocks dismiss it.
        loadingDialog = new LoadingDialog(context);
        decryptor = new ResponseDecryptor();

        // Cannot be cancelled, so it stays up until one of the response, failure or exception
        // paths dismisses it.
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage("Please wait..");
        loadingDialog.show();

        // Sent before the root is returned. This works because binding is already assigned, and
        // the callback writes into it later.
        requestChequeBookStatus();
        return binding.getRoot();
    }

    /**
     * Builds the "ChequeBookStatus" request with a new reference number and sends it
     * asynchronously. All results arrive in the anonymous ApiCallback.
     */
    public final void requestChequeBookStatus() {
        try {
            // Final so the anonymous callback can compare it against the REQ_REF_NUM echoed in the
            // response.
            final String referenceNumber = AppConstants.generateRefNum();

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("function", "ChequeBookStatus");
            jsonObject.put("REQ_REF_NUM", referenceNumber);

            // The nested "parameter" object names the bank, device, mobile number, branch, account
            // type and account code whose chequebooks are queried.
            JSONObject childJsonObject = new JSONObject();
            childJsonObject.put("ArgBankId", AppConstants.bankId);
            childJsonObject.put("ArgIMEI", AppConstants.imei);
            childJsonObject.put("ArgMobile", AppConstants.mobileNumber);
            childJsonObject.put("ArgBrCode", AppConstants.branchCode);
            childJsonObject.put("ArgActyp", AppConstants.accountType);
            childJsonObject.put("ArgAccCode", AppConstants.accountCode);

            // childJsonObject is never null here, so putOpt stores it exactly as put would.
            jsonObject.putOpt("parameter", childJsonObject);

            final String requestContent = jsonObject.toString();
            Logger.log(requestContent);
            // Besides the payload, the call passes the key, connection id, auth key, version,
            // IMEI, header value and device type from AppConstants.
            SecureApiClient.getInstance().sendRequest(getActivity(), requestContent, AppConstants.publicKey, AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion,
                    AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType,
                    new ApiCallback<ResponseBody>(context) {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // ApiCallback's own handling runs first, then the dialog is closed and
                            // a generic alert is shown.
                            super.onFailure(call, t);
                            loadingDialog.dismiss();
                            AlertHelper.showAlert(context, "Something wrong!");
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);
                            try {
                                // Retrofit gives a null body for non-2xx responses; the resulting
                                // exception lands in the catch below, which dismisses the
                                // dialog and shows an alert.
                                final String encryptedResponse = response.body().string();
                                Logger.log(encryptedResponse);
                                // The decrypted text must be a JSON object, or the constructor
                                // below throws into the catch.
                                final String jsonString = decryptor.decrypt(encryptedResponse);
                                Logger.log(jsonString);
                                // Dismissed as soon as decryption succeeds. The catch dismisses
                                // again if parsing fails afterwards.
                                loadingDialog.dismiss();

                                final JSONObject jsonObject = new JSONObject(jsonString);

                                // A fresh list for each response, so rows from an earlier call are
                                // never mixed in.
                                statusList = new ArrayList<>();

                                // The response must carry back the reference number of this request
                                if (AppConstants.isRefNumMismatch(jsonObject.getString("REQ_REF_NUM"), referenceNumber)) {
                                    // A mismatched reference number is handled the same way as an
                                    // expired session.
                                    AlertHelper.showSessionExpired(ChequebookStatusFragment.this.getActivity());
                                } else {
                                    // Checked before the status switch, so an expired session
                                    // never reaches the "1" branch.
                                    if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                                        AlertHelper.showSessionExpired(ChequebookStatusFragment.this.getActivity(), jsonObject.getString("ResponseMessage"));
                                    } else {
                                        // getString throws JSONException if "Status" is absent,
                                        // which sends control to the catch.
                                        switch (jsonObject.getString("Status")) {
                                            case "1":
                                                // Each entry must carry all six keys. One missing
                                                // key throws, and since the adapter is set only
                                                // after the loop, no partial list is shown.
                                                JSONArray jsonArray = jsonObject.getJSONArray("ResponseJSON");
                                                for (int i = 0; i < jsonArray.length(); i++) {
                                                    final JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                                                    ChequebookStatusItem item = new ChequebookStatusItem();
                                                    item.setUserId(jsonObject1.getString("USER_ID"));
                                                    item.setAccountCode(jsonObject1.getString("ECS_ACC_CODE"));
                                                    item.setRequestDate(jsonObject1.getString("REQ_DATE"));
                                                    item.setRequestTime(jsonObject1.getString("REQ_TIME"));
                                                    item.setLeafCount(jsonObject1.getString("CHQ_BK_LEAF"));
                                                    item.setStatus(jsonObject1.getString("STATUS"));

                                                    statusList.add(item);
                                                }

                                                // An empty ResponseJSON array still reaches here and
                                                // produces an empty list.
                                                binding.rvChequebookStatus.setHasFixedSize(true);
                                                binding.rvChequebookStatus.setLayoutManager(new LinearLayoutManager(context));
                                                binding.rvChequebookStatus.setAdapter(new ChequebookStatusAdapter(context, statusList));
                                                break;

                                            default:
                                                // Any status other than "1" shows the
                                                // server-supplied ResponseMessage.
                                                AlertHelper.showAlert(context, jsonObject.getString("ResponseMessage"));
                                                break;
                                        }
                                    }
                                }

                            } catch (Exception e) {
                                // Covers a null body, decryption errors and any missing JSON key
                                // in the reply.
                                e.printStackTrace();
                                loadingDialog.dismiss();
                                AlertHelper.showAlert(context, "Something wrong!");
                            }
                        }
                    });
        } catch (Exception e) {
            // Catches errors raised while building the request JSON or inside sendRequest itself.
            e.printStackTrace();
            loadingDialog.dismiss();
            AlertHelper.showAlert(context, "Something wrong!");
        }
    }

    @Override
    public void onDestroyView() {
        // Only delegates to the superclass, so the binding field is kept after the view is
        // destroyed.
        super.onDestroyView();
    }
}
