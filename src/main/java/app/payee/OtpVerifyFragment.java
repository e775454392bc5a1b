/*
 * This screen is the last step of a payee fund transfer. It shows the transfer details passed in
 * as fragment arguments, checks the entered OTP with the server and, once the OTP is accepted,
 * submits one of three transfer requests. Tapping the verify button runs the annotation validator
 * on otpField. onValidationSucceeded then shows the loading dialog and calls verifyOtp, whose
 * Status "1" reply re-shows the dialog and hands off to internalTransfer, p2aTransfer or
 * externalTransfer according to the transfer type. Each request wraps its arguments in a JSON
 * envelope with a fresh REQ_REF_NUM and sends it through SecureApiClient; the reply is decrypted
 * with responseParser and checked against the reference and session status. The binding,
 * progressHelper and responseParser are shared by all requests and are created in onCreateView, so
 * no request can start before that method has run.
 */
package app.payee;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.ixdavik.android.databinding.FragmentFinalTransferBinding;
import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

import java.util.List;

import logging.Logger;
import okhttp3.ResponseBody;
import app.util.AlertHelper;
import app.util.AppConstants;
import app.util.LoadingDialog;
import app.util.ResponseDecryptor;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class OtpVerifyFragment extends Fragment implements Validator.ValidationListener {

    /**
     * The log tag is "SB" followed by the simple class name, giving "SBOtpVerifyFragment".
     */
    public static final String TAG = "SB" + OtpVerifyFragment.class.getSimpleName();
    /**
     * showErrorAndClose shows this message after a transfer request fails at the network level or
     * throws while being built or handled. The field is static and not final, so it is one value
     * shared by every instance.
     */
    public static String GENERIC_ERROR_MESSAGE = "There Is Some Error. Please check with Bank Or Check Transactions before initiating a new transaction.";

    /**
     * onCreateView fills these from the fragment arguments. It calls equals on payeeType, payType,
     * transferType and chargeAmount, so those four arguments must be present. amount and
     * beneficiaryName are sent as they arrived; the transfer requests read the on-screen text
     * instead.
     */
    public String chargeAmount = "", nickName = "", beneficiaryName = "", toAccount = "",
            fromAccount = "", ifscCode = "", amount = "", remarks = "", transferType = "",
            payeeType = "", extraValue = "", beneficiaryId = "", payType = "";
    /**
     * The validator is created in onCreateView with this fragment as its listener. validate()
     * therefore reports back through onValidationSucceeded or onValidationFailed.
     */
    public Validator validator;
    /**
     * The validator reads these annotations from otpField, so the field must point at the OTP view
     * before validate runs. For example, a six-character entry fails the length check and "7 digit
     * OTP required." is shown on the field.
     */
    @Length(min = 7, message = "7 digit OTP required.")
    @NotEmpty
    public CustomNonSelectableEditText otpField;
    public Button verifyButton;
    /**
     * A single loading dialog is shared by every request. The code that starts a request shows it,
     * and each request's callbacks dismiss it.
     */
    public LoadingDialog progressHelper;
    public ResponseDecryptor responseParser;
    /**
     * The binding is inflated in onCreateView. Every request reads the screen values from it at
     * the moment the request is built, not from the argument fields.
     */
    public FragmentFinalTransferBinding binding;

    /**
     * The type parameter picks both the OTP source code that is sent and the transfer that
     * follows. For example, "INT" sends ArgSource "IT" and then calls internalTransfer.
     */
    public final void verifyOtp(final String type) {
        try {
            // refNum is captured by the callback so that the reply's echoed REQ_REF_NUM can be
            // compared against this exact request.
            String refNum = AppConstants.generateRefNum();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("function", "CheckOTPCodeOpt");
            jsonObject.put("REQ_REF_NUM", refNum);
            JSONObject parameterObj = new JSONObject();
            // The OTP is read from the binding's view, which is the same view assigned to
            // otpField. The value the validator checked is therefore the value sent.
            parameterObj.put("ArgOtpCode", binding.etOtpVerification.getText().toString().trim());
            parameterObj.put("ArgMobile", AppConstants.mobileNumber);
            parameterObj.put("ArgBankId", AppConstants.bankId);
            parameterObj.put("ArgIMEI", AppConstants.imei);
            parameterObj.put("ArgBrCode", AppConstants.branchCode);
            parameterObj.put("ArgActyp", AppConstants.accountType);
            parameterObj.put("ArgAccCode", AppConstants.accountCode);
            // "INT" maps to "IT" and "NEFT" maps to "ET". Any other type, including "IMPS" or
            // "RTGS", maps to "P2A".
            parameterObj.put("ArgSource", type.equals("INT") ?
                    "IT" : (type.equals("NEFT") ? "ET" : "P2A")); //ET For External,IT For internalTransfer
            jsonObject.putOpt("parameter", parameterObj);

            Logger.log(jsonObject.toString());
            SecureApiClient.getInstance().sendRequest(getActivity(), jsonObject.toString(),
                    AppConstants.publicKey, AppConstants.connectionId, AppConstants.authKey,
                    AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(getActivity()) {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            super.onFailure(call, t);
                            // A failed OTP check only closes the dialog and leaves the screen
                            // open, so the user can type the OTP again or ask for a new one.
                            progressHelper.dismiss();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);
                            try {
                                // If the response has no body, body() returns null and the call
                                // throws here. The catch block below then only dismisses the
                                // dialog.
                                String responseString = response.body().string();
                                Logger.log(responseString);
                                String response1 = responseParser.decrypt(responseString);
                                Logger.log(response1);
                                // The dialog is dismissed before the reply is parsed. This way
                                // every branch below starts with no dialog showing.
                                progressHelper.dismiss();
                                JSONObject jsonObject = new JSONObject(response1);
                                // Compares the echoed REQ_REF_NUM with this request's refNum. When
                                // isRefNumMismatch returns true, the session-expired alert is the only
                                // result.
                                if (AppConstants.isRefNumMismatch(jsonObject.getString("REQ_REF_NUM"), refNum)) {
                                    AlertHelper.showSessionExpired(OtpVerifyFragment.this.getActivity());
                                    return;
                                }
                                if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                                    AlertHelper.showSessionExpired(OtpVerifyFragment.this.getActivity(), jsonObject.getString("ResponseMessage"));
                                    return;
                                } else if (jsonObject.getString("Status").equals("1")) {
                                    progressHelper.setCancelable(false);
                                    progressHelper.setMessage("Please wait..");
                                    progressHelper.show();
                                    // The choice of transfer follows type. "INT" goes to
                                    // internalTransfer, "IMPS" goes to p2aTransfer, and every
                                    // other value, "NEFT" included, goes to externalTransfer.
                                    if (type.equals("INT")) {
                                        internalTransfer();
                                    } else if (type.equals("IMPS")) {
                                        p2aTransfer();
                                    } else {
                                        externalTransfer();
                                    }
                                } else if (jsonObject.getString("Status").equals("5")) {
                                    AlertHelper.showError(OtpVerifyFragment.this.getActivity(), jsonObject.getString("ResponseMessage"));
                                } else {
                                    AlertHelper.showError(OtpVerifyFragment.this.getActivity(), jsonObject.getString("ResponseMessage"));
                                }
                            } catch (Exception e1) {
                                e1.printStackTrace();
                                progressHelper.dismiss();
                            }
                        }
                    });
        } catch (Exception e1) {
            // Errors thrown while building or sending the request end up here. The dialog started
            // by onValidationSucceeded is closed and no alert is shown.
            e1.printStackTrace();
            progressHelper.dismiss();
        }
    }

    /**
     * Sends ExternalTransfer_NEW using the values on screen and the OTP already accepted by
     * verifyOtp. On Status "1" it opens the receipt. On any other status that isSessionExpired lets
     * through, it opens FailedTransactionFragment with the server's message.
     */
    public final void externalTransfer() {
        try {
            String refNum = AppConstants.generateRefNum();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("function", "ExternalTransfer_NEW");
            jsonObject.put("REQ_REF_NUM", refNum);
            JSONObject parameterObj = new JSONObject();
            parameterObj.put("ArgBrCode", AppConstants.branchCode);
            parameterObj.put("ArgActyp", AppConstants.accountType);
            parameterObj.put("ArgAccCode", AppConstants.accountCode);
            // payeeType and payType come from the arguments, while the amount, remarks and charge
            // fields are read from the screen.
            parameterObj.put("ArgPayeeType", payeeType);
            parameterObj.put("ArgAmount", binding.etAmount.getText().toString().trim());
            parameterObj.put("ArgBeneId", beneficiaryId);
            parameterObj.put("ArgRemarks", binding.etRemarks.getText().toString().trim());
            parameterObj.put("ArgBankId", AppConstants.bankId);
            // When onCreateView hid the charges field it also set its text to "", so in that case
            // ArgChargeAmt is sent empty.
            parameterObj.put("ArgChargeAmt", binding.etChargesAmount.getText().toString().trim());
            parameterObj.put("ArgMobile", AppConstants.mobileNumber);
            parameterObj.put("ArgIMEI", AppConstants.imei);
            parameterObj.put("ArgBeneId", beneficiaryId);
            parameterObj.put("ArgPaytype", payType);
            parameterObj.put("ArgOTP", binding.etOtpVerification.getText().toString().trim());
            // The terms flag is read straight from the fragment arguments each time a request is
            // built. It is not stored in a field.
            parameterObj.put("ArgTAndC", getArguments().getString("ArgTAndC"));
            jsonObject.putOpt("parameter", parameterObj);

            Logger.log(jsonObject.toString());
            SecureApiClient.getInstance().sendRequest(getActivity(), jsonObject.toString(),
                    AppConstants.publicKey, AppConstants.connectionId, AppConstants.authKey,
                    AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(getActivity()) {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            super.onFailure(call, t);
                            progressHelper.dismiss();
                            // Unlike an OTP failure, a network failure during the transfer shows
                            // the generic message and pops the back stack instead of leaving the
                            // form open.
                            showErrorAndClose();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);
                            try {
                                String string = response.body().string();
                                Logger.log(string);
                                String response1 = responseParser.decrypt(string);
                                Logger.log(response1);
                                progressHelper.dismiss();
                                JSONObject jsonObject = new JSONObject(response1);
                                if (AppConstants.isRefNumMismatch(jsonObject.getString("REQ_REF_NUM"), refNum)) {
                                    AlertHelper.showSessionExpired(OtpVerifyFragment.this.getActivity());
                                    return;
                                }
                                if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                                    AlertHelper.showSessionExpired(OtpVerifyFragment.this.getActivity(), jsonObject.getString("ResponseMessage"));
                                    return;
                                } else if (jsonObject.getString("Status").equals("1")) {
                                    Fragment receiptFragment = new TransactionSuccessFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("fromAcc", binding.etFrom.getText().toString().trim());
                                    bundle.putString("name", binding.etName.getText().toString().trim());
                                    bundle.putString("toAccNo", binding.etToAcc.getText().toString().trim());
                                    bundle.putString("amount", binding.etAmount.getText().toString().trim());
                                    bundle.putString("remark", binding.etRemarks.getText().toString().trim());
                                    // The receipt label joins a fixed prefix with the trimmed
                                    // payType. For example, "NEFT " gives "FT(Fund Transfer)
                                    // NEFT".
                                    bundle.putString("type", "FT(Fund Transfer) " + payType.trim());
                                    JSONArray jsonArray = jsonObject.getJSONArray("ResponseJSON");
                                    // The invoice link is taken from the first element of
                                    // ResponseJSON only when the array is non-empty and that
                                    // element has the key. An empty array gives "".
                                    String invoiceNo = jsonArray.length() > 0 && jsonArray.getJSONObject(0).has("TRAN_INVOICE_LINK") ? jsonArray.getJSONObject(0).getString("TRAN_INVOICE_LINK") : "";
                                    bundle.putString("TRAN_INVOICE_LINK", invoiceNo);

                                    receiptFragment.setArguments(bundle);
                                    // requireActivity throws IllegalStateException if the fragment
                                    // is no longer attached. That exception is caught below and
                                    // leads to showErrorAndClose.
                                    FragmentTransaction transaction = OtpVerifyFragment.this.requireActivity().getSupportFragmentManager().beginTransaction();
                                    transaction.replace(R.id.frame_container, receiptFragment);
                                    // The receipt is pushed onto the back stack, so pressing back
                                    // returns to this screen.
                                    transaction.addToBackStack(null);
                                    transaction.commit();
                                } else {
                                    // A status other than "1" is treated as a failed transfer. The
                                    // server's ResponseMessage is handed to
                                    // FailedTransactionFragment through the argument bundle.
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putString("ResponseMessage", jsonObject.getString("ResponseMessage"));
                                    AppConstants.replaceFragment(new FailedTransactionFragment(), OtpVerifyFragment.this.getActivity().getSupportFragmentManager(), R.id.frame_container, true, bundle1);
                                }
                            } catch (Exception e1) {
                                e1.printStackTrace();
                                progressHelper.dismiss();
                                showErrorAndClose();
                            }
                        }
                    });
        } catch (Exception e1) {
            e1.printStackTrace();
            progressHelper.dismiss();
            showErrorAndClose();
        }
    }

    /**
     * This sends InternalTransfer_NEW after verifyOtp has accepted the OTP. The reply is handled
     * the same way as externalTransfer's reply, except that the receipt type is the fixed text
     * "InternalTransfer".
     */
    public final void internalTransfer() {
        try {
            String refNum = AppConstants.generateRefNum();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("function", "InternalTransfer_NEW");
            jsonObject.put("REQ_REF_NUM", refNum);
            JSONObject parameterObj = new JSONObject();
            parameterObj.put("ArgPayeeType", payeeType);
            parameterObj.put("ArgAmount", binding.etAmount.getText().toString().trim());
            // The source and destination account numbers are read from the screen fields filled in
            // onCreateView, not from AppConstants.accountCode.
            parameterObj.put("ArgFromAccountId", binding.etFrom.getText().toString().trim());
            parameterObj.put("ArgToEcsacccode", binding.etToAcc.getText().toString().trim());
            // ArgTerminalIp and ArgSystemIp are always sent as empty strings.
            parameterObj.put("ArgTerminalIp", "");
            parameterObj.put("ArgBankId", AppConstants.bankId);
            parameterObj.put("ArgMobile", AppConstants.mobileNumber);
            parameterObj.put("ArgIMEI", AppConstants.imei);
            parameterObj.put("ArgSystemIp", "");
            parameterObj.put("ArgBeneId", beneficiaryId);
            parameterObj.put("ArgOTP", binding.etOtpVerification.getText().toString().trim());
            parameterObj.put("ArgTAndC", getArguments().getString("ArgTAndC"));
            jsonObject.putOpt("parameter", parameterObj);

            Logger.log(jsonObject.toString());
            SecureApiClient.getInstance().sendRequest(getActivity(), jsonObject.toString(),
                    AppConstants.publicKey, AppConstants.connectionId, AppConstants.authKey,
                    AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(getActivity()) {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            super.onFailure(call, t);
                            progressHelper.dismiss();
                            showErrorAndClose();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);
                            try {
                                String string = response.body().string();
                                Logger.log(string);
                                String response1 = responseParser.decrypt(string);
                                Logger.log(response1);
                                progressHelper.dismiss();
                                JSONObject jsonObject = new JSONObject(response1);
                                if (AppConstants.isRefNumMismatch(jsonObject.getString("REQ_REF_NUM"), refNum)) {
                                    AlertHelper.showSessionExpired(OtpVerifyFragment.this.getActivity());
                                    return;
                                }
                                if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                                    AlertHelper.showSessionExpired(OtpVerifyFragment.this.getActivity(), jsonObject.getString("ResponseMessage"));
                                    return;
                                } else if (jsonObject.getString("Status").equals("1")) {
                                    Fragment receiptFragment = new TransactionSuccessFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("fromAcc", binding.etFrom.getText().toString().trim());
                                    bundle.putString("name", binding.etName.getText().toString().trim());
                                    bundle.putString("toAccNo", binding.etToAcc.getText().toString().trim());
                                    bundle.putString("amount", binding.etAmount.getText().toString().trim());
                                    bundle.putString("remark", binding.etRemarks.getText().toString().trim());
                                    bundle.putString("type", "InternalTransfer");
                                    JSONArray jsonArray = jsonObject.getJSONArray("ResponseJSON");
                                    // As in externalTransfer, a missing first element or a missing
                                    // key gives an empty invoice link instead of an exception.
                                    String invoiceNo = jsonArray.length() > 0 && jsonArray.getJSONObject(0).has("TRAN_INVOICE_LINK") ? jsonArray.getJSONObject(0).getString("TRAN_INVOICE_LINK") : "";
                                    bundle.putString("TRAN_INVOICE_LINK", invoiceNo);

                                    receiptFragment.setArguments(bundle);
                                    FragmentTransaction transaction = OtpVerifyFragment.this.requireActivity().getSupportFragmentManager().beginTransaction();
                                    transaction.replace(R.id.frame_container, receiptFragment);
                                    transaction.addToBackStack(null);
                                    transaction.commit();
                                } else {
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putString("ResponseMessage", jsonObject.getString("ResponseMessage"));
                                    // Any status other than "1" opens the failure screen with the
                                    // server's message. The earlier checks have already handled
                                    // the session-expired case.
                                    AppConstants.replaceFragment(new FailedTransactionFragment(), OtpVerifyFragment.this.getActivity().getSupportFragmentManager(), R.id.frame_container, true, bundle1);
                                }
                            } catch (Exception e1) {
                                e1.printStackTrace();
                                progressHelper.dismiss();
                                showErrorAndClose();
                            }
                        }
                    });
        } catch (Exception e1) {
            e1.printStackTrace();
            progressHelper.dismiss();
            showErrorAndClose();
        }
    }

    /**
     * This sends P2AFundTransfer_NEW using the beneficiary account and IFSC shown on screen.
     * Success needs two conditions: Status "1" on the outer reply and ActCode "000" inside the
     * nested XML object.
     */
    public final void p2aTransfer() {
        try {
            String refNum = AppConstants.generateRefNum();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("function", "P2AFundTransfer_NEW");
            jsonObject.put("REQ_REF_NUM", refNum);
            JSONObject parameterObj = new JSONObject();
            parameterObj.put("ArgBankId", AppConstants.bankId);
            parameterObj.put("ArgMobile", AppConstants.mobileNumber);
            parameterObj.put("ArgIMEI", AppConstants.imei);
            parameterObj.put("ArgBrCode", AppConstants.branchCode);
            parameterObj.put("ArgActyp", AppConstants.accountType);
            parameterObj.put("ArgAccCode", AppConstants.accountCode);
            // The beneficiary account and IFSC are read from the fields that onCreateView filled
            // from TO_ACCOUNT and IFSC.
            parameterObj.put("ArgBeneAccNo", binding.etToAcc.getText().toString().trim());
            parameterObj.put("ArgBeneIFSC", binding.etBankIfscCode.getText().toString().trim());
            parameterObj.put("ArgAmount", binding.etAmount.getText().toString().trim());
            parameterObj.put("ArgRemark", binding.etRemarks.getText().toString().trim());
            parameterObj.put("ArgOTP", binding.etOtpVerification.getText().toString().trim());
            parameterObj.put("ArgBeneId", beneficiaryId);
            parameterObj.put("ArgTAndC", getArguments().getString("ArgTAndC"));
            jsonObject.putOpt("parameter", parameterObj);

            Logger.log(jsonObject.toString());
            SecureApiClient.getInstance().sendRequest(getActivity(), jsonObject.toString(),
                    AppConstants.publicKey, AppConstants.connectionId, AppConstants.authKey,
                    AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(getActivity()) {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            super.onFailure(call, t);
                            progressHelper.dismiss();
                            showErrorAndClose();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);
                            try {
                                String string = response.body().string();
                                Logger.log(string);
                                String response1 = responseParser.decrypt(string);
                                Logger.log(response1);
                                progressHelper.dismiss();
                                JSONObject jsonObject = new JSONObject(response1);
                                if (AppConstants.isRefNumMismatch(jsonObject.getString("REQ_REF_NUM"), refNum)) {
                                    AlertHelper.showSessionExpired(OtpVerifyFragment.this.getActivity());
                                    return;
                                }
                                if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                                    AlertHelper.showSessionExpired(OtpVerifyFragment.this.getActivity(), jsonObject.getString("ResponseMessage"));
                                    return;
                                }
                                // These are declared here so that both failure branches below can
                                // fill them and share the single replaceFragment call that
                                // follows.
                                Bundle bundle1;
                                FailedTransactionFragment failedTransactionFragment;
                                FragmentManager manager;
                                if (jsonObject.getString("Status").equals("1")) {
                                    // ResponseJSON is read as a string and parsed into an object,
                                    // and that object's XML value is parsed again as JSON. If
                                    // either parse fails, the catch block runs showErrorAndClose.
                                    String responseJson = jsonObject.getString("ResponseJSON");
                                    JSONObject jsonObject1 = new JSONObject(responseJson);
                                    String XML = jsonObject1.getString("XML");
                                    JSONObject respJsonObject = new JSONObject(XML);
                                    // Only ActCode "000" counts as success. Any other code with
                                    // Status "1" falls through to the failure screen with an empty
                                    // message.
                                    if (respJsonObject.getString("ActCode").equals("000")) {
                                        // On this path the invoice link comes from the inner XML
                                        // object, not from a ResponseJSON array.
                                        String invoiceLink = respJsonObject.has("TRAN_INVOICE_LINK") ? respJsonObject.getString("TRAN_INVOICE_LINK") : "";
                                        Fragment receiptFragment = new TransactionSuccessFragment();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("fromAcc", binding.etFrom.getText().toString().trim());
                                        bundle.putString("name", binding.etName.getText().toString().trim());
                                        bundle.putString("toAccNo", binding.etToAcc.getText().toString().trim());
                                        bundle.putString("amount", binding.etAmount.getText().toString().trim());
                                        bundle.putString("remark", binding.etRemarks.getText().toString().trim());
                                        bundle.putString("type", "FT(Fund Transfer) P2A");
                                        bundle.putString("TRAN_INVOICE_LINK", invoiceLink);

                                        receiptFragment.setArguments(bundle);
                                        FragmentTransaction transaction = OtpVerifyFragment.this.requireActivity().getSupportFragmentManager().beginTransaction();
                                        transaction.replace(R.id.frame_container, receiptFragment);
                                        transaction.addToBackStack(null);
                                        transaction.commit();
                                        // This return skips the shared failure call at the end of
                                        // the handler.
                                        return;
                                    }
                                    bundle1 = new Bundle();
                                    // The failure screen gets an empty message here because the
                                    // server's ResponseMessage is not read on this path.
                                    bundle1.putString("ResponseMessage", "");
                                    failedTransactionFragment = new FailedTransactionFragment();
                                    manager = OtpVerifyFragment.this.getActivity().getSupportFragmentManager();
                                } else {
                                    bundle1 = new Bundle();
                                    bundle1.putString("ResponseMessage", jsonObject.getString("ResponseMessage"));
                                    failedTransactionFragment = new FailedTransactionFragment();
                                    manager = OtpVerifyFragment.this.getActivity().getSupportFragmentManager();
                                }
                                // Both failure cases reach this one call, each with its own
                                // bundle.
                                AppConstants.replaceFragment(failedTransactionFragment, manager, R.id.frame_container, true, bundle1);
                            } catch (Exception e1) {
                                e1.printStackTrace();
                                progressHelper.dismiss();
                                showErrorAndClose();
                            }
                        }
                    });
        } catch (Exception e1) {
            e1.printStackTrace();
            progressHelper.dismiss();
            showErrorAndClose();
        }
    }

    /**
     * This asks the server to send a new OTP for the current account. ArgSource is chosen from the
     * global AppConstants.transferType, not from this fragment's transferType field.
     */
    public final void sendOtp() {
        try {
            String refNum = AppConstants.generateRefNum();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("function", "SendOTPCodeNew");
            jsonObject.put("REQ_REF_NUM", refNum);
            JSONObject parameterObj = new JSONObject();
            parameterObj.put("ArgMobile", AppConstants.mobileNumber);
            parameterObj.put("Argacccode", AppConstants.accountCode);
            parameterObj.put("Argbranchcode", AppConstants.branchCode);
            parameterObj.put("Argactyp", AppConstants.accountType);
            parameterObj.put("ArgBankId", AppConstants.bankId);
            // ArgSource follows AppConstants.transferType. "IMPS" gives "P2A",
            // "INTERNAL" gives "IT", and "NEFT" or "RTGS" gives "ET". Any other mode sends no
            // ArgSource at all.
            if (AppConstants.transferType.equals("IMPS")) {
                parameterObj.put("ArgSource", "P2A"); //ET For External, IT For internalTransfer
            } else if (AppConstants.transferType.equals("INTERNAL")) {
                parameterObj.put("ArgSource", "IT"); //ET For External, IT For internalTransfer
            } else if (AppConstants.transferType.equals("NEFT") || AppConstants.transferType.equals("RTGS")) {
                parameterObj.put("ArgSource", "ET"); //ET For External, IT For internalTransfer
            }
            parameterObj.put("ArgIMEI", AppConstants.imei);
            // The beneficiary name and amount come from the argument fields, not from the
            // on-screen text.
            parameterObj.put("ArgBeneName", beneficiaryName);
            parameterObj.put("ArgAmount", amount);
            jsonObject.putOpt("parameter", parameterObj);

            Logger.log(jsonObject.toString());
            SecureApiClient.getInstance().sendRequest(getActivity(), jsonObject.toString(),
                    AppConstants.publicKey, AppConstants.connectionId, AppConstants.authKey,
                    AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(getActivity()) {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            super.onFailure(call, t);
                            // A failed resend only closes the dialog that the resend click opened.
                            progressHelper.dismiss();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);
                            try {
                                String string = response.body().string();
                                Logger.log(string);
                                String response1 = responseParser.decrypt(string);
                                Logger.log(response1);
                                progressHelper.dismiss();
                                JSONObject jsonObject = new JSONObject(response1);
                                if (AppConstants.isRefNumMismatch(jsonObject.getString("REQ_REF_NUM"), refNum)) {
                                    AlertHelper.showSessionExpired(OtpVerifyFragment.this.getActivity());
                                    return;
                                }
                                if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                                    AlertHelper.showSessionExpired(OtpVerifyFragment.this.getActivity(), jsonObject.getString("ResponseMessage"));
                                    return;
                                }
                                // The success and failure branches both show the server's
                                // ResponseMessage through showError, so the user sees whatever
                                // text the server returned.
                                if (jsonObject.getString("Status").equals("1")) {
                                    AlertHelper.showError(OtpVerifyFragment.this.getActivity(), jsonObject.getString("ResponseMessage"));
                                    return;
                                } else {
                                    AlertHelper.showError(OtpVerifyFragment.this.getActivity(), jsonObject.getString("ResponseMessage"));
                                }
                            } catch (Exception e1) {
                                e1.printStackTrace();
                                progressHelper.dismiss();
                            }
                        }
                    });
        } catch (Exception e1) {
            e1.printStackTrace();
            progressHelper.dismiss();
        }
    }

    /**
     * This goes through the parent fragment manager's back stack and requests a pop for each entry
     * by its id. POP_BACK_STACK_INCLUSIVE removes that entry together with every entry above it.
     */
    public final void popAllBackStack() {
        final FragmentManager manager = getParentFragmentManager();
        for (int i = 0; i < manager.getBackStackEntryCount(); i++) {
            if (manager.getBackStackEntryCount() > 0) {
                manager.popBackStack(manager.getBackStackEntryAt(i).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }
    }

    /**
     * This is used only by the transfer methods' failure paths. It shows the generic message and
     * then clears the back stack of the manager that holds this fragment.
     */
    public final void showErrorAndClose() {
        AlertHelper.showError(getActivity(), GENERIC_ERROR_MESSAGE);
        popAllBackStack();
    }

    @Override
    public void onValidationFailed(List<ValidationError> list) {
        // Every failing rule produces its own entry. The collated message joins all messages for
        // that view.
        for (ValidationError error : list) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getActivity());
            // Display error messages
            if (view instanceof CustomNonSelectableEditText) {
                ((CustomNonSelectableEditText) view).setError(message);
            } else {
                // Errors on views that are not the OTP field type are shown as a long toast
                // instead of an inline error.
                Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onValidationSucceeded() {
        // The dialog is made non-cancelable and shown before verifyOtp. verifyOtp's callbacks or
        // catch block are what dismiss it.
        progressHelper.setCancelable(false);
        progressHelper.setMessage("Verify OTP..");
        progressHelper.show();
        // Every branch calls verifyOtp with transferType, so the path taken depends only on how
        // verifyOtp reads that value.
        if (transferType.equals("INT")) {
            verifyOtp(transferType);
        } else if (transferType.equals("IMPS")) {
            verifyOtp(transferType);
        } else if (transferType.equals("NEFT")) {
            verifyOtp(transferType);
        } else {
            verifyOtp(transferType);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_final_transfer, viewGroup, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Verify Transaction");
        // getArguments must be non-null here, and each key is read once per view creation.
        nickName = getArguments().getString("NICK_NAME");
        beneficiaryName = getArguments().getString("NAME");
        toAccount = getArguments().getString("TO_ACCOUNT");
        fromAccount = getArguments().getString("FROM_ACCOUNT");
        ifscCode = getArguments().getString("IFSC");
        amount = getArguments().getString("AMOUNT");
        remarks = getArguments().getString("REMARKS");
        transferType = getArguments().getString("TRANSFER_TYPE");
        payeeType = getArguments().getString("PAYEE_TYPE");
        chargeAmount = getArguments().getString("CHARGE_AMOUNT");
        beneficiaryId = getArguments().getString("BENEFICIARY_ID");
        payType = getArguments().getString("ArgPayType");

        // The dialog, the decryptor and the validator are created here. They are only used from
        // the click handlers and request callbacks set up below.
        progressHelper = new LoadingDialog(getActivity());
        responseParser = new ResponseDecryptor();
        validator = new Validator(this);
        validator.setValidationListener(this);

        binding.etNickName.setText(nickName);
        binding.etName.setText(beneficiaryName);
        binding.etToAcc.setText(toAccount);
        binding.etFrom.setText(fromAccount);
        binding.etBankIfscCode.setText(ifscCode);
        binding.etAmount.setText(amount);
        binding.etRemarks.setText(remarks);
        // otpField must be assigned before the first validate call, since the validator finds its
        // rules through this annotated field.
        verifyButton = binding.btnVerifyOtp;
        otpField = binding.etOtpVerification;
        // payeeType "YBA" always hides the charges field. Otherwise a payType of NEFT or RTGS, or
        // a transferType of IMPS, shows the charge when CHARGE_AMOUNT is non-empty; for example,
        // "5.00" is shown and "" is hidden. Every other case hides the field.
        if (payeeType.equals("YBA")) {
            binding.etChargesAmount.setVisibility(View.GONE);
            // Hidden charge fields are also cleared, because externalTransfer sends this field's
            // text as ArgChargeAmt.
            binding.etChargesAmount.setText("");
        } else if(payType.equals("NEFT") || payType.equals("RTGS")){
            if (chargeAmount.equals("")) {
                binding.etChargesAmount.setVisibility(View.GONE);
                binding.etChargesAmount.setText("");
            } else {
                binding.etChargesAmount.setVisibility(View.VISIBLE);
                binding.etChargesAmount.setText(chargeAmount);
            }
        } else if(transferType.equals("IMPS")) {
            if (chargeAmount.equals("")) {
                binding.etChargesAmount.setVisibility(View.GONE);
                binding.etChargesAmount.setText("");
            } else {
                binding.etChargesAmount.setVisibility(View.VISIBLE);
                binding.etChargesAmount.setText(chargeAmount);
            }
        } else {
            binding.etChargesAmount.setVisibility(View.GONE);
            binding.etChargesAmount.setText("");
        }
        verifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validate() reports its result through onValidationSucceeded, which starts the
                // OTP check, or through onValidationFailed, which shows the errors.
                validator.validate();
            }
        });

        binding.tvResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The resend link opens the dialog first, and sendOtp's callbacks close it.
                progressHelper.setCancelable(false);
                progressHelper.setMessage("Please wait..");
                progressHelper.show();
                sendOtp();
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
