/*
 * Confirms the one-time password sent while resetting a PIN. The number field is pre-filled from
 * the static AppConstants.mobileNumber, and typing a seven-character code into the OTP field
 * starts verifyOtp on its own. verifyOtp and resendOtp each build a JSON request with a fresh
 * reference number and send it through SecureApiClient. Each then decrypts the reply with
 * responseParser and branches on its REQ_REF_NUM and Status. Whoever starts a request shows
 * progressDialog first, and every response, failure or exception path dismisses it. A verified
 * code opens CreatePasswordActivity and closes this screen, while a successful resend only shows a
 * toast.
 */
package com.ixdavik.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.ixdavik.android.databinding.ActivityForgotPinverificationBinding;
import com.umrethbank.mobileapp.R;

import app.base.SecurityGuardActivity;

import app.util.AlertHelper;
import app.util.AppConstants;
import app.util.LoadingDialog;
import app.util.ResponseDecryptor;

import logging.Logger;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Handles its own clicks through onClick, which onCreate registers only on the resend button.
 */
public class ForgotPINVerificationActivity extends SecurityGuardActivity implements View.OnClickListener {

    public static final String TAG = "SB" + ForgotPINVerificationActivity.class.getSimpleName();
    /**
     * Created in onCreate and shared by the response callbacks of both requests, which decrypt
     * each raw reply with it before parsing.
     */
    public ResponseDecryptor responseParser;
    public LoadingDialog progressDialog;
    public ActivityForgotPinverificationBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this screen out of screenshots and the recent-apps thumbnail, and it
        // is set before the layout is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_pinverification);
        progressDialog = new LoadingDialog(this);
        responseParser = new ResponseDecryptor();

        // verifyOtp reads the number back from this field rather than from AppConstants, so
        // whatever the field holds when the code is complete is what gets sent.
        binding.etNumberOtp.setText(AppConstants.mobileNumber);
        binding.etOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Verify automatically once the full OTP has been entered
                if (s.length() == 7 && !binding.etNumberOtp.getText().toString().trim().isEmpty()) {
                    // A non-cancelable dialog stays up until the response callback dismisses it,
                    // which blocks further input while the request is in flight.
                    progressDialog.setCancelable(false);
                    progressDialog.setMessage("Verifying OTP");
                    progressDialog.show();
                    verifyOtp();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.btnResendOtp.setOnClickListener(this);
    }

