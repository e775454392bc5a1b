/*
 * Shows a read-only preview of an IMPS transfer to a beneficiary identified by mobile number and
 * MMID, then runs the transfer as a chain of encrypted server calls. On creation it fills the
 * fields from the fragment arguments and asks the server for the transfer charge. Submit starts
 * this order: checkImpsActive, then checkBalance, then sendOtp, then PINVerificationActivity, then
 * onActivityResult, then transferFund. Each step starts the next only when the server reply echoes
 * the request's reference number, is not a session expiry and has Status "1". One LoadingDialog is
 * shared by every step: it is shown before each call and dismissed in its callback.
 */
package app.payee;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.util.AlertHelper;
import app.util.AppConstants;
import app.util.LoadingDialog;
import app.util.ResponseDecryptor;
import logging.Logger;

import com.ixdavik.android.activity.PINVerificationActivity;
import com.ixdavik.android.activity.TermsConditionsActivity;
import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.ixdavik.android.databinding.FragmentPreviewImpsTransferBinding;
import com.umrethbank.mobileapp.R;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;
import okhttp3.ResponseBody;

/**
 * Handles its own submit button click through onClick; the terms link and the network callbacks
 * use anonymous classes instead.
 */
public class ImpsPreviewFragment extends Fragment implements View.OnClickListener {

    /**
     * Log tag built from the class name, for example "SB" + "ImpsPreviewFragment" gives
     * "SBImpsPreviewFragment"; only calcImpsCharge passes it to Logger.
     */
    public static final String TAG = "SB" + ImpsPreviewFragment.class.getSimpleName();

    /**
     * Fixed text that showErrorAndExit shows after any transfer failure. It is public, static and
     * mutable, so every instance reads the same current value.
     */
    public static String errorMessage = "There Is Some Error. Please check with Bank Or Check Transactions before initiating a new transaction.";

    /**
     * Set in onCreateView and read by every later step. transferFund takes the beneficiary, amount
     * and remarks from these preview fields, not from the arguments.
     */
    public FragmentPreviewImpsTransferBinding binding;
    /**
     * Filled from the fragment arguments in onCreateView; missing keys leave null here. remarks2
     * is never assigned or read in this class.
     */
    public String fromAccount = "", mobile = "", mmid = "", remarks = "", amount = "", remarks2 = "", name = "";
    /**
     * The single progress dialog shared by all request steps. Each step shows it before sending
     * and each callback path dismisses it, so the next step must show it again.
     */
    public LoadingDialog loader;
    /**
     * Decrypts each raw response body before it is parsed as JSON. One instance serves all
     * callbacks.
     */
    public ResponseDecryptor decryptor;

    /**
     * Holds the CHARGE_AMT from the last charge reply, or "" if no reply has set it yet.
     */
    public String chargesAmount = "";

