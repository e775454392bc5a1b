/*
 * Registers this device for a mobile number by chaining three encrypted server calls. After the
 * number passes validation, registerUser calls FirstTimeRegistration, and a successful reply
 * supplies a NONCE. requestIntegrityToken checks Google Play services and gets an integrity token
 * for that nonce, which verifyPlayIntegrity sends to PlayIntegrityVerify. Success there leads to
 * fetchBankDetails (GetRegisterBankDetails), which stores bank settings in AppConstants and opens
 * OTPVerificationActivity. Each request carries a fresh REQ_REF_NUM that its response must echo,
 * and one progressHelper dialog stays up across the chain.
 */
package com.ixdavik.android.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.ixdavik.android.databinding.ActivityRegisterBinding;
import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

import java.util.List;

import com.google.android.gms.common.GoogleApiAvailability;

import app.base.SecurityGuardActivity;

import okhttp3.ResponseBody;

import app.util.AlertHelper;
import app.util.AppConstants;
import app.util.LoadingDialog;
import utils.PlayIntegrityTokenHelper;
import app.util.ResponseDecryptor;

import logging.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class RegisterActivity extends SecurityGuardActivity implements Validator.ValidationListener{

    public static final String TAG = "SB" + RegisterActivity.class.getSimpleName();

    /**
     * Checked when validator.validate() runs. Length sets only a minimum, so 9 characters fail
     * while 10 or more pass, and NotEmpty rejects an empty field.
     */
    @Length(message = "10 digit required.", min = 10)
    @NotEmpty
    public CustomNonSelectableEditText mobileInput;

    public AppCompatButton registerButton;

    /**
     * Built in onCreate with this activity as the listener, so results come back through
     * onValidationSucceeded or onValidationFailed.
     */
    public Validator validator;

    public ResponseDecryptor cryptoHelper;

    public LoadingDialog progressHelper;
    public ActivityRegisterBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE stops screenshots and screen recording of this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);

        mobileInput = binding.etMobileRegister;
        registerButton = binding.btnRegister;

        validator = new Validator(this);
        validator.setValidationListener(this);

        progressHelper = new LoadingDialog(this);
        cryptoHelper = new ResponseDecryptor();

        // When AppConstants already holds a number, the field is filled with it and disabled, so
        // that number is the one registered; otherwise the user types it.
        if(!TextUtils.isEmpty(AppConstants.mobileNumber))
        {
            mobileInput.setText(AppConstants.mobileNumber);
            mobileInput.setEnabled(false);
        }

        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // The click only runs validation; network work starts from onValidationSucceeded.
              validator.validate();
            }
        });
    }

    /**
     * Last step of the chain, reached from verifyPlayIntegrity with the dialog already showing
     * "Sending OTP". It sends the typed number, the FCM token and empty ArgSessionKey and
     * ArgNetBankPass values. Success stores the returned settings and moves to OTP entry, while
     * any other outcome shows a message and stays here.
     */
    public final void fetchBankDetails() {

        try {
            // Captured by the callback and compared with the echoed REQ_REF_NUM; a different value
            // takes the session-expired path.
            String reqRef = AppConstants.generateRefNum();
            JSONObject timeline = new JSONObject();
            timeline.put("function", "GetRegisterBankDetails");
            timeline.put("REQ_REF_NUM", reqRef);

            JSONObject params = new JSONObject();
            params.put("ArgBankId", AppConstants.bankId);
            params.put("ArgIMEI", AppConstants.imei);
            params.put("ArgMobile", mobileInput.getText().toString().trim());
            params.put("ArgDeviceType", AppConstants.deviceType);
            params.put("ArgSessionKey", "");
            params.put("ArgNetBankPass", "");
            // Comes from shared preferences through getFcmToken, which falls back to a fixed
            // default when nothing is stored.
            params.put("ArgFCMKey", getFcmToken());
            timeline.putOpt("parameter", params);
            String jsonRequest = timeline.toString();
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
                                
                                // Dismissed before parsing, so the branches below run with the
                                // dialog closed; a parse failure reaches the catch, which
                                // dismisses again and shows the generic error.
                                progressHelper.dismiss();

                                JSONObject responseJSON = new JSONObject(decrypted);

                                if (AppConstants.isRefNumMismatch(responseJSON.getString("REQ_REF_NUM"), reqRef)) {
                                    AlertHelper.showSessionExpired(RegisterActivity.this);
                                } else if (AppConstants.isSessionExpired(responseJSON.getString("Status"))) {
                                    AlertHelper.showSessionExpired(RegisterActivity.this, responseJSON.getString("ResponseMessage"));
                                } else if(responseJSON.getString("Status").equals("1")) {
                                    // Each entry writes the same AppConstants fields, so with two
                                    // entries the second one's values remain. An empty array
                                    // changes nothing but still leads to the OTP screen. A missing
                                    // key in any entry throws into the catch before the screen
                                    // opens.
                                    JSONArray jsonArray = responseJSON.getJSONArray("ResponseJSON");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                                        AppConstants.securityQuestionExist = jsonObject.getString("SecurityQuestionExist");
                                        AppConstants.tcUrl = jsonObject.getString("TCUrl");
                                        AppConstants.tcUrlTran = jsonObject.getString("TCUrlTran");
                                        AppConstants.tcAccepted = jsonObject.getString("TCAccepted");
                                        AppConstants.bbpsActive = jsonObject.getString("BBPSActive");
                                        AppConstants.smsSenderName = jsonObject.getString("SmsSenderName");
                                    }
                                    Toast.makeText(RegisterActivity.this, "OTP sent.", Toast.LENGTH_SHORT).show();
                                    // The trimmed number goes to OTPVerificationActivity as the
                                    // "number" extra, and finish() removes this screen from the
                                    // back stack.
                                    Intent intent = new Intent(RegisterActivity.this, OTPVerificationActivity.class);
                                    intent.putExtra("number",mobileInput.getText().toString().trim());
                                    startActivity(intent);
                                    finish();
                                } else {
                                    progressHelper.dismiss();
                                    Toast.makeText(RegisterActivity.this, responseJSON.getString("ResponseMessage"), Toast.LENGTH_SHORT).show();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                progressHelper.dismiss();
                                AlertHelper.showError(RegisterActivity.this, "Something wrong! Please try after sometimes.");
                            }
                        }
                    });

        } catch (Exception ex) {
            ex.printStackTrace();
            progressHelper.dismiss();
        }
    }

    /**
     * First network step, started from onValidationSucceeded with the dialog already showing. On
     * success the dialog is deliberately left open and control passes to requestIntegrityToken
     * with the returned nonce. The other branches, the catch and onFailure each dismiss it and end
     * the chain.
     */
    public final void registerUser() {

        try {
            String reqRef = AppConstants.generateRefNum();
            JSONObject timeline = new JSONObject();
            timeline.put("function", "FirstTimeRegistration");
            timeline.put("REQ_REF_NUM", reqRef);

            JSONObject params = new JSONObject();
            params.put("ArgBankId", AppConstants.bankId);
            params.put("ArgIMEI", AppConstants.imei);
            params.put("ArgMobile", mobileInput.getText().toString().trim());
            params.put("ArgDeviceType", AppConstants.deviceType);
            params.put("ArgSessionKey", "");
            params.put("ArgFCMKey", getFcmToken());
            timeline.putOpt("parameter", params);
            String jsonRequest = timeline.toString();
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

                                // Parsed before any dismiss. Unlike the other calls, each
                                // non-success branch closes the dialog itself, so the success path
                                // keeps it visible into the integrity check.
                                JSONObject responseJSON = new JSONObject(decrypted);

                                if (AppConstants.isRefNumMismatch(responseJSON.getString("REQ_REF_NUM"), reqRef)) {
                                    progressHelper.dismiss();
                                    AlertHelper.showSessionExpired(RegisterActivity.this);
                                } else if (AppConstants.isSessionExpired(responseJSON.getString("Status"))) {
                                    progressHelper.dismiss();
                                    AlertHelper.showSessionExpired(RegisterActivity.this, responseJSON.getString("ResponseMessage"));
                                } else if(responseJSON.getString("Status").equals("1")) {

                                    JSONArray jsonArray = responseJSON.getJSONArray("ResponseJSON");
                                    // Overwritten by each array entry, so the last entry's NONCE
                                    // is used; with an empty array the initial value is what gets
                                    // passed on.
                                    String nonce = "";
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                                        nonce = jsonObject.getString("NONCE");
                                    }

                                    // The same trimmed field value is passed along so that the
                                    // verification request refers to the same number.
                                    requestIntegrityToken(nonce,mobileInput.getText().toString().trim());
                                } else {
                                    progressHelper.dismiss();
                                    AlertHelper.showError(RegisterActivity.this, responseJSON.getString("ResponseMessage"));
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                progressHelper.dismiss();
                                AlertHelper.showError(RegisterActivity.this, "Something wrong! Please try after sometimes.");
                            }
                        }
                    });


        } catch (Exception ex) {
            ex.printStackTrace();
            progressHelper.dismiss();
        }
    }

    /**
     * Middle step of the chain: sends the integrity token as ArgDeviceData, together with the
     * nonce it was made for and the mobile number. Success shows the dialog again and starts
     * fetchBankDetails. Other statuses show a message, and a transport failure shows a toast.
     */
    public final void verifyPlayIntegrity(String token, String nonce, String mobile) {
        try {
            String reqRef = AppConstants.generateRefNum();
            JSONObject timeline = new JSONObject();
            timeline.put("function", "PlayIntegrityVerify");
            timeline.put("REQ_REF_NUM", reqRef);

            JSONObject params = new JSONObject();
            params.put("ArgBankId", AppConstants.bankId);
            params.put("ArgIMEI", AppConstants.imei);
            params.put("ArgMobile", mobile);
            params.put("ArgNonce", nonce);
            params.put("ArgDeviceData", token);
            timeline.putOpt("parameter", params);
            String jsonRequest = timeline.toString();
            // The request JSON is logged through Logger.info here rather than Logger.log.
            Logger.info(jsonRequest);

            SecureApiClient.getInstance().sendRequest(this, jsonRequest, AppConstants.publicKey, AppConstants.connectionId,
                    AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue,
                    AppConstants.deviceType, new ApiCallback<ResponseBody>(this) {

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            super.onFailure(call, t);
                            progressHelper.dismiss();
                            Toast.makeText(RegisterActivity.this, "Something wrong! Please try after sometimes.", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);

                            try {
                                String encrypted = response.body().string();

                                String decrypted = cryptoHelper.decrypt(encrypted);
                                Logger.log(decrypted);

                                JSONObject responseJSON = new JSONObject(decrypted);

                                // Dismissed after parsing, so a body that is not valid JSON skips
                                // this line and is handled by the catch.
                                progressHelper.dismiss();

                                if (AppConstants.isRefNumMismatch(responseJSON.getString("REQ_REF_NUM"), reqRef)) {

                                    AlertHelper.showSessionExpired(RegisterActivity.this);

                                } else if (AppConstants.isSessionExpired(responseJSON.getString("Status"))) {

                                    AlertHelper.showSessionExpired(RegisterActivity.this, responseJSON.getString("ResponseMessage"));

                                } else if(responseJSON.getString("Status").equals("1")) {

                                   // The dialog closed above is shown again with a new message, so
                                   // it stays visible during the last call.
                                   progressHelper.setCancelable(false);
                                   progressHelper.setMessage("Sending OTP. . .");
                                   progressHelper.show();
                                   fetchBankDetails();

                                } else{
                                    AlertHelper.showError(RegisterActivity.this, responseJSON.getString("ResponseMessage"));
                                }

                            } catch (Exception e) {
                                // This catch closes the dialog and prints the stack trace but
                                // shows no message, so the user sees the screen with no error.
                                progressHelper.dismiss();
                                e.printStackTrace();
                            }
                        }
                    });


        } catch (Exception ex) {
            ex.printStackTrace();
            progressHelper.dismiss();
            // Reached if building the request or starting the call throws; unlike the other
            // request methods, it also shows a short toast.
            Toast.makeText(this, "Try later", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads "regId" from the "firebase" preferences file opened in private mode (0 is
     * Context.MODE_PRIVATE), and returns the literal "test" when no value is stored.
     */
    public final String getFcmToken(){
        SharedPreferences fcmPreferences = getApplicationContext().getSharedPreferences("firebase",0);
        return  fcmPreferences.getString("regId", "test");
    }

    /**
     * Runs with the dialog from registerUser still showing. Each branch that stops the chain
     * dismisses it first, and the success branch keeps it up into verifyPlayIntegrity. Any result
     * other than 0 (ConnectionResult.SUCCESS) from either availability check stops here.
     */
    public final void requestIntegrityToken(String nonce, String mobile) {
        int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        if (status != 0) {

            progressHelper.dismiss();
            // The dialog cannot be cancelled, and its window gets FLAG_SECURE after create(),
            // which is when getWindow() returns the window, and before show().
            final android.app.AlertDialog.Builder builderr = new android.app.AlertDialog.Builder(RegisterActivity.this).setTitle("Google Play Service").setIcon(R.mipmap.ic_launcher).setMessage("Update Google play service").setCancelable(false);

            final android.app.AlertDialog alerr = builderr.create();
            alerr.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            alerr.show();

        } else {

            // Same availability check as above, but with a minimum Play services version; a
            // nonzero result means the installed services do not meet it.
            int access = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(RegisterActivity.this, 13000000);
            if (access != 0) {
                progressHelper.dismiss();
                final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(RegisterActivity.this).setTitle("Google Play Service").setIcon(R.mipmap.ic_launcher).setMessage("Google Play Services not available.").setCancelable(false);
                final android.app.AlertDialog dialog = builder.create();
                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                dialog.show();

            } else {

                // The token request runs asynchronously. Exactly one of onSuccess or onError
                // continues the flow, and each keeps or closes the dialog accordingly.
                PlayIntegrityTokenHelper.requestToken(this, nonce, new PlayIntegrityTokenHelper.IntegrityCallback() {
                    @Override
                    public void onSuccess(String nonce, String integrityToken) {

                        // verifyPlayIntegrity takes the token first and then the nonce; the nonce
                        // used here is the one the helper hands back.
                        verifyPlayIntegrity(integrityToken, nonce,mobile);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        // An integrity error ends the chain here, showing the helper's message in
                        // an error dialog.
                        progressHelper.dismiss();
                        AlertHelper.showError(RegisterActivity.this, errorMessage);
                    }
                });
            }
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);

            // Display error messages ;)
            if (view instanceof CustomNonSelectableEditText) {
                ((CustomNonSelectableEditText) view).setError(message);
            } else if (view instanceof Spinner) {
                ((TextView) ((Spinner) view).getSelectedView()).setError(message);
            } else {
                // Errors on any other view type fall back to a long toast.
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }
        }

    }

    @Override
    public void onValidationSucceeded() {

        progressHelper.setCancelable(false);
        progressHelper.setMessage("Register. . .");
        progressHelper.show();
        registerUser();
    }
}
