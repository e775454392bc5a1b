/*
 * Fetches and shows an IMPS mini statement through two chained encrypted requests. onCreateView
 * builds the view binding, the loading dialog and the decryptor, shows the dialog and calls
 * checkImpsActive. When that reply has Status "1", its callback shows the dialog again and calls
 * loadMiniStatement, which parses the records into a RecyclerView adapter. Both requests rely on
 * progressDialog and responseDecoder, so these must be created before either request runs. Each
 * reply whose REQ_REF_NUM differs from the one sent is treated as an expired session.
 */
package app.payee;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixdavik.android.adapter.MiniStatementAdapter;
import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.ixdavik.android.databinding.FragmentMiniStatementBinding;
import com.umrethbank.mobileapp.R;

import app.model.MiniStatementItem;

import okhttp3.ResponseBody;

import app.util.AlertHelper;
import app.util.AppConstants;
import app.util.LoadingDialog;
import app.util.ResponseDecryptor;

import logging.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class MiniStatementFragment extends Fragment {
    /**
     * Evaluates to "SBMiniStatementFragment", the simple class name with an "SB" prefix.
     */
    public static final String TAG = "SB" + MiniStatementFragment.class.getSimpleName();
    /**
     * Assigned in onCreateView; loadMiniStatement reads rvMiniStatement from it, so it is null
     * until the view has been created.
     */
    public FragmentMiniStatementBinding binding;
    /**
     * Decrypts every response body from both requests; created in onCreateView before the first
     * request is sent.
     */
    public ResponseDecryptor responseDecoder;
    /**
     * One dialog shared by both requests: onCreateView shows it, each callback dismisses it, and
     * the IMPS success branch shows it again before the second request.
     */
    public LoadingDialog progressDialog;

    // Checks that IMPS is active before requesting the mini statement
    public final void checkImpsActive() {
        try {
            // A new reference number for this request, captured by the callback below, so a reply
            // that echoes any other number is rejected.
            String currentReqRef = AppConstants.generateRefNum();
            JSONObject jsonObject = new JSONObject();
            // The function name picks the server operation; the session values from AppConstants
            // go in a nested "parameter" object.
            jsonObject.put("function", "Check_IMPS_Active");
            jsonObject.put("REQ_REF_NUM", currentReqRef);
            JSONObject paramObject = new JSONObject();

            paramObject.put("ArgBankId", AppConstants.bankId);
            paramObject.put("ArgIMEI", AppConstants.imei);
            paramObject.put("ArgMobile", AppConstants.mobileNumber);
            paramObject.put("ArgBrCode", AppConstants.branchCode);
            paramObject.put("ArgActyp", AppConstants.accountType);
            paramObject.put("ArgAccCode", AppConstants.accountCode);
            // putOpt skips null values, but paramObject is never null here, so "parameter" is
            // always present.
            jsonObject.putOpt("parameter", paramObject);
            String requestString = jsonObject.toString();
            Logger.log(requestString);
            SecureApiClient.getInstance().sendRequest(
                    getActivity(),
                    requestString,
                    AppConstants.publicKey,
                    AppConstants.connectionId,
                    AppConstants.authKey,
                    AppConstants.apiVersion,
                    AppConstants.imei,
                    AppConstants.headerValue,
                    AppConstants.deviceType,
                    new ApiCallback<ResponseBody>(getActivity()) {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            super.onFailure(call, t);
                            // Closes the non-cancelable dialog so the screen is not left blocked
                            // after a transport failure.
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> rawResponse) {
                            super.onResponse(call, rawResponse);
                            try {
                                // Retrofit gives a null body for unsuccessful HTTP responses, so
                                // this throws and is handled by the catch below with the generic
                                // error.
                                String encryptedResponseString = rawResponse.body().string();
                                Logger.log(encryptedResponseString);
                                String decryptedResponseString = responseDecoder.decrypt(encryptedResponseString);
                                Logger.log(decryptedResponseString);

                                // Dismissed before branching, so each branch starts with no dialog
                                // showing; only the success branch shows it again.
                                progressDialog.dismiss();
                                JSONObject jsonObject = new JSONObject(decryptedResponseString);
                                // The reference check runs before the status checks, so a reply
                                // echoing a different REQ_REF_NUM shows a session-expired alert
                                // even if its Status is "1".
                                if (AppConstants.isRefNumMismatch(jsonObject.getString("REQ_REF_NUM"), currentReqRef)) {
                                    AlertHelper.showSessionExpired(MiniStatementFragment.this.getActivity());
                                } else if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                                    AlertHelper.showSessionExpired(MiniStatementFragment.this.getActivity(), jsonObject.getString("ResponseMessage"));
                                } else if (jsonObject.getString("Status").equals("1")) {
                                    // The dialog was dismissed above and is shown again here;
                                    // loadMiniStatement's callbacks dismiss it once the statement
                                    // reply arrives.
                                    progressDialog.setCancelable(false);
                                    progressDialog.setMessage("Please wait..");
                                    progressDialog.show();
                                    loadMiniStatement();
                                } else {
                                    AlertHelper.showError(MiniStatementFragment.this.getActivity(), jsonObject.getString("ResponseMessage"));
                                }
                            } catch (Exception e) {
                                // Reached when reading, decrypting or parsing fails, or when a key
                                // such as Status or REQ_REF_NUM is missing; the user sees the
                                // generic message.
                                e.printStackTrace();
                                progressDialog.dismiss();
                                AlertHelper.showError(MiniStatementFragment.this.getActivity(), "Unable to load mini statement. Please try again.");
                            }
                        }
                    }
            );
        } catch (Exception e) {
            // Covers JSON errors while building the request and any exception thrown synchronously
            // by sendRequest; this path only closes the dialog and shows no alert.
            e.printStackTrace();
            progressDialog.dismiss();
        }
    }

    /**
     * Sends the MiniStatement request with the same session parameters as the IMPS check; it is
     * called only from that check's success branch, after the dialog has been shown again.
     */
    public final void loadMiniStatement() {
        try {
            String currentReqRef = AppConstants.generateRefNum();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("function", "MiniStatement");
            jsonObject.put("REQ_REF_NUM", currentReqRef);
            JSONObject paramObject = new JSONObject();

            paramObject.put("ArgBankId", AppConstants.bankId);
            paramObject.put("ArgMobile", AppConstants.mobileNumber);
            paramObject.put("ArgIMEI", AppConstants.imei);
            paramObject.put("ArgBrCode", AppConstants.branchCode);
            paramObject.put("ArgActyp", AppConstants.accountType);
            paramObject.put("ArgAccCode", AppConstants.accountCode);
            jsonObject.putOpt("parameter", paramObject);
            String requestString = jsonObject.toString();
            Logger.log(requestString);
            SecureApiClient.getInstance().sendRequest(
                    getActivity(),
                    requestString,
                    AppConstants.publicKey,
                    AppConstants.connectionId,
                    AppConstants.authKey,
                    AppConstants.apiVersion,
                    AppConstants.imei,
                    AppConstants.headerValue,
                    AppConstants.deviceType,
                    new ApiCallback<ResponseBody>(getActivity()) {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            super.onFailure(call, t);
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> rawResponse) {
                            super.onResponse(call, rawResponse);
                            try {
                                String encryptedResponseString = rawResponse.body().string();
                                Logger.log(encryptedResponseString);
                                String decryptedResponseString = responseDecoder.decrypt(encryptedResponseString);
                                Logger.log(decryptedResponseString);

                                progressDialog.dismiss();
                                JSONObject jsonObject = new JSONObject(decryptedResponseString);
                                // Created before branching but filled only in the success branch;
                                // the other branches leave it empty and unused.
                                List<MiniStatementItem> miniStatementList = new ArrayList<>();

                                if (AppConstants.isRefNumMismatch(jsonObject.getString("REQ_REF_NUM"), currentReqRef)) {
                                    AlertHelper.showSessionExpired(MiniStatementFragment.this.getActivity());
                                } else if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                                    AlertHelper.showSessionExpired(MiniStatementFragment.this.getActivity(), jsonObject.getString("ResponseMessage"));
                                } else if (jsonObject.getString("Status").equals("1")) {
                                    // ResponseJSON and XML each hold JSON as a string, so each
                                    // must be parsed again to reach the Record array nested inside
                                    // XML.
                                    JSONObject rspObject = new JSONObject(jsonObject.getString("ResponseJSON"));
                                    JSONObject xmlObject = new JSONObject(rspObject.getString("XML"));
                                    // getJSONArray throws if Record is missing or is not an array,
                                    // for example a single object, and the catch then shows the
                                    // generic error.
                                    JSONArray passbookArray  = xmlObject.getJSONArray("Record");

                                    // Each record must have all seven keys read below; one missing
                                    // key throws and discards the whole list, not just that row.
                                    for (int i = 0; i < passbookArray.length(); i++) {
                                        JSONObject passbookObject = passbookArray.getJSONObject(i);
                                        MiniStatementItem passbookItem = new MiniStatementItem();

                                        passbookItem.setBeneName(passbookObject.getString("BeneName"));
                                        passbookItem.setStatus(passbookObject.getString("Status"));
                                        passbookItem.setTranAmount(passbookObject.getString("TranAmount"));
                                        passbookItem.setTranIndicator(passbookObject.getString("TranIndicator"));
                                        passbookItem.setTranDateTime(passbookObject.getString("TranDateTime"));
                                        passbookItem.setTranType(passbookObject.getString("TranType"));
                                        passbookItem.setTransRefNo(passbookObject.getString("TransRefNo"));

                                        miniStatementList.add(passbookItem);
                                    }
                                    // The adapter is attached only after the full list is built.
                                    // Three records give an adapter with three rows; an empty
                                    // Record array gives an empty list with no message.
                                    binding.rvMiniStatement.setHasFixedSize(true);
                                    binding.rvMiniStatement.setLayoutManager(new LinearLayoutManager(MiniStatementFragment.this.getActivity()));
                                    // A new adapter replaces any previous one each time a
                                    // successful reply arrives.
                                    binding.rvMiniStatement.setAdapter(new MiniStatementAdapter(MiniStatementFragment.this.getActivity(), miniStatementList));
                                } else {
                                    AlertHelper.showError(MiniStatementFragment.this.getActivity(), jsonObject.getString("ResponseMessage"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                progressDialog.dismiss();
                                AlertHelper.showError(MiniStatementFragment.this.getActivity(), "Unable to load mini statement. Please try again.");
                            }
                        }
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns binding.getRoot() and the fragment
        // manager attaches that view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mini_statement, container, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("IMPS Mini Statement");

        // Created before checkImpsActive because its callbacks dismiss this dialog and use the
        // decryptor.
        progressDialog = new LoadingDialog(getActivity());
        responseDecoder = new ResponseDecryptor();

        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait..");
        progressDialog.show();
        // The request starts while the view is being created; binding is already assigned, so the
        // later callback can fill rvMiniStatement.
        checkImpsActive();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Only calls the superclass; the binding and dialog fields keep their references after the
        // view is destroyed.
        super.onDestroyView();
    }
}