    /**
     * Requires non-null arguments, because getArguments() is dereferenced directly. It ends by
     * starting the charge request with the loader already up, so the screen is blocked until that
     * reply arrives.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the view returned at the end
        // of this method.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_preview_imps_transfer, container, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Preview IMPS Transfer");

        // The terms link opens a separate activity. It does not change the checkbox that onClick
        // tests.
        binding.tvFundTransferTandc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the terms page, with AppConstants.tcUrlTran passed under the "URL" extra.
                Intent i = new Intent(getActivity(), TermsConditionsActivity.class);
                i.putExtra("URL", AppConstants.tcUrlTran);
                startActivity(i);
            }
        });

        // The argument keys used here are fromAcc, mobile, mmid, amount, remarks and name. sendOtp
        // later reads amount and name again straight from the arguments.
        this.fromAccount = getArguments().getString("fromAcc");
        this.mobile = getArguments().getString("mobile");
        this.mmid = getArguments().getString("mmid");
        this.amount = getArguments().getString("amount");
        this.remarks = getArguments().getString("remarks");
        this.name = getArguments().getString("name");

        // Both helpers are created here, so the request methods below assume onCreateView has
        // already run.
        loader = new LoadingDialog(getActivity());
        decryptor = new ResponseDecryptor();

        // The preview shows the argument values as given. transferFund later trims these field
        // texts before sending them.
        binding.etFromAccImps.setText(fromAccount);
        binding.etMobileNumberPreview.setText(mobile);
        binding.etMmidPreview.setText(mmid);
        binding.etAmountImps.setText(amount);
        binding.etRemarksImps.setText(remarks);

        // Only the submit button is routed to onClick; the switch there handles just this id.
        binding.btnImpsPreviewSubmit.setOnClickListener(this);

        // The charge row starts hidden and is shown only when calcImpsCharge receives a non-empty
        // CHARGE_AMT.
        binding.inputChargesAmount.setVisibility(View.GONE);

        // Non-cancelable so the user cannot dismiss the wait while the charge request is in
        // flight; every callback path of calcImpsCharge dismisses it.
        loader.setCancelable(false);
        loader.setMessage("Please wait. . ");
        loader.show();

        // Runs without any user action, so the charge is known before submit is tapped.
        calcImpsCharge();

        return binding.getRoot();
    }

    /**
     * Asks the server for the IMPS charge on this.amount, the argument value rather than the field
     * text, and shows it in the charge row. It does not gate the transfer chain: onClick never
     * looks at chargesAmount.
     */
    public final void calcImpsCharge() {
        try {
            // A new reference number per request. The callback captures it and compares it with
            // the REQ_REF_NUM the reply echoes.
            String reqRefNum = AppConstants.generateRefNum();
            JSONObject transferReq = new JSONObject();
            transferReq.put("function", "CalcIMPSTranCharge");
            transferReq.put("REQ_REF_NUM", reqRefNum);

            JSONObject parameter = new JSONObject();
            // The account and device values come from static AppConstants state, not from this
            // fragment. fromAccount is only displayed.
            parameter.put("ArgBrCode", AppConstants.branchCode);
            parameter.put("ArgActyp", AppConstants.accountType);
            parameter.put("ArgAccCode", AppConstants.accountCode);
            parameter.put("ArgAmount", this.amount);
            parameter.put("ArgBankId", AppConstants.bankId);
            parameter.put("ArgMobile", AppConstants.mobileNumber);
            parameter.put("ArgIMEI", AppConstants.imei);
            // The fixed transaction type "P2P" matches the ArgSource that sendOtp and the PIN
            // screen use.
            parameter.put("ArgTranType", "P2P");


            // putOpt is used here, but parameter is never null at this point, so it behaves like
            // put.
            transferReq.putOpt("parameter", parameter);

            String jReq = transferReq.toString();
            // Only this request is logged with TAG; the other steps log without it.
            Logger.log(jReq, TAG);
            SecureApiClient
                    .getInstance()
                    .sendRequest(getActivity(),
                            jReq,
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
                                    // The override adds only the loader dismissal. Any alert on
                                    // failure is up to ApiCallback.
                                    super.onFailure(call, t);
                                    // Without this the non-cancelable dialog would stay on screen
                                    // after a network failure.
                                    loader.dismiss();
                                }

                                @Override
                                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                    super.onResponse(call, response);
                                    try {
                                        // Retrofit returns a null body for a non-success HTTP
                                        // status. The NullPointerException then lands in this
                                        // catch, which dismisses the loader and shows an alert.
                                        String resBody = response.body().string();
                                        Logger.log(resBody, TAG);
                                        // Both the encrypted and the decrypted bodies are logged
                                        // before parsing. A decryption or parse error falls to the
                                        // catch below.
                                        String decryptedResp = decryptor.decrypt(resBody);
                                        Logger.log(decryptedResp, TAG);
                                        JSONObject jsonObject = new JSONObject(decryptedResp);
                                        // getString throws JSONException when REQ_REF_NUM is
                                        // absent, which the catch reports as a generic failure.
                                        String txnId = jsonObject.getString("REQ_REF_NUM");
                                        // the reply must carry the reference number this request was sent with
                                        if (AppConstants.isRefNumMismatch(txnId, reqRefNum)) {
                                            loader.dismiss();
                                            AlertHelper.showSessionExpired(getActivity());
                                        } else {
                                            // The session-expiry test comes before the Status "1"
                                            // test, so an expired session never reaches the
                                            // success branch.
                                            if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                                                loader.dismiss();
                                                AlertHelper.showSessionExpired(getActivity(), jsonObject.getString("ResponseMessage"));
                                            } else {
                                                // Status is compared as a string, so a reply with
                                                // "1" succeeds and any other value, for example "0",
                                                // shows ResponseMessage.
                                                if (jsonObject.getString("Status").equals("1")) {
                                                    JSONArray jsonArray = jsonObject.getJSONArray("ResponseJSON");
                                                    // Every element overwrites chargesAmount and the
                                                    // row, so the last element decides. With
                                                    // [{CHARGE_AMT:"5"},{CHARGE_AMT:""}] the row ends up
                                                    // hidden and empty. With an empty array the row
                                                    // keeps the hidden state set in onCreateView.
                                                    for (int i = 0; i < jsonArray.length(); i++) {
                                                        JSONObject object = jsonArray.getJSONObject(i);

                                                        chargesAmount = object.getString("CHARGE_AMT");

                                                        if (!TextUtils.isEmpty(chargesAmount)) {
                                                            binding.inputChargesAmount.setVisibility(View.VISIBLE);
                                                            binding.etChargesAmount.setText(chargesAmount);
                                                        } else {
                                                            binding.inputChargesAmount.setVisibility(View.GONE);
                                                            binding.etChargesAmount.setText("");
                                                        }
                                                    }
                                                    // Dismissed after the loop, so the charge row is
                                                    // updated before the dialog goes away.
                                                    loader.dismiss();

                                                } else {
                                                    loader.dismiss();
                                                    AlertHelper.showAlert(getActivity(), jsonObject.getString("ResponseMessage"));
                                                }
                                            }

                                        }
                                    } catch (Exception e) {
                                        loader.dismiss();
                                        e.printStackTrace();
                                        AlertHelper.showAlert(getActivity(), "Unable to process the request. Please try again.");
                                    }
                                }
                            });
        } catch (Exception e) {
            e.printStackTrace();
            loader.dismiss();
        }
    }

    /**
     * Second step of the submit chain, called only from a successful checkImpsActive reply. It
     * sends the trimmed amount from the preview field, so a value shown as " 500" is sent as
     * "500".
     */
    public final void checkBalance() {
        try {
            String reqRefNum = AppConstants.generateRefNum();
            JSONObject req = new JSONObject();
            req.put("function", "CheckBalance");
            req.put("REQ_REF_NUM", reqRefNum);
            JSONObject params = new JSONObject();
            params.put("Argacccode", AppConstants.accountCode);
            params.put("Argbranchcode", AppConstants.branchCode);
            params.put("Argactyp", AppConstants.accountType);
            params.put("ArgAmount", binding.etAmountImps.getText().toString().trim());
            params.put("ArgBankId", AppConstants.bankId);
            params.put("ArgMobile", AppConstants.mobileNumber);
            params.put("ArgIMEI", AppConstants.imei);
            req.putOpt("parameter", params);

            String jReq = req.toString();
            // No TAG here, unlike calcImpsCharge.
            Logger.log(jReq);
            SecureApiClient
                    .getInstance()
                    .sendRequest(getActivity(),
                            jReq,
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
                                    // A failure ends the chain here; sendOtp is not reached and
                                    // the user must tap submit again.
                                    loader.dismiss();
                                }

                                @Override
                                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                    super.onResponse(call, response);
                                    try {
                                        String resBody = response.body().string();
                                        Logger.log(resBody);
                                        String decryptedResp = decryptor.decrypt(resBody);
                                        Logger.log(decryptedResp);
                                        // The dialog is dismissed before parsing so every branch
                                        // below leaves it closed. The success branch shows it
                                        // again before sendOtp.
                                        loader.dismiss();
                                        JSONObject jsonObject = new JSONObject(decryptedResp);
                                        String txnId = jsonObject.getString("REQ_REF_NUM");
                                        // On a mismatch the session-expired alert is shown and the
                                        // chain stops.
                                        if (AppConstants.isRefNumMismatch(txnId, reqRefNum)) {
                                            AlertHelper.showSessionExpired(getActivity());
                                        } else {
                                            if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                                                AlertHelper.showSessionExpired(getActivity(), jsonObject.getString("ResponseMessage"));
                                            } else {
                                                // Status "1" means the balance check passed: the
                                                // loader is re-shown with the OTP message and
                                                // sendOtp continues the chain. Any other status
                                                // shows the server's message and stops.
                                                if (jsonObject.getString("Status").equals("1")) {
                                                    loader.setCancelable(false);
                                                    loader.setMessage("Sending OTP Code. . ");
                                                    loader.show();
                                                    sendOtp();
                                                } else {
                                                    AlertHelper.showAlert(getActivity(), jsonObject.getString("ResponseMessage"));
                                                }
                                            }

                                        }
                                    } catch (Exception e) {
                                        // Parse or decrypt errors stop the chain with a generic
                                        // alert.
                                        e.printStackTrace();
                                        loader.dismiss();
                                        AlertHelper.showAlert(getActivity(), "Unable to process the request. Please try again.");
                                    }
                                }
                            });
        } catch (Exception e) {
            e.printStackTrace();
            loader.dismiss();
        }
    }

    /**
     * First step of the submit chain, called from onClick with the loader already showing. It
     * sends only account and device identifiers, with no amount or beneficiary.
     */
    public final void checkImpsActive() {
        try {
            String reqRefNum = AppConstants.generateRefNum();
            JSONObject req = new JSONObject();
            req.put("function", "Check_IMPS_Active");
            req.put("REQ_REF_NUM", reqRefNum);
            JSONObject params = new JSONObject();
            params.put("ArgBankId", AppConstants.bankId);
            params.put("ArgIMEI", AppConstants.imei);
            params.put("ArgMobile", AppConstants.mobileNumber);
            params.put("ArgBrCode", AppConstants.branchCode);
            params.put("ArgActyp", AppConstants.accountType);
            params.put("ArgAccCode", AppConstants.accountCode);
            req.putOpt("parameter", params);

            String jReq = req.toString();
            // The request is logged before sending; the response is logged raw and decrypted in
            // the callback.
            Logger.log(jReq);
            SecureApiClient
                    .getInstance()
                    .sendRequest(getActivity(),
                            jReq,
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
                                    // The chain stops here on a network failure, leaving the
                                    // preview in place for another submit.
                                    loader.dismiss();
                                }

                                @Override
                                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                    super.onResponse(call, response);
                                    try {
                                        String resBody = response.body().string();
                                        Logger.log(resBody);
                                        String decryptedResp = decryptor.decrypt(resBody);
                                        Logger.log(decryptedResp);
                                        // Dismissed early so the failure and expiry branches need
                                        // no dismissal of their own; the success branch re-shows
                                        // it for checkBalance.
                                        loader.dismiss();
                                        JSONObject jsonObject = new JSONObject(decryptedResp);
                                        String txnId = jsonObject.getString("REQ_REF_NUM");
                                        if (AppConstants.isRefNumMismatch(txnId, reqRefNum)) {
                                            AlertHelper.showSessionExpired(getActivity());
                                        } else {
                                            if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                                                AlertHelper.showSessionExpired(getActivity(), jsonObject.getString("ResponseMessage"));
                                            } else {
                                                // Only Status "1" continues to checkBalance.
                                                // Otherwise the server's ResponseMessage is shown
                                                // and nothing else runs.
                                                if (jsonObject.getString("Status").equals("1")) {
                                                    loader.setCancelable(false);
                                                    loader.setMessage("Please wait. . ");
                                                    loader.show();
                                                    checkBalance();
                                                } else {
                                                    AlertHelper.showAlert(getActivity(), jsonObject.getString("ResponseMessage"));
                                                }
                                            }

                                        }
                                    } catch (Exception e) {
                                        // Any exception in the callback ends the chain with the
                                        // generic retry alert.
                                        e.printStackTrace();
                                        loader.dismiss();
                                        AlertHelper.showAlert(getActivity(), "Unable to process the request. Please try again.");
                                    }
                                }
                            });
        } catch (Exception e) {
            e.printStackTrace();
            loader.dismiss();
        }
    }

    /**
     * Final step, called from onActivityResult with the OTP from the PIN screen. Unlike the
     * earlier steps, every failure path here calls showErrorAndExit, whose message asks the user
     * to check transactions first, because the transfer may or may not have gone through.
     */
    public final void transferFund(String otp) {
        try {
            // A fresh reference number is used here; it is not reused from the earlier steps in
            // the chain.
            String reqRefNum = AppConstants.generateRefNum();
            JSONObject transferReq = new JSONObject();
            transferReq.put("function", "P2PFundTransfer_NEW");
            transferReq.put("REQ_REF_NUM", reqRefNum);

            JSONObject parameter = new JSONObject();
            parameter.put("ArgBankId", AppConstants.bankId);
            parameter.put("ArgMobile", AppConstants.mobileNumber);
            parameter.put("ArgIMEI", AppConstants.imei);
            parameter.put("ArgBrCode", AppConstants.branchCode);
            parameter.put("ArgActyp", AppConstants.accountType);
            parameter.put("ArgAccCode", AppConstants.accountCode);
            // Beneficiary, amount and remark come from the preview fields, which onCreateView
            // filled from the arguments, and are trimmed before sending.
            parameter.put("ArgBeneMobile", binding.etMobileNumberPreview.getText().toString().trim());
            parameter.put("ArgBeneMMID", binding.etMmidPreview.getText().toString().trim());
            parameter.put("ArgAmount", binding.etAmountImps.getText().toString().trim());
            parameter.put("ArgRemark", binding.etRemarksImps.getText().toString().trim());
            parameter.put("ArgOTP", otp);
            // The beneficiary id is read from static AppConstants state set outside this fragment,
            // not from the arguments.
            parameter.put("ArgBeneId", AppConstants.selectedBeneId);
            // onClick starts the chain only when the box is ticked, so this normally sends "Y";
            // the value is still read again when the request is sent.
            parameter.put("ArgTAndC", binding.cbFundTransferTandc.isChecked() ? "Y" : "N");

            transferReq.putOpt("parameter", parameter);

            // the request carries the OTP, so it is not logged
            String jReq = transferReq.toString();
            SecureApiClient
                    .getInstance()
                    .sendRequest(getActivity(),
                            jReq,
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
                                    // Unlike the other steps, a network failure here also shows
                                    // errorMessage and pops the back stack.
                                    loader.dismiss();
                                    showErrorAndExit();
                                }

                                @Override
                                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                    super.onResponse(call, response);
                                    try {
                                        String resBody = response.body().string();
                                        Logger.log(resBody);
                                        String decryptedResp = decryptor.decrypt(resBody);
                                        Logger.log(decryptedResp);
                                        // Dismissed before parsing so each branch below, including
                                        // navigation, starts with the dialog closed.
                                        loader.dismiss();
                                        JSONObject jsonObject = new JSONObject(decryptedResp);
                                        String txnId = jsonObject.getString("REQ_REF_NUM");
                                        // A mismatch or expired session shows only the session
                                        // alert; neither result screen is opened.
                                        if (AppConstants.isRefNumMismatch(txnId, reqRefNum)) {
                                            AlertHelper.showSessionExpired(getActivity());
                                        } else {
                                            if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                                                AlertHelper.showSessionExpired(getActivity(), jsonObject.getString("ResponseMessage"));
                                            } else {
                                                // Status "1" means the request was handled; the
                                                // transfer result itself is in ActCode, which needs
                                                // three parses.
                                                if (jsonObject.getString("Status").equals("1")) {
                                                    // ResponseJSON here is a string that holds JSON, not
                                                    // a nested array as in the charge reply. Its XML
                                                    // field is in turn a JSON string, and that holds
                                                    // ActCode.
                                                    String resultJson = jsonObject.getString("ResponseJSON");
                                                    JSONObject jsonResultObj = new JSONObject(resultJson);
                                                    String xml = jsonResultObj.getString("XML");
                                                    JSONObject jsonResultObj1 = new JSONObject(xml);
                                                    String actCode = jsonResultObj1.getString("ActCode");

                                                    // Only ActCode "000" opens the success screen. Any
                                                    // other value opens the failure screen with an empty
                                                    // ResponseMessage.
                                                    if (actCode.equals("000")) {

                                                        // TRAN_INVOICE_LINK is optional; when it is absent
                                                        // the success screen gets "".
                                                        String tranInvLink = "";
                                                        if (jsonResultObj1.has("TRAN_INVOICE_LINK"))
                                                            tranInvLink = jsonResultObj1.getString("TRAN_INVOICE_LINK");

                                                        // name and toAccNo are passed empty, and type is
                                                        // fixed to the P2P label, because this transfer is
                                                        // addressed by mobile and MMID.
                                                        Fragment fragment = new TransactionSuccessFragment();
                                                        Bundle args = new Bundle();

                                                        args.putString("fromAcc", binding.etFromAccImps.getText().toString().trim());
                                                        args.putString("name", "");
                                                        args.putString("toAccNo", "");
                                                        args.putString("amount", binding.etAmountImps.getText().toString().trim());
                                                        args.putString("remark", binding.etRemarksImps.getText().toString().trim());
                                                        args.putString("type", "FT(Fund Transfer) P2P");
                                                        args.putString("TRAN_INVOICE_LINK", tranInvLink);

                                                        fragment.setArguments(args);

                                                        // requireActivity throws IllegalStateException if
                                                        // the fragment is detached by now; the catch then
                                                        // treats that as a failed transfer.
                                                        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
                                                        transaction.replace(R.id.frame_container, fragment);
                                                        // The success screen is added to the back stack, so
                                                        // back returns to this preview.
                                                        transaction.addToBackStack(null);
                                                        transaction.commit();
                                                        return;
                                                    } else {
                                                        // The server's message is not forwarded for a
                                                        // non-"000" ActCode; the failure screen gets an
                                                        // empty string.
                                                        Bundle args = new Bundle();
                                                        args.putString("ResponseMessage", "");
                                                        AppConstants.replaceFragment(new FailedTransactionFragment(), getActivity().getSupportFragmentManager(), R.id.frame_container, true, args);
                                                    }

                                                } else {

                                                    // A non-"1" Status forwards the server's
                                                    // ResponseMessage to the failure screen.
                                                    Bundle args = new Bundle();
                                                    args.putString("ResponseMessage", jsonObject.getString("ResponseMessage"));
                                                    AppConstants.replaceFragment(new FailedTransactionFragment(), getActivity().getSupportFragmentManager(), R.id.frame_container, true, args);
                                                }
                                            }

                                        }
                                    } catch (Exception e) {
                                        // Any parse or navigation error counts as an unknown
                                        // outcome and goes to showErrorAndExit.
                                        e.printStackTrace();
                                        loader.dismiss();
                                        showErrorAndExit();
                                    }
                                }
                            });
        } catch (Exception e) {
            // Covers request-building errors and anything sendRequest throws synchronously.
            e.printStackTrace();
            loader.dismiss();
            showErrorAndExit();
        }
    }

    /**
     * Third step, called from a successful checkBalance with the loader showing. It requests an
     * OTP and then opens the PIN screen, which supplies the OTP that onActivityResult passes on to
     * transferFund.
     */
    public final void sendOtp() {
        try {
            String reqRefNum = AppConstants.generateRefNum();
            JSONObject parent = new JSONObject();
            parent.put("function", "SendOTPCodeNew");
            parent.put("REQ_REF_NUM", reqRefNum);

            JSONObject parameter = new JSONObject();
            parameter.put("ArgMobile", AppConstants.mobileNumber);
            parameter.put("Argacccode", AppConstants.accountCode);
            parameter.put("Argbranchcode", AppConstants.branchCode);
            parameter.put("Argactyp", AppConstants.accountType);
            parameter.put("ArgBankId", AppConstants.bankId);
            parameter.put("ArgIMEI", AppConstants.imei);
            parameter.put("ArgSource", "P2P");
            // Name and amount are read from the arguments with "" as default, not from the preview
            // fields.
            parameter.put("ArgBeneName", getArguments().getString("name", ""));
            parameter.put("ArgAmount", getArguments().getString("amount", ""));

            parent.putOpt("parameter", parameter);

            String jReq = parent.toString();
            Logger.log(jReq);

            SecureApiClient
                    .getInstance()
                    .sendRequest(getActivity(),
                            jReq,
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
                                    // A failure ends the chain before the PIN screen opens.
                                    loader.dismiss();
                                }

                                @Override
                                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                    super.onResponse(call, response);
                                    try {
                                        String resBody = response.body().string();
                                        Logger.log(resBody);
                                        String decryptedResp = decryptor.decrypt(resBody);
                                        Logger.log(decryptedResp);
                                        // Dismissed before parsing, so the PIN screen opens with
                                        // no dialog left over.
                                        loader.dismiss();
                                        JSONObject jsonObject = new JSONObject(decryptedResp);
                                        String txnId = jsonObject.getString("REQ_REF_NUM");
                                        if (AppConstants.isRefNumMismatch(txnId, reqRefNum)) {
                                            AlertHelper.showSessionExpired(getActivity());
                                        } else {
                                            if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                                                AlertHelper.showSessionExpired(getActivity(), jsonObject.getString("ResponseMessage"));
                                            } else {
                                                if (jsonObject.getString("Status").equals("1")) {
                                                    // Request code 200 marks this launch, but
                                                    // onActivityResult uses only
                                                    // AppConstants.otpVerifiedFlag to decide. The same
                                                    // source, amount and beneficiary name that the OTP
                                                    // request carried are passed along.
                                                    Intent i = new Intent(getActivity(), PINVerificationActivity.class);
                                                    i.putExtra("ArgSource", "P2P");
                                                    i.putExtra("ArgAmount", getArguments().getString("amount", ""));
                                                    i.putExtra("ArgBeneName", getArguments().getString("name", ""));
                                                    startActivityForResult(i, 200);
                                                    // The toast shows the server's OTP message while the
                                                    // PIN screen opens.
                                                    Toast.makeText(getActivity(), jsonObject.getString("ResponseMessage"), Toast.LENGTH_SHORT).show();
                                                } else {
                                                    AlertHelper.showAlert(getActivity(), jsonObject.getString("ResponseMessage"));
                                                }
                                            }

                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        loader.dismiss();
                                        AlertHelper.showAlert(getActivity(), "Unable to process the request. Please try again.");
                                    }
                                }
                            });
        } catch (Exception e) {
            e.printStackTrace();
            loader.dismiss();
        }
    }

    /**
     * Clears this fragment's back stack. popBackStack only queues the pop, so the count stays the
     * same within the loop. With entries A, B and C, the pass at index 0 queues popping A
     * inclusive, which removes A, B and C once the manager runs its pending operations.
     */
    public final void popAllBackStack() {
        FragmentManager fm = getParentFragmentManager();
        for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
            if (fm.getBackStackEntryCount() > 0) {
                fm.popBackStack(fm.getBackStackEntryAt(i).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }
    }

    /**
     * Used only by transferFund failure paths: it shows the fixed errorMessage and then pops every
     * back-stack entry, leaving this preview.
     */
    public final void showErrorAndExit() {
        AlertHelper.showAlert(getActivity(), errorMessage);
        popAllBackStack();
    }

    /**
     * requestCode and resultCode are not checked; only the shared static flag decides whether to
     * transfer. When the flag is 1, data must be non-null and carry the "otp" extra.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // the flag is raised once an OTP is available from the PIN screen
        if (AppConstants.otpVerifiedFlag == 1) {
            // The flag is cleared before the transfer, so a later activity result with no new
            // verification does not send a second transfer.
            AppConstants.otpVerifiedFlag = 0;
            String otp = data.getStringExtra("otp");
            loader.setCancelable(false);
            loader.setMessage("Please wait..");
            // The loader is shown here because transferFund's callbacks dismiss it but do not show
            // it.
            loader.show();

            transferFund(otp);
        }
    }

    /**
     * Only the submit button uses this listener; any other id falls through the switch and does
     * nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_imps_preview_submit:
                // The terms checkbox gates the whole chain, and a toast explains why nothing
                // happened.
                if (!binding.cbFundTransferTandc.isChecked()) {
                    Toast.makeText(getActivity(), "Please Accept Terms And Conditions To Complete Transaction", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Shown before the first request; checkImpsActive's callback dismisses it on every
                // path.
                loader.setCancelable(false);
                loader.setMessage("Please wait. . ");
                loader.show();
                // Only the first step is called here. Each later step is started from the success
                // branch of the one before it.
                checkImpsActive();
                break;
        }

    }

    /**
     * Adds nothing beyond the superclass; binding and loader keep their references after the view
     * is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
