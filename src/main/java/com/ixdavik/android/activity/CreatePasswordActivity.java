/*
 * Collects a PIN twice, validates it through Saripaar annotations, and sends a "FirstTimeEnterPIN"
 * JSON request through SecureApiClient. The response body is decrypted with ResponseDecryptor, and
 * its echoed REQ_REF_NUM and Status are checked. On success it either calls fetchSecurityQuestion
 * (when AppConstants.securityQuestionExist is "n") or restarts at SplashActivity.
 * fetchSecurityQuestion sends "GetSecurityQuestion" and hands the decrypted reply to
 * SecurityQuestionActivity. The one progressDialog is shown before each request and dismissed on
 * every response, failure and exception path.
 */
package com.ixdavik.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.ConfirmPassword;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.ixdavik.android.databinding.ActivityCreatePasswordBinding;
import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

import java.util.List;

import okhttp3.ResponseBody;

import app.util.AlertHelper;
import app.util.AppConstants;
import app.util.LoadingDialog;
import app.util.ResponseDecryptor;

import logging.Logger;

import org.json.JSONObject;

import app.base.SecurityGuardActivity;

import app.model.SecurityQuestionParser;

import retrofit2.Call;
import retrofit2.Response;

public class CreatePasswordActivity extends SecurityGuardActivity implements Validator.ValidationListener {

    public static final String TAG = "SB" + CreatePasswordActivity.class.getSimpleName();
    @NotEmpty
    @Password
    @Length(min = 6, message = "6 digit required.")
    public CustomNonSelectableEditText pinInput;

    @NotEmpty
    @Length(min = 6, message = "6 digit required.")
    @ConfirmPassword
    public CustomNonSelectableEditText confirmPinInput;
    /**
     * Used to decrypt the response bodies of both requests.
     */
    public ResponseDecryptor cipher;
    /**
     * Shared by both requests: submitPin's status-1 branch reopens it before
     * fetchSecurityQuestion, which then dismisses it.
     */
    public LoadingDialog progressDialog;

