/*
 * Looks up the status of an IMPS transaction by the number the user types. Tapping submit runs the
 * Saripaar validator over the @NotEmpty fields. On success it shows the loading dialog and calls
 * checkImpsActive; only when that Check_IMPS_Active reply has status "1" is the dialog reopened
 * and fetchTransactionStatus called with the typed number. Both requests send the bank, device and
 * mobile values plus the account fields AppConstants holds from the account screen. Each reply is
 * decrypted and checked against its own request's reference number.
 */
package app.payee;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.ixdavik.android.databinding.FragmentImpstransactionStatusBinding;
import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

import java.util.List;

import logging.Logger;
import app.util.AlertHelper;
import app.util.AppConstants;
import app.util.LoadingDialog;
import app.util.ResponseDecryptor;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as both the validator's listener and the submit button's click listener, so onClick starts
 * validation and the two validation callbacks decide what happens next.
 */
public class ImpsTransactionStatusFragment extends Fragment implements Validator.ValidationListener, View.OnClickListener {
    public FragmentImpstransactionStatusBinding binding;
    public static final String TAG = "SB" + ImpsTransactionStatusFragment.class.getSimpleName();
    /**
     * Saripaar checks this annotated field when validator.validate() runs; an empty value sends an
     * error for this view to onValidationFailed.
     */
    @NotEmpty
    public CustomNonSelectableEditText transactionNoInput;
    /**
     * Built in onCreateView with this fragment as its controller, so it reads the annotated fields
     * declared here.
     */
    public Validator validator;
    /**
     * Shown by onValidationSucceeded, dismissed by checkImpsActive, shown again on an active reply
     * and dismissed by fetchTransactionStatus, so one instance serves both requests.
     */
    public LoadingDialog progressDialog;
    public ResponseDecryptor responseCipher;

    public ImpsTransactionStatusFragment() {
    }

