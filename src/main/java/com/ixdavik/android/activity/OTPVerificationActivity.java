/*
 * Confirms the one-time password in the flow that reaches this screen with a "number" extra. It
 * copies that number into the static AppConstants.mobileNumber, which
 * ForgotPINVerificationActivity also reads to pre-fill its field. A seven-character OTP triggers
 * verifyOtp, and the resend button triggers resendOtp. Both requests carry a fresh reference
 * number, go out through SecureApiClient and have their reply decrypted by responseParser before
 * REQ_REF_NUM and Status are checked. The caller shows progressDialog, and every outcome dismisses
 * it. A verified code moves on to CreatePasswordActivity.
 */
package com.ixdavik.android.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.ixdavik.android.databinding.ActivityOtpverificationBinding;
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

public class OTPVerificationActivity extends SecurityGuardActivity {

    public static final String TAG = "SB" + OTPVerificationActivity.class.getSimpleName();
    public ResponseDecryptor responseParser;
    public LoadingDialog progressDialog;
    public ActivityOtpverificationBinding binding;
    /**
     * The empty-string initial value is replaced in onCreate and ends up null when the intent has
     * no "number" extra.
     */
    public String phoneNumber = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otpverification);
        progressDialog = new LoadingDialog(this);
        responseParser = new ResponseDecryptor();

        // getStringExtra returns null when the extra is absent, which sends control to the else
        // branch below.
        phoneNumber = getIntent().getStringExtra("number");
        // The value is stored before the null check, so a missing extra also leaves
        // AppConstants.mobileNumber null for any later screen that reads it.
        AppConstants.mobileNumber = phoneNumber;

        // The number field is editable only when no number was passed in
        if (phoneNumber != null && !phoneNumber.isEmpty()) {
            binding.etNumberOtp.setText(phoneNumber);
            // Disabling the field and removing its focusability together means the passed-in
            // number cannot be edited, yet it is still what both requests read from the field.
            binding.etNumberOtp.setEnabled(false);
            binding.etNumberOtp.setFocusable(false);
        } else {
            binding.etNumberOtp.setText("");
            binding.etNumberOtp.setEnabled(true);
            binding.etNumberOtp.setFocusable(true);
        }

        binding.etOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Verify automatically once the full OTP has been entered
                if (s.length() == 7 && !binding.etNumberOtp.getText().toString().trim().isEmpty()) {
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
        binding.btnResendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is non-cancelable and shown before the call, because resendOtp's
                // callbacks dismiss it in every path.
                progressDialog.setCancelable(false);
                progressDialog.setMessage("Sending OTP again");
                progressDialog.show();
                resendOtp();
            }
        });
    }

    /**
     * Sends EnterTheOTP with the number and the code taken from the two fields. refNum is kept
     * final so the callback can match it against the reply.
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
            // ArgSource NR is the only parameter that differs from ForgotPINVerificationActivity's
            // EnterTheOTP request, which sends FP.
            param.put("ArgSource", "NR");
            jsonObject.putOpt("parameter", param);
            String postData = jsonObject.toString();
            SecureApiClient.getInstance().sendRequest(OTPVerificationActivity.this, postData, AppConstants.publicKey, AppConstants.connectionId,
                    AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(OTPVerificationActivity.this) {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);
                            try {
                                // Retrofit returns a null body for a non-2xx reply, so this throws
                                // into the catch, which dismisses the dialog and shows the generic
                                // error.
                                String res = response.body().string();
                                Logger.log(res);
                                String decrypt = responseParser.decrypt(res);
                                Logger.log(decrypt);

                                // Dismissing before parsing clears the dialog before any alert
                                // appears or the next screen opens.
                                progressDialog.dismiss();
                                JSONObject jsonObject = new JSONObject(decrypt);
                                // A reply whose REQ_REF_NUM does not match this request's refNum
                                // is treated as an expired session before Status is examined.
                                if (AppConstants.isRefNumMismatch(jsonObject.getString("REQ_REF_NUM"), refNum)) {
                                    AlertHelper.showSessionExpired(OTPVerificationActivity.this);
                                } else if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                                    AlertHelper.showSessionExpired(OTPVerificationActivity.this, jsonObject.getString("ResponseMessage"));
                                } else if (jsonObject.getString("Status").equals("1")) {
                                    startActivity(new Intent(OTPVerificationActivity.this, CreatePasswordActivity.class));
                                    // Finishing here keeps Back from CreatePasswordActivity from
                                    // returning to the OTP screen.
                                    finish();
                                } else if (jsonObject.getString("Status").equals("5")) {
                                    AlertHelper.showError(OTPVerificationActivity.this, jsonObject.getString("ResponseMessage"));
                                } else {
                                    // Every status other than 1, 5 included, shows the server's
                                    // ResponseMessage.
                                    AlertHelper.showError(OTPVerificationActivity.this, jsonObject.getString("ResponseMessage"));
                                }

                            } catch (Exception e) {
                                // Also covers a missing key, since getString throws JSONException
                                // when a key is absent.
                                e.printStackTrace();
                                progressDialog.dismiss();
                                AlertHelper.showError(OTPVerificationActivity.this, "Something wrong!");
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            super.onFailure(call, t);
                            // On a transport failure only the dialog is dismissed here, after the
                            // base callback runs.
                            progressDialog.dismiss();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
        }
    }

    /**
     * Reads regId from the private "firebase" preferences. It falls back to "test" when the key
     * has never been written, so the caller always receives a non-null string.
     */
    public final String getFcmToken() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("firebase", Context.MODE_PRIVATE);
        return pref.getString("regId", "test");
    }

    /**
     * Resending repeats the "GetRegisterBankDetails" request with a new reference number.
     * ArgMobile is read from the text field, as in verifyOtp.
     */
    public final void resendOtp() {
        // Besides the bank id, device id and number, this request carries the device type and the
        // FCM token, and it has no ArgOTP field.
        try {
            final String refNum = AppConstants.generateRefNum();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("function", "GetRegisterBankDetails");
            jsonObject.put("REQ_REF_NUM", refNum);
            JSONObject param = new JSONObject();
            param.put("ArgBankId", AppConstants.bankId);
            param.put("ArgIMEI", AppConstants.imei);
            param.put("ArgMobile", binding.etNumberOtp.getText().toString().trim());
            param.put("ArgDeviceType", AppConstants.deviceType);
            param.put("ArgSessionKey", "");
            param.put("ArgNetBankPass", "");
            // Preferences are read at send time, so a token saved after onCreate is still picked
            // up.
            param.put("ArgFCMKey", getFcmToken());
            jsonObject.putOpt("parameter", param);
            String postData = jsonObject.toString();
            Logger.log(postData);
            SecureApiClient.getInstance().sendRequest(OTPVerificationActivity.this, postData, AppConstants.publicKey, AppConstants.connectionId,
                    AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(OTPVerificationActivity.this) {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);
                            try {
                                String res = response.body().string();
                                Logger.log(res);
                                String decrypt = responseParser.decrypt(res);
                                Logger.log(decrypt);

                                // Dismissed before parsing for the same reason as in verifyOtp.
                                progressDialog.dismiss();
                                JSONObject jsonObject = new JSONObject(decrypt);
                                if (AppConstants.isRefNumMismatch(jsonObject.getString("REQ_REF_NUM"), refNum)) {
                                    AlertHelper.showSessionExpired(OTPVerificationActivity.this);
                                } else if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                                    AlertHelper.showSessionExpired(OTPVerificationActivity.this, jsonObject.getString("ResponseMessage"));
                                } else if (jsonObject.getString("Status").equals("1")) {
                                    // Success only confirms delivery with a toast. The user then
                                    // types the new code, and the watcher verifies it.
                                    Toast.makeText(OTPVerificationActivity.this, "OTP sent.", Toast.LENGTH_SHORT).show();
                                } else {
                                    AlertHelper.showError(OTPVerificationActivity.this, jsonObject.getString("ResponseMessage"));
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                progressDialog.dismiss();
                                AlertHelper.showError(OTPVerificationActivity.this, "Something wrong!");
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            super.onFailure(call, t);
                            progressDialog.dismiss();
                            // Unlike verifyOtp, a transport failure here also shows the generic
                            // error.
                            AlertHelper.showError(OTPVerificationActivity.this, "Something wrong!");
                        }
                    });
        } catch (Exception e) {
            // Reached when building the JSON or calling sendRequest throws before any callback is
            // registered, so the dialog is cleared here instead.
            e.printStackTrace();
            progressDialog.dismiss();
            AlertHelper.showError(OTPVerificationActivity.this, "Something wrong!");
        }
    }
}