    public Validator validator;
    public ActivityCreatePasswordBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_password);

        pinInput = binding.etPin;
        confirmPinInput = binding.etConfirmPin;
        // The Validator scans this activity's annotated fields; its results arrive at
        // onValidationSucceeded or onValidationFailed via the listener set next.
        validator = new Validator(this);
        validator.setValidationListener(this);
        progressDialog = new LoadingDialog(this);
        cipher = new ResponseDecryptor();

        binding.btnCreatePin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every tap revalidates; a request is sent only through onValidationSucceeded.
                validator.validate();
            }
        });
    }

    @Override
    public void onValidationSucceeded() {
        // Made non-cancelable so the user cannot dismiss it while the request is in flight.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Creating PIN. . .");
        progressDialog.show();
        submitPin();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each error is shown on its own view; since both annotated fields are
        // CustomNonSelectableEditText, the first branch handles every error raised here, and the
        // Spinner and Toast branches apply to other view kinds.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);

            // Display error messages ;)
            if (view instanceof CustomNonSelectableEditText) {
                CustomNonSelectableEditText editText = (CustomNonSelectableEditText) view;
                editText.setError(message);
            } else if (view instanceof Spinner) {
                TextView selectedView = (TextView) ((Spinner) view).getSelectedView();
                selectedView.setError(message);
            } else {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }
        }
    }

    public final void submitPin() {
        try {
            // Kept final so the callback can compare it with the REQ_REF_NUM the server echoes
            // back.
            final String requestRef = AppConstants.generateRefNum();
            JSONObject requestObject = new JSONObject();
            requestObject.put("function", "FirstTimeEnterPIN");
            requestObject.put("REQ_REF_NUM", requestRef);

            JSONObject parameterObject = new JSONObject();
            parameterObject.put("ArgBankId", AppConstants.bankId);
            parameterObject.put("ArgIMEI", AppConstants.imei);
            parameterObject.put("ArgMobile", AppConstants.mobileNumber);
            parameterObject.put("ArgDeviceType", AppConstants.deviceType);
            parameterObject.put("ArgPIN", pinInput.getText().toString().trim());
            parameterObject.put("ArgSessionKey", "");
            parameterObject.put("ArgFCMKey", getFcmRegId());
            // The arguments are nested under "parameter", giving
            // {"function":"FirstTimeEnterPIN","REQ_REF_NUM":…,"parameter":{"ArgBankId":…,…}}.
            requestObject.putOpt("parameter", parameterObject);

            String requestDataValue = requestObject.toString();

            // The plain JSON string is sent with the key, connection, auth and header values from
            // AppConstants; the outcome comes back only through the callback below.
            SecureApiClient.getInstance().sendRequest(
                    this,
                    requestDataValue,
                    AppConstants.publicKey,
                    AppConstants.connectionId,
                    AppConstants.authKey,
                    AppConstants.apiVersion,
                    AppConstants.imei,
                    AppConstants.headerValue,
                    AppConstants.deviceType,
                    new ApiCallback<ResponseBody>(this) {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            // The base ApiCallback handling runs before this body.
                            super.onResponse(call, response);
                            try {
                                // Reads the whole body as one string; it is then logged before and
                                // after decryption.
                                String responseValue = response.body().string();
                                Logger.log(responseValue);
                                String decryptedResponse = cipher.decrypt(responseValue);
                                Logger.log(decryptedResponse);

                                // Dismissed before the checks so every branch starts with the
                                // dialog closed; the status-1 branch reopens it.
                                progressDialog.dismiss();

                                JSONObject jsonObject = new JSONObject(decryptedResponse);
                                // getString throws when REQ_REF_NUM or Status is absent, which
                                // lands in the catch below.
                                String reqRefNum = jsonObject.getString("REQ_REF_NUM");

                                // Checks run in a fixed order: reference mismatch, then session
                                // expiry, then Status "1", then a generic alert for any other
                                // status.
                                if (AppConstants.isRefNumMismatch(reqRefNum, requestRef)) {
                                    AlertHelper.showSessionExpired(CreatePasswordActivity.this);
                                } else if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                                    AlertHelper.showSessionExpired(CreatePasswordActivity.this, jsonObject.getString("ResponseMessage"));
                                } else if (jsonObject.getString("Status").equals("1")) {
                                    // Compared case-insensitively, so "n" or "N" leads to the
                                    // security-question request and any other value goes to the
                                    // splash screen.
                                    if (AppConstants.securityQuestionExist.equalsIgnoreCase("n")) {
                                        progressDialog.setCancelable(false);
                                        progressDialog.setMessage("Please wait..");
                                        progressDialog.show();
                                        fetchSecurityQuestion();
                                    } else {
                                        startActivity(new Intent(CreatePasswordActivity.this, SplashActivity.class));
                                        // finish() removes this screen so back does not return to
                                        // PIN creation.
                                        finish();
                                    }
                                } else {
                                    AlertHelper.showAlert(CreatePasswordActivity.this,  "Please try after sometimes.");
                                }
                            } catch (Exception ex) {
                                // A parse failure or a missing key closes the dialog and shows a
                                // generic alert.
                                ex.printStackTrace();
                                progressDialog.dismiss();
                                AlertHelper.showAlert(CreatePasswordActivity.this,  "Please try after sometimes.");
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            super.onFailure(call, t);
                            // Unlike fetchSecurityQuestion, a network failure here only closes the
                            // dialog and shows no message.
                            progressDialog.dismiss();
                        }
                    });
        } catch (Exception ex) {
            // Covers JSONException while building the request and exceptions thrown by sendRequest
            // itself.
            ex.printStackTrace();
            progressDialog.dismiss();
        }
    }

    /**
     * Returns "regId" from the private "firebase" preferences, or the literal "test" when that key
     * has never been stored.
     */
    public final String getFcmRegId() {
        return this.getApplicationContext().getSharedPreferences("firebase", Context.MODE_PRIVATE).getString("regId", "test");
    }

    public final void fetchSecurityQuestion() {
        try {
            final String requestRef = AppConstants.generateRefNum();
            JSONObject requestObject = new JSONObject();
            requestObject.put("function", "GetSecurityQuestion");
            requestObject.put("REQ_REF_NUM", requestRef);

            JSONObject parameterObject = new JSONObject();
            parameterObject.put("ArgBankId", AppConstants.bankId);
            parameterObject.put("ArgIMEI", AppConstants.imei);
            parameterObject.put("ArgMobile", AppConstants.mobileNumber);
            // The same "N" is passed to SecurityQuestionActivity as the ArgType extra.
            parameterObject.put("ArgType", "N");
            requestObject.putOpt("parameter", parameterObject);

            String requestDataValue = requestObject.toString();
            Logger.log(requestDataValue);

            SecureApiClient.getInstance().sendRequest(
                    this,
                    requestDataValue,
                    AppConstants.publicKey,
                    AppConstants.connectionId,
                    AppConstants.authKey,
                    AppConstants.apiVersion,
                    AppConstants.imei,
                    AppConstants.headerValue,
                    AppConstants.deviceType,
                    new ApiCallback<ResponseBody>(CreatePasswordActivity.this) {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);
                            try {
                                String responseValue = response.body().string();
                                String responseValueDecrypted = cipher.decrypt(responseValue);
                                Logger.log(responseValueDecrypted);

                                // Status is read two ways. isSessionExpired checks the raw string,
                                // while the success check uses SecurityQuestionParser.getStatus() as an int.
                                SecurityQuestionParser apiResponse = SecurityQuestionParser.fromJson(responseValueDecrypted);

                                // The reply is also parsed as a raw JSONObject so REQ_REF_NUM and
                                // the Status string can be read directly.
                                JSONObject jsonObjectInner = new JSONObject(responseValueDecrypted);
                                String reqRefNum = jsonObjectInner.getString("REQ_REF_NUM");
                                // Each branch dismisses the dialog itself, because the caller left
                                // it showing.
                                if (AppConstants.isRefNumMismatch(reqRefNum, requestRef)) {
                                    progressDialog.dismiss();
                                    AlertHelper.showSessionExpired(CreatePasswordActivity.this);
                                } else if (AppConstants.isSessionExpired(jsonObjectInner.getString("Status"))) {
                                    progressDialog.dismiss();
                                    AlertHelper.showSessionExpired(CreatePasswordActivity.this, jsonObjectInner.getString("ResponseMessage"));
                                } else if (apiResponse.getStatus() == 1) {
                                    progressDialog.dismiss();

                                    Intent intent = new Intent(CreatePasswordActivity.this, SecurityQuestionActivity.class);
                                    // The whole decrypted JSON goes along as a string extra for
                                    // SecurityQuestionActivity to parse; finish() then drops this
                                    // screen.
                                    intent.putExtra("responseDataValue", responseValueDecrypted);
                                    intent.putExtra("ArgType", "N");
                                    startActivity(intent);
                                    finish();
                                } else {
                                    progressDialog.dismiss();
                                    // For any other status the server's ResponseMessage is shown
                                    // as the alert text.
                                    AlertHelper.showAlert(CreatePasswordActivity.this, apiResponse.getResponseMessage());
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                progressDialog.dismiss();
                                AlertHelper.showAlert(CreatePasswordActivity.this, "Something wrong!");
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            super.onFailure(call, t);
                            progressDialog.dismiss();
                            // Network failures here close the dialog and show a short connectivity
                            // toast.
                            Toast.makeText(CreatePasswordActivity.this, "Please check internet connection.", Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (Exception ex) {
            // Failures while building or sending the request close the dialog opened by submitPin
            // and show a generic alert.
            progressDialog.dismiss();
            ex.printStackTrace();
            AlertHelper.showAlert(CreatePasswordActivity.this, "Something wrong!");
        }
    }
}