    /**
     * Builds {function: EnterTheOTP, REQ_REF_NUM, parameter: {...}} and posts it with the
     * connection values held in AppConstants. refNum is final so the callback can compare it with
     * the reference number echoed in the reply. The progress dialog is expected to be showing
     * already.
     */
    public final void verifyOtp() {
        try {
            final String refNum = AppConstants.generateRefNum();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("function", "EnterTheOTP");
            jsonObject.put("REQ_REF_NUM", refNum);
            JSONObject param = new JSONObject();
            param.put("ArgBankId", AppConstants.bankId);
            param.put("ArgIMEI", AppConstants.imei);
            param.put("ArgMobile", binding.etNumberOtp.getText().toString().trim());
            param.put("ArgOTP", binding.etOtp.getText().toString().trim());
            // ArgSource is the only parameter that differs from the EnterTheOTP request in
            // OTPVerificationActivity, which sends NR.
            param.put("ArgSource", "FP");
            jsonObject.putOpt("parameter", param);
            String postData = jsonObject.toString();
            SecureApiClient.getInstance().sendRequest(ForgotPINVerificationActivity.this, postData, AppConstants.publicKey, AppConstants.connectionId,
                    AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(ForgotPINVerificationActivity.this) {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);
                            try {
                                // For a non-2xx reply Retrofit's body() is null, so this line
                                // throws and the catch below shows the generic error.
                                String res = response.body().string();
                                Logger.log(res);
                                String decrypt = responseParser.decrypt(res);
                                Logger.log(decrypt);

                                // Dismissing before parsing clears the dialog before any alert
                                // appears or the next screen starts.
                                progressDialog.dismiss();
                                JSONObject jsonObject = new JSONObject(decrypt);
                                // The reference check comes first, so a reply to a different
                                // request is treated as an expired session whatever its Status
                                // says. Only after that are the session-expiry and success
                                // statuses looked at.
                                if (AppConstants.isRefNumMismatch(jsonObject.getString("REQ_REF_NUM"), refNum)) {
                                    AlertHelper.showSessionExpired(ForgotPINVerificationActivity.this);
                                } else if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                                    AlertHelper.showSessionExpired(ForgotPINVerificationActivity.this, jsonObject.getString("ResponseMessage"));
                                } else if (jsonObject.getString("Status").equals("1")) {
                                    // finish() removes this screen from the back stack, so Back
                                    // from CreatePasswordActivity does not return to a code that
                                    // was already used.
                                    startActivity(new Intent(ForgotPINVerificationActivity.this, CreatePasswordActivity.class));
                                    finish();
                                } else if (jsonObject.getString("Status").equals("5")) {
                                    AlertHelper.showError(ForgotPINVerificationActivity.this, jsonObject.getString("ResponseMessage"));
                                } else {
                                    // Any other status, 5 included, shows the server's
                                    // ResponseMessage and leaves the entered OTP in place.
                                    AlertHelper.showError(ForgotPINVerificationActivity.this, jsonObject.getString("ResponseMessage"));
                                }

                            } catch (Exception e) {
                                // Catches I/O, decryption and JSON errors, including a missing
                                // key, because getString throws JSONException when a key is
                                // absent.
                                e.printStackTrace();
                                progressDialog.dismiss();
                                AlertHelper.showError(ForgotPINVerificationActivity.this, "Something wrong!");
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // On a transport failure this method only dismisses the dialog after
                            // the base callback has run.
                            super.onFailure(call, t);
                            progressDialog.dismiss();
                        }
                    });
        } catch (Exception e) {
            // Reached when building the JSON or calling sendRequest throws before any callback is
            // registered.
            e.printStackTrace();
            progressDialog.dismiss();
        }
    }

    /**
     * Asks for a new code with function ForgetPasswordOTP. Unlike verifyOtp, it takes the number
     * from AppConstants.mobileNumber rather than from the text field. The new code still has to be
     * typed into the OTP field, where the watcher picks it up.
     */
    public final void resendOtp() {
        try {
            final String refNum = AppConstants.generateRefNum();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("function", "ForgetPasswordOTP");
            jsonObject.put("REQ_REF_NUM", refNum);
            JSONObject param = new JSONObject();
            param.put("ArgBankId", AppConstants.bankId);
            param.put("ArgIMEI", AppConstants.imei);
            param.put("ArgMobile", AppConstants.mobileNumber);
            jsonObject.putOpt("parameter", param);
            String postData = jsonObject.toString();
            Logger.log(postData);
            SecureApiClient.getInstance().sendRequest(ForgotPINVerificationActivity.this, postData, AppConstants.publicKey, AppConstants.connectionId,
                    AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(ForgotPINVerificationActivity.this) {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);
                            try {
                                String res = response.body().string();
                                Logger.log(res);
                                String decrypt = responseParser.decrypt(res);
                                Logger.log(decrypt);

                                progressDialog.dismiss();
                                JSONObject jsonObject = new JSONObject(decrypt);
                                if (AppConstants.isRefNumMismatch(jsonObject.getString("REQ_REF_NUM"), refNum)) {
                                    AlertHelper.showSessionExpired(ForgotPINVerificationActivity.this);
                                } else if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                                    AlertHelper.showSessionExpired(ForgotPINVerificationActivity.this, jsonObject.getString("ResponseMessage"));
                                } else if (jsonObject.getString("Status").equals("1")) {
                                    // Success only confirms delivery with a toast, so the user
                                    // stays on this screen.
                                    Toast.makeText(ForgotPINVerificationActivity.this, "OTP sent.", Toast.LENGTH_SHORT).show();
                                } else {
                                    AlertHelper.showError(ForgotPINVerificationActivity.this, jsonObject.getString("ResponseMessage"));
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                progressDialog.dismiss();
                                AlertHelper.showError(ForgotPINVerificationActivity.this, "Something wrong!");
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            super.onFailure(call, t);
                            progressDialog.dismiss();
                            // Unlike verifyOtp, a transport failure here also shows the generic
                            // error.
                            AlertHelper.showError(ForgotPINVerificationActivity.this, "Something wrong!");
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
            AlertHelper.showError(ForgotPINVerificationActivity.this, "Something wrong!");
        }
    }

    @Override
    public void onClick(View v) {
        // Only the resend button's id is handled, and clicks from any other view are ignored.
        switch (v.getId()) {
            case R.id.btn_resend_otp:
                progressDialog.setCancelable(false);
                progressDialog.setMessage("Sending OTP again");
                progressDialog.show();
                resendOtp();
                break;
        }
    }
}
