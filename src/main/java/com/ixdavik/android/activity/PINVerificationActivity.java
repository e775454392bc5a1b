/*
 * Collects an OTP from the user, checks it with the server's CheckOTPCodeOpt function and, if it
 * passes, returns the code to the activity that launched this one. A resend link asks the server
 * to send a new code through SendOTPCodeNew. Both requests wrap a "parameter" object in a JSON
 * envelope that also carries a fresh REQ_REF_NUM. Most parameters are AppConstants statics, plus
 * the "ArgSource" extra that onCreate captures. The click handlers show the shared progressHelper
 * dialog before each call, and the callbacks dismiss it. Each response is read as encrypted text,
 * decrypted with cryptoHelper, then checked in a fixed order: reference mismatch, session expiry,
 * then Status.
 */
package com.ixdavik.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.ixdavik.android.databinding.ActivityPinverificationBinding;
import com.umrethbank.mobileapp.R;

import app.base.SecurityGuardActivity;

import okhttp3.ResponseBody;

import app.util.AlertHelper;
import app.util.AppConstants;
import app.util.LoadingDialog;
import app.util.ResponseDecryptor;

import logging.Logger;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class PINVerificationActivity extends SecurityGuardActivity {

    public static final String TAG = "SB" + PINVerificationActivity.class.getSimpleName();

    /**
     * Created in onCreate and used inside both response callbacks to turn the encrypted body into
     * JSON text, so it must exist before any button can be tapped.
     */
    public ResponseDecryptor cryptoHelper;
    /**
     * One dialog serves both requests: the click handlers show it, and the failure callbacks, the
     * catch blocks and the response paths dismiss it, so each show needs a matching dismiss on
     * every outcome.
     */
    public LoadingDialog progressHelper;
    public ActivityPinverificationBinding binding;
    /**
     * The assignment in onCreate replaces the empty default with the "ArgSource" extra. It becomes
     * null if the launching intent lacks that extra, and that value is what both requests send as
     * ArgSource.
     */
    public String  source="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE stops screenshots and screen recording of this window while an OTP is being
        // typed.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pinverification);

        // Read once here, before either click listener can fire, so both requests send the same
        // source for the life of this activity.
        source = getIntent().getStringExtra("ArgSource");
        cryptoHelper = new ResponseDecryptor();
        progressHelper = new LoadingDialog(this);
        binding.txtTitle.setText("Please enter OTP");

        binding.btnVerifyOtp.setVisibility(View.VISIBLE);

        // Blank or whitespace-only input only shows a toast. Otherwise the dialog is made
        // non-cancelable, so Back cannot close it, and is shown before verifyOtp starts the
        // request.
        binding.btnVerifyOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!binding.etVerifyOtp.getText().toString().trim().equals("") && !binding.etVerifyOtp.getText().toString().trim().isEmpty())
                {
                    progressHelper.setCancelable(false);
                    progressHelper.setMessage("Please wait. . ");
                    progressHelper.show();
                    verifyOtp();
                }
                else{
                    Toast.makeText(PINVerificationActivity.this, "Please enter otp.", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Resend does no input check; it shows the same non-cancelable dialog and sends at once,
        // so each tap issues another request.
        binding.tvResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressHelper.setCancelable(false);
                progressHelper.setMessage("Please wait. . ");
                progressHelper.show();
                resendOtp();
            }
        });
    }



    /**
     * Sends the trimmed OTP and returns at once; the result arrives in the callback. On Status "1"
     * the OTP goes back in the "otp" extra with RESULT_OK and the activity finishes. Any other
     * status shows a message and leaves the screen open for another try. The outer catch covers a
     * failure while building the JSON or starting the call, and it only closes the dialog.
     */
    public final void verifyOtp() {
        try {
            // Generated for each call and captured by the callback, which compares it with the
            // REQ_REF_NUM echoed in the response. A response carrying a different reference takes
            // the session-expired path.
            String reqRef = AppConstants.generateRefNum();
            JSONObject requestObject = new JSONObject();
            requestObject.put("function", "CheckOTPCodeOpt");
            requestObject.put("REQ_REF_NUM", reqRef);

            JSONObject params = new JSONObject();
            params.put("ArgMobile", AppConstants.mobileNumber);
            params.put("ArgBankId", AppConstants.bankId);
            params.put("ArgIMEI", AppConstants.imei);
            params.put("ArgBrCode", AppConstants.branchCode);
            params.put("ArgActyp", AppConstants.accountType);
            params.put("ArgAccCode", AppConstants.accountCode);
            params.put("ArgSource", source);
            // Read from the field at send time; trimming makes " 1234 " go out as "1234".
            params.put("ArgOtpCode",binding.etVerifyOtp.getText().toString().trim());

            requestObject.putOpt("parameter", params);
            String jsonRequest = requestObject.toString();

            // Connection and auth values all come from AppConstants statics. The ApiCallback gets
            // this activity, and each override below calls super before its own handling.
            SecureApiClient.getInstance().sendRequest(this, jsonRequest, AppConstants.publicKey, AppConstants.connectionId,
                    AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue,
                    AppConstants.deviceType, new ApiCallback<ResponseBody>(this) {

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            super.onFailure(call, t);
                            // A transport failure only closes the dialog here; any message comes
                            // from the ApiCallback super call.
                            progressHelper.dismiss();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);

                            try {
                                // Retrofit gives a null body for non-2xx responses. The resulting
                                // exception lands in the catch, which dismisses the dialog and shows an error.
                                String encrypted = response.body().string();
                                Logger.log(encrypted);

                                // A decrypt failure throws into the catch below, which dismisses
                                // the dialog and shows the generic error.
                                String decrypted = cryptoHelper.decrypt(encrypted);
                                Logger.log(decrypted);
                                
                                // Dismissed before parsing, so every branch below runs with the
                                // dialog closed. If parsing then throws, the catch calls dismiss a
                                // second time.
                                progressHelper.dismiss();

                                JSONObject responseJSON = new JSONObject(decrypted);

                                // The REQ_REF_NUM check runs before any Status check, so it
                                // decides the outcome whatever Status holds. A missing key throws
                                // and ends in the catch, which shows an error.
                                if (AppConstants.isRefNumMismatch(responseJSON.getString("REQ_REF_NUM"), reqRef)) {

                                    AlertHelper.showSessionExpired(PINVerificationActivity.this);

                                } else if (AppConstants.isSessionExpired(responseJSON.getString("Status"))) {

                                    AlertHelper.showSessionExpired(PINVerificationActivity.this, responseJSON.getString("ResponseMessage"));

                                } else if(responseJSON.getString("Status").equals("1")) {
                                    // otpVerifiedFlag is a process-wide flag. It is set before
                                    // finish() so it is already in place when the caller receives
                                    // the result.
                                    AppConstants.otpVerifiedFlag=1;
                                    Intent i = new Intent();
                                    // The code is read from the field again after the round trip,
                                    // so the extra holds whatever the field contains now, trimmed.
                                    i.putExtra("otp",binding.etVerifyOtp.getText().toString().trim());
                                    // setResult must come before finish() for the caller to
                                    // receive RESULT_OK with the "otp" extra.
                                    setResult(Activity.RESULT_OK, i);
                                    finish();

                                }
                                else if(responseJSON.getString("Status").equals("5")){
                                    // Status "5" and every other status apart from "1" both show
                                    // the server's ResponseMessage and keep the activity open.
                                    AlertHelper.showError(PINVerificationActivity.this, responseJSON.getString("ResponseMessage"));
                                }
                                else{
                                    AlertHelper.showError(PINVerificationActivity.this, responseJSON.getString("ResponseMessage"));
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                progressHelper.dismiss();
                                AlertHelper.showError(PINVerificationActivity.this, "Unable to verify OTP. Please try again.");
                            }
                        }
                    });


        } catch (Exception ex) {
            // Reached only if building the request or starting the call throws. The dialog shown
            // by the click handler is closed without any message.
            ex.printStackTrace();
            progressHelper.dismiss();
        }
    }

    /**
     * Requests a new OTP through SendOTPCodeNew. The name and amount come from the "ArgBeneName"
     * and "ArgAmount" extras of the launching intent. Several parameter names differ in case from
     * verifyOtp's and are sent exactly as written.
     */
    public final void resendOtp() {
        try {
            // Fresh reference for this request, matched against the response the same way as in
            // verifyOtp.
            String reqRef = AppConstants.generateRefNum();
            JSONObject requestObject = new JSONObject();
            requestObject.put("function", "SendOTPCodeNew");
            requestObject.put("REQ_REF_NUM", reqRef);

            JSONObject params = new JSONObject();
            params.put("ArgMobile", AppConstants.mobileNumber);
            params.put("Argacccode", AppConstants.accountCode);
            params.put("Argbranchcode", AppConstants.branchCode);
            params.put("Argactyp", AppConstants.accountType);
            params.put("ArgBankId", AppConstants.bankId);
            params.put("ArgIMEI", AppConstants.imei);
            params.put("ArgSource", source);
            // getStringExtra returns null when the extra is missing, and org.json's put with a
            // null value drops the key, so the request then omits ArgBeneName. ArgAmount below
            // behaves the same way.
            params.put("ArgBeneName", getIntent().getStringExtra("ArgBeneName"));
            params.put("ArgAmount", getIntent().getStringExtra("ArgAmount"));

            requestObject.putOpt("parameter", params);
            String jsonRequest = requestObject.toString();
            // Unlike verifyOtp, the outgoing request JSON is logged here.
            Logger.log(jsonRequest);

            SecureApiClient.getInstance().sendRequest(this, jsonRequest, AppConstants.publicKey, AppConstants.connectionId,
                    AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue,
                    AppConstants.deviceType, new ApiCallback<ResponseBody>(this) {

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            super.onFailure(call, t);
                            progressHelper.dismiss();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);

                            try {
                                String encrypted = response.body().string();
                                Logger.log(encrypted);

                                String decrypted = cryptoHelper.decrypt(encrypted);
                                Logger.log(decrypted);
                                
                                // Dismissed before parsing, as in verifyOtp, so the branches below
                                // run with the dialog closed.
                                progressHelper.dismiss();

                                JSONObject responseJSON = new JSONObject(decrypted);

                                if (AppConstants.isRefNumMismatch(responseJSON.getString("REQ_REF_NUM"), reqRef)) {

                                    AlertHelper.showSessionExpired(PINVerificationActivity.this);

                                } else if (AppConstants.isSessionExpired(responseJSON.getString("Status"))) {

                                    AlertHelper.showSessionExpired(PINVerificationActivity.this, responseJSON.getString("ResponseMessage"));

                                } else if(responseJSON.getString("Status").equals("1")) {
                                    // A successful resend only shows the server message as a
                                    // toast; the OTP field and the activity are left as they were.
                                    Toast.makeText(PINVerificationActivity.this, responseJSON.getString("ResponseMessage"), Toast.LENGTH_SHORT).show();
                                }
                                else{
                                    AlertHelper.showError(PINVerificationActivity.this, responseJSON.getString("ResponseMessage"));
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                progressHelper.dismiss();
                                // Any exception from reading, decrypting or parsing ends here with
                                // the generic resend error.
                                AlertHelper.showError(PINVerificationActivity.this, "Unable to resend OTP. Please try again.");
                            }
                        }
                    });


        } catch (Exception ex) {
            ex.printStackTrace();
            progressHelper.dismiss();
        }
    }

}