    /**
     * Check if imps active or not
     */
    public final void checkImpsActive() {
        try {
            // Final so the callback can compare it with the REQ_REF_NUM echoed back.
            final String reqRef = AppConstants.generateRefNum();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("function", "Check_IMPS_Active");
            jsonObject.put("REQ_REF_NUM", reqRef);
            JSONObject pObject = new JSONObject();
            pObject.put("ArgBankId", AppConstants.bankId);
            pObject.put("ArgIMEI", AppConstants.imei);
            pObject.put("ArgMobile", AppConstants.mobileNumber);
            // Branch, account type and account code come from AppConstants, so they are whatever
            // the account screen last stored.
            pObject.put("ArgBrCode", AppConstants.branchCode);
            pObject.put("ArgActyp", AppConstants.accountType);
            pObject.put("ArgAccCode", AppConstants.accountCode);
            jsonObject.putOpt("parameter", pObject);
            String requestJson = jsonObject.toString();
            // Only a marker is logged here, not the request body.
            Logger.log("Check_IMPS_Active request");
            SecureApiClient.getInstance().sendRequest(
                    getActivity(),
                    requestJson,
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
                            // Closes the dialog and shows nothing else here; any message comes
                            // from ApiCallback.
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);
                            try {
                                final String responseBody = response.body().string();
                                Logger.log(responseBody);
                                String rStr = responseCipher.decrypt(responseBody);
                                Logger.log(rStr);
                                // Dismissed before parsing; the active branch below shows it again
                                // for the second request.
                                progressDialog.dismiss();
                                final JSONObject obj = new JSONObject(rStr);
                                // Same order as the other requests: a mismatched reference shows
                                // the session-expired dialog, then a session-expired status shows
                                // it with the server message, then "1" continues, and any other
                                // status shows ResponseMessage.
                                if (AppConstants.isRefNumMismatch(obj.getString("REQ_REF_NUM"), reqRef)) {
                                    AlertHelper.showSessionExpired(getActivity());
                                } else if (AppConstants.isSessionExpired(obj.getString("Status"))) {
                                    AlertHelper.showSessionExpired(getActivity(), obj.getString("ResponseMessage"));
                                } else if (obj.getString("Status").equals("1")) {
                                    // imps active
                                    progressDialog.setCancelable(false);
                                    progressDialog.setMessage("Please wait..");
                                    progressDialog.show();
                                    // Runs only after an active reply, so a status lookup is never
                                    // sent without this check passing first.
                                    fetchTransactionStatus();
                                } else {
                                    AlertHelper.showAlert(getActivity(), obj.getString("ResponseMessage"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                progressDialog.dismiss();
                                // Any decrypt, parse or missing-key failure ends with a generic
                                // alert and no second request.
                                AlertHelper.showAlert(getActivity(), "Something wrong!");
                            }
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
            progressDialog.dismiss();
        }
    }

    /**
     * Fetch transaction status
     */
    public final void fetchTransactionStatus() {
        try {
            final String reqRef = AppConstants.generateRefNum();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("function", "TransactionStatus");
            jsonObject.put("REQ_REF_NUM", reqRef);
            JSONObject pObject = new JSONObject();
            pObject.put("ArgBankId", AppConstants.bankId);
            pObject.put("ArgMobile", AppConstants.mobileNumber);
            pObject.put("ArgIMEI", AppConstants.imei);
            pObject.put("ArgBrCode", AppConstants.branchCode);
            pObject.put("ArgActyp", AppConstants.accountType);
            pObject.put("ArgAccCode", AppConstants.accountCode);
            // The typed transaction number, trimmed, is the only value here taken from the screen
            // rather than AppConstants.
            pObject.put("ArgUtrNo", transactionNoInput.getText().toString().trim());
            jsonObject.putOpt("parameter", pObject);
            String requestJson = jsonObject.toString();
            Logger.log(requestJson);
            SecureApiClient.getInstance().sendRequest(
                    getActivity(),
                    requestJson,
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
                            // Unlike the first request, a failure here also shows a generic alert.
                            AlertHelper.showAlert(getActivity(), "Something wrong!");
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);
                            try {
                                // A response without a body throws here and ends in the generic
                                // alert of the catch below.
                                final String responseBody = response.body().string();
                                Logger.log(responseBody);
                                String rStr = responseCipher.decrypt(responseBody);
                                Logger.log("TransactionStatus response received");
                                progressDialog.dismiss();
                                final JSONObject obj = new JSONObject(rStr);
                                if (AppConstants.isRefNumMismatch(obj.getString("REQ_REF_NUM"), reqRef)) {
                                    AlertHelper.showSessionExpired(getActivity());
                                } else if (AppConstants.isSessionExpired(obj.getString("Status"))) {
                                    AlertHelper.showSessionExpired(getActivity(), obj.getString("ResponseMessage"));
                                } else if (obj.getString("Status").equals("1")) {
                                    // ResponseJSON is itself a JSON string, and its XML field is
                                    // another JSON string. It therefore takes two parses to reach
                                    // the object that holds ActCode and the transaction fields.
                                    final String responseJson = obj.getString("ResponseJSON");
                                    final JSONObject responseObject = new JSONObject(responseJson);
                                    final String xmlResponse = responseObject.getString("XML");
                                    final JSONObject xmlObj = new JSONObject(xmlResponse);
                                    // An ActCode of "000" fills all five labels with prefixed
                                    // text; any other code clears them and only shows ActCodeDesc
                                    // when present.
                                    if (xmlObj.getString("ActCode").equals("000")) {
                                        binding.tvBeneName.setText(String.format("Bene Name :- %s", xmlObj.getString("BeneName")));
                                        binding.tvBeneAccNo.setText(String.format("Bene AccNo :- %s", xmlObj.getString("BeneAccNo")));
                                        binding.tvStatus.setText(String.format("Status :- %s", xmlObj.getString("Status")));
                                        // The amount is shown as received, after a rupee prefix,
                                        // with no number formatting.
                                        binding.tvTranAmount.setText(String.format("Amount :- ₹ %s", xmlObj.getString("TranAmount")));
                                        binding.tvTrandateTime.setText(String.format("Tran Date/Time :- %s", xmlObj.getString("TrandateTime")));
                                    } else {
                                        // Clearing first stops values from an earlier lookup
                                        // staying on screen next to a failure.
                                        binding.tvBeneName.setText("");
                                        binding.tvBeneAccNo.setText("");
                                        binding.tvStatus.setText("");
                                        binding.tvTranAmount.setText("");
                                        binding.tvTrandateTime.setText("");
                                        // ActCodeDesc goes into the bene name label because it is
                                        // the first label on screen; without that key all five
                                        // labels stay empty.
                                        if (xmlObj.has("ActCodeDesc"))
                                            binding.tvBeneName.setText(xmlObj.getString("ActCodeDesc"));
                                    }
                                } else {
                                    AlertHelper.showAlert(getActivity(), obj.getString("ResponseMessage"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                progressDialog.dismiss();
                                // Also catches a missing key in any of the nested objects, so a
                                // partly filled label set is possible when a later getString
                                // throws.
                                AlertHelper.showAlert(getActivity(), "Something wrong!");
                            }
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
            progressDialog.dismiss();
            // Reached only if building the request or starting the send throws.
            AlertHelper.showAlert(getActivity(), "Something wrong!");
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each error is shown on its own view: the custom edit text gets an inline error, and a
        // Spinner gets it on its selected view. Any other view type falls back to a long toast.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getActivity());

            // Display error messages
            if (view instanceof CustomNonSelectableEditText) {
                ((CustomNonSelectableEditText) view).setError(message);
            } else if (view instanceof Spinner) {
                // The cast assumes the spinner's selected row view is a TextView.
                TextView selectedSpinnerTextView = (TextView) ((Spinner) view).getSelectedView();
                selectedSpinnerTextView.setError(message);
            } else {
                Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onValidationSucceeded() {
        // The dialog is opened here, before the first request, and checkImpsActive dismisses it in
        // every outcome.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait..");
        progressDialog.show();
        checkImpsActive();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the submit button is wired to this listener, but the id check keeps other views
        // from starting validation.
        if (id == R.id.btn_submit_transaction_status) {
            // validate details
            validator.validate();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_impstransaction_status, container, false);
        transactionNoInput = binding.etTransactionNo;
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("IMPS Status");
        // The validator, dialog and cipher are all created before the button listener is set, so a
        // tap can never reach them unset.
        validator = new Validator(this);
        validator.setValidationListener(this);
        progressDialog = new LoadingDialog(getActivity());
        responseCipher = new ResponseDecryptor();
        binding.btnSubmitTransactionStatus.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
