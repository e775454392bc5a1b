/*
 * Runs the PIN login screen: six masked one-character fields collect a six-digit PIN, which is
 * sent to the server through SecureApiClient, and the decrypted reply decides which screen opens
 * next. TextWatchers move focus forward as each field fills, and key listeners move it back on
 * delete; every handler that moves focus enables one field and disables the other five. When the
 * sixth field receives a character, the PIN is assembled and sent, with the terms update going
 * first if the terms row is showing. Every request carries a fresh reference number and checks the
 * echoed number and the session status before acting on the reply. State is shared through static
 * AppConstants fields and through the pin, fromBackground and loadingDialog fields; callers show
 * loadingDialog before each request, and its callbacks dismiss it.
 */
package com.ixdavik.android.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.base.SecurityGuardActivity;

import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.ixdavik.android.databinding.ActivityLoginBinding;
import com.umrethbank.mobileapp.R;

import logging.Logger;

import app.model.SecurityQuestionParser;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import app.util.AlertHelper;
import app.util.AppConstants;
import app.util.LoadingDialog;
import app.util.MaskTransformation;
import app.util.ResponseDecryptor;

/**
 * Each request method builds a JSON envelope holding a function name, REQ_REF_NUM and a nested
 * parameter object, and then hands it to SecureApiClient with the connection values held in
 * AppConstants. The success callbacks chain into one another (terms update, then login, then
 * security questions), so the order of calls matters.
 */
public class LoginActivity extends SecurityGuardActivity {
    public static final String TAG = "SB" + LoginActivity.class.getSimpleName();

    /**
     * Generated data-binding object for activity_login; every view access below goes through it,
     * so it must be set before any listener is attached.
     */
    public ActivityLoginBinding binding;
    public Context context;
    /**
     * One decryptor is shared by all response callbacks. Each encrypted body goes through it
     * before any JSON parsing.
     */
    public ResponseDecryptor responseDecryptor;
    /**
     * A single dialog is reused by every request. Callers configure and show it, and both the
     * reply path and the failure path dismiss it.
     */
    public LoadingDialog loadingDialog;
    /**
     * Built only in the sixth field's watcher by joining all six field texts, then sent as ArgPIN.
     * onViewClicked treats a length of 6 as proof that a full PIN has already been typed.
     */
    public String pin = "";
    /**
     * Filled from the isFromBackground intent extra. When true, back presses are ignored, and a
     * verified login just finishes this activity without opening DashboardActivity.
     */
    public boolean fromBackground = false;

    @Override
    public void onBackPressed() {
        // When opened from the background, the back press is swallowed, so this screen can only be
        // left through the login flow.
        if (!fromBackground) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps the window out of screenshots and screen recordings and blanks it in
        // the recent-apps preview while the PIN is on screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        context = LoginActivity.this;
        responseDecryptor = new ResponseDecryptor();
        loadingDialog = new LoadingDialog(context);

        Logger.log("===============>>>> LOGIN OPEN");
        // Stays true for the life of this activity; onDestroy sets it back to false.
        AppConstants.loginScreenOpen = true;

        // Resets the session key to its default before any login. A successful LoginWithPIN reply
        // later replaces it with the SessionKey value from the server.
        AppConstants.sessionKey = AppConstants.defaultSessionKey;

        // Read only when the extra is present; otherwise fromBackground keeps its default of
        // false.
        if (getIntent().hasExtra("isFromBackground")) {
            fromBackground = getIntent().getBooleanExtra("isFromBackground", false);
        }

        // For a blocked user, a dialog with the unblockTime text is shown. It has no buttons, is
        // not cancelable, and nothing in this class dismisses it.
        if (AppConstants.userBlocked) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            final AlertDialog alertDialog = builder.setTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                    .setIcon(R.mipmap.ic_launcher)
                    .setMessage(AppConstants.unblockTime)
                    .setCancelable(false)
                    .create();
            // A dialog has a window of its own, so the secure flag is set on it separately from
            // the activity window.
            alertDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            alertDialog.show();
        }

        // Entry starts at the first field. The TextWatchers and key listeners then keep exactly
        // one field enabled as the user types or deletes.
        binding.etLogin1.setEnabled(true);
        binding.etLogin1.requestFocus();

        // Each field shows its text through MaskTransformation rather than as typed, while getText
        // still returns the raw character that goes into the PIN.
        binding.etLogin1.setTransformationMethod(new MaskTransformation());
        binding.etLogin2.setTransformationMethod(new MaskTransformation());
        binding.etLogin3.setTransformationMethod(new MaskTransformation());
        binding.etLogin4.setTransformationMethod(new MaskTransformation());
        binding.etLogin5.setTransformationMethod(new MaskTransformation());
        binding.etLogin6.setTransformationMethod(new MaskTransformation());

        // The checkbox, the terms text and the forgot-PIN link all share one handler, which
        // branches on the view id.
        binding.cbActivityLoginTandc.setOnClickListener(this::onViewClicked);
        binding.tvActivityLoginTandc.setOnClickListener(this::onViewClicked);
        binding.tvForgotPin.setOnClickListener(this::onViewClicked);

        // The terms row is hidden when tcUrl is "NONE" or tcAccepted is "Y", both compared
        // ignoring case. Its visibility later decides whether a full PIN sends the terms update
        // first.
        if (AppConstants.tcUrl.equalsIgnoreCase("NONE") || AppConstants.tcAccepted.equalsIgnoreCase("Y")) {
            // Hiding the row also means the sixth field's watcher skips the terms update and goes
            // straight to login.
            binding.llActivityLoginTandc.setVisibility(View.GONE);
        } else {
            binding.llActivityLoginTandc.setVisibility(View.VISIBLE);
        }

        // Acts in onTextChanged once field 1 holds one character. It passes focus to field 2 and
        // disables every other field, including field 1 itself, so the next keystroke can only
        // land in field 2. Clearing the field (length 0) does nothing here.
        binding.etLogin1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.etLogin1.getText().length() == 1) {
                    binding.etLogin2.setEnabled(true);
                    binding.etLogin2.requestFocus();
                    binding.etLogin1.setEnabled(false);
                    binding.etLogin3.setEnabled(false);
                    binding.etLogin4.setEnabled(false);
                    binding.etLogin5.setEnabled(false);
                    binding.etLogin6.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The same hand-off one step along: one character in field 2 enables and focuses field 3
        // and locks the other five fields.
        binding.etLogin2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.etLogin2.getText().length() == 1) {
                    binding.etLogin3.setEnabled(true);
                    binding.etLogin3.requestFocus();
                    binding.etLogin1.setEnabled(false);
                    binding.etLogin2.setEnabled(false);
                    binding.etLogin4.setEnabled(false);
                    binding.etLogin5.setEnabled(false);
                    binding.etLogin6.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // One character in field 3 moves entry to field 4. Disabling field 3 means a second
        // character cannot be typed into it.
        binding.etLogin3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.etLogin3.getText().length() == 1) {
                    binding.etLogin4.setEnabled(true);
                    binding.etLogin4.requestFocus();
                    binding.etLogin1.setEnabled(false);
                    binding.etLogin2.setEnabled(false);
                    binding.etLogin3.setEnabled(false);
                    binding.etLogin5.setEnabled(false);
                    binding.etLogin6.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // One character in field 4 moves entry to field 5 and leaves only that field enabled.
        binding.etLogin4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.etLogin4.getText().length() == 1) {
                    binding.etLogin5.setEnabled(true);
                    binding.etLogin5.requestFocus();
                    binding.etLogin1.setEnabled(false);
                    binding.etLogin2.setEnabled(false);
                    binding.etLogin3.setEnabled(false);
                    binding.etLogin4.setEnabled(false);
                    binding.etLogin6.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // One character in field 5 enables field 6 and focuses it. Only a character arriving in
        // field 6 triggers submission.
        binding.etLogin5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.etLogin5.getText().length() == 1) {
                    binding.etLogin6.setEnabled(true);
                    binding.etLogin6.requestFocus();
                    binding.etLogin1.setEnabled(false);
                    binding.etLogin2.setEnabled(false);
                    binding.etLogin3.setEnabled(false);
                    binding.etLogin4.setEnabled(false);
                    binding.etLogin5.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The last field handles two cases. When it becomes empty (from a delete, or from a
        // setText("") elsewhere in this class), focus goes back to field 5. When it gets one
        // character, the PIN is assembled and submitted.
        binding.etLogin6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reached, for example, when the field 6 key listener clears a filled field: the
                // field drops to length 0, field 5 becomes the only enabled field, and it keeps
                // its own digit.
                if (binding.etLogin6.getText().length() == 0) {
                    binding.etLogin5.setEnabled(true);
                    binding.etLogin5.requestFocus();
                    binding.etLogin1.setEnabled(false);
                    binding.etLogin2.setEnabled(false);
                    binding.etLogin3.setEnabled(false);
                    binding.etLogin4.setEnabled(false);
                    binding.etLogin6.setEnabled(false);
                } else if (binding.etLogin6.getText().length() == 1) {
                    // The leading "" makes the chain a String concatenation of the six Editables.
                    // Fields holding 1, 2, 3, 4, 5 and 6 give "123456".
                    pin = "" + binding.etLogin1.getText() + binding.etLogin2.getText() + binding.etLogin3.getText() + binding.etLogin4.getText() + binding.etLogin5.getText() + binding.etLogin6.getText();
                    // A visible terms row means the terms are not yet accepted, so a checked box
                    // sends UpdateUserTC first, and that call's success chains into the login.
                    // With the box unchecked, only a toast appears, but the PIN stays in the pin
                    // field, so ticking the box later submits it through onViewClicked.
                    if (binding.llActivityLoginTandc.getVisibility() == View.VISIBLE) {
                        if (binding.cbActivityLoginTandc.isChecked()) {
                            // The dialog is made non-cancelable and shown before the request; both
                            // request callbacks dismiss it.
                            loadingDialog.setCancelable(false);
                            loadingDialog.setMessage("Please wait. . ");
                            loadingDialog.show();
                            updateUserTc();
                        } else {
                            Toast.makeText(context, "Please accept Terms and Conditions", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        loadingDialog.setCancelable(false);
                        loadingDialog.setMessage("Please wait. . ");
                        loadingDialog.show();
                        // With no terms to accept, the assembled PIN goes straight to
                        // LoginWithPIN.
                        loginWithPinRequest();
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Forward-only listener for field 1. On a key-down that is not delete, while the field
        // already holds a character, it repeats the watcher's hand-off to field 2. It returns
        // false, so the key event still reaches the field's normal handling.
        binding.etLogin1.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // perform action on key press

                    if (keyCode != KeyEvent.KEYCODE_DEL) {
                        // The length check stops the hand-off while field 1 is still empty.
                        if (binding.etLogin1.getText().length() == 1) {
                            binding.etLogin1.setEnabled(false);
                            binding.etLogin2.setEnabled(true);
                            binding.etLogin2.requestFocus();
                            binding.etLogin3.setEnabled(false);
                            binding.etLogin4.setEnabled(false);
                            binding.etLogin5.setEnabled(false);
                            binding.etLogin6.setEnabled(false);
                        }
                    }
                }
                return false;
            }
        });

        // Backward step for field 2. Delete in an empty field 2 re-enables field 1, clears it and
        // focuses it, so one press both moves back and erases the previous digit. Clearing field 1
        // does not trigger its watcher, which acts only at length 1.
        binding.etLogin2.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // perform action on key press

                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        // A delete while field 2 still holds its character is left to the normal
                        // key handling.
                        if (binding.etLogin2.getText().length() == 0) {
                            binding.etLogin1.setEnabled(true);
                            binding.etLogin1.setText("");
                            binding.etLogin1.requestFocus();
                            binding.etLogin2.setEnabled(false);
                            binding.etLogin3.setEnabled(false);
                            binding.etLogin4.setEnabled(false);
                            binding.etLogin5.setEnabled(false);
                            binding.etLogin6.setEnabled(false);
                        }
                    }

                }
                return false;
            }
        });
        // Delete in an empty field 3 moves back to field 2 and clears it. Example: with 1 and 2
        // entered and focus on field 3, a delete leaves field 1 = "1", field 2 empty and focused.
        binding.etLogin3.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // perform action on key press

                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        if (binding.etLogin3.getText().length() == 0) {
                            binding.etLogin1.setEnabled(false);
                            binding.etLogin2.setEnabled(true);
                            binding.etLogin2.setText("");
                            binding.etLogin2.requestFocus();
                            binding.etLogin3.setEnabled(false);
                            binding.etLogin4.setEnabled(false);
                            binding.etLogin5.setEnabled(false);
                            binding.etLogin6.setEnabled(false);
                        }
                    }

                }
                return false;
            }
        });
        // Delete in an empty field 4 clears field 3 and makes it the only enabled field, the same
        // backward step one position along.
        binding.etLogin4.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // perform action on key press

                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        if (binding.etLogin4.getText().length() == 0) {
                            binding.etLogin1.setEnabled(false);
                            binding.etLogin2.setEnabled(false);
                            binding.etLogin3.setEnabled(true);
                            binding.etLogin3.setText("");
                            binding.etLogin3.requestFocus();
                            binding.etLogin4.setEnabled(false);
                            binding.etLogin5.setEnabled(false);
                            binding.etLogin6.setEnabled(false);
                        }
                    }

                }
                return false;
            }
        });
        // Field 5 handles three cases: delete when empty steps back to field 4, delete when
        // holding a character clears only this field, and a digit key while already full writes
        // that digit into field 6.
        binding.etLogin5.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // perform action on key press


                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        // Empty field 5 plus delete: field 4 is cleared, enabled and focused, and
                        // every other field is locked.
                        if (binding.etLogin5.getText().length() == 0) {
                            binding.etLogin1.setEnabled(false);
                            binding.etLogin2.setEnabled(false);
                            binding.etLogin3.setEnabled(false);
                            binding.etLogin4.setEnabled(true);
                            binding.etLogin4.setText("");
                            binding.etLogin4.requestFocus();
                            binding.etLogin5.setEnabled(false);
                            binding.etLogin6.setEnabled(false);
                        } else if (binding.etLogin5.getText().length() == 1) {
                            // Clearing this field does not fire field 5's watcher, which acts only
                            // at length 1, so focus stays on field 5.
                            binding.etLogin5.setText("");
                        }
                    } else if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
                        // digit keys 0-9: carry the typed digit over into the last field
                        if (binding.etLogin5.getText().length() == 1) {
                            // Reached when a digit key arrives while field 5 already holds its
                            // character. Field 6 is enabled before setText, so the watcher it
                            // triggers sees the field ready to take focus.
                            binding.etLogin1.setEnabled(false);
                            binding.etLogin2.setEnabled(false);
                            binding.etLogin3.setEnabled(false);
                            binding.etLogin4.setEnabled(false);
                            binding.etLogin5.setEnabled(false);
                            binding.etLogin6.setEnabled(true);
                            // Key codes KEYCODE_0 to KEYCODE_9 run from 7 to 16, so subtracting
                            // KEYCODE_0 gives the digit: keyCode 12 becomes "5". Writing into field
                            // 6 fires its TextWatcher, which at length 1 assembles the PIN and
                            // submits it.
                            binding.etLogin6.setText(String.valueOf(keyCode - KeyEvent.KEYCODE_0));
                            binding.etLogin6.requestFocus();
                        }
                    }

                }
                return false;
            }
        });
        // Delete in field 6: when empty, step back to field 5 and clear it; otherwise clear field
        // 6 itself, which sends its watcher through the length-0 branch and moves focus to field
        // 5.
        binding.etLogin6.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // perform action on key press

                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        // Field 6 is disabled last, after field 5 has taken focus.
                        if (binding.etLogin6.getText().length() == 0) {
                            binding.etLogin1.setEnabled(false);
                            binding.etLogin2.setEnabled(false);
                            binding.etLogin3.setEnabled(false);
                            binding.etLogin4.setEnabled(false);
                            binding.etLogin5.setEnabled(true);
                            binding.etLogin5.setText("");
                            binding.etLogin5.requestFocus();
                            binding.etLogin6.setEnabled(false);
                        } else {
                            // Clearing a filled field 6 does not resubmit the PIN, because the
                            // watcher submits only at length 1.
                            binding.etLogin6.setText("");
                        }
                    }
                }
                return false;
            }
        });

    }

    @Override
    public void onDestroy() {
        // Resets the flag that onCreate set, so it is true only while this activity exists.
        AppConstants.loginScreenOpen = false;
        Logger.log("===============>>>> LOGIN CLOSE");
        super.onDestroy();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_activity_login_tandc:
                // Covers a user who typed all six digits before ticking the box: a 6-character pin
                // plus a now-checked box sends the terms update, whose success then logs in with
                // the stored PIN. Unticking the box, or ticking it with fewer than 6 characters,
                // does nothing.
                if (pin.length() == 6 && binding.cbActivityLoginTandc.isChecked()) {
                    loadingDialog.setCancelable(false);
                    loadingDialog.setMessage("Please wait. . ");
                    loadingDialog.show();
                    updateUserTc();
                }
                break;
            case R.id.tv_activity_login_tandc:
                // Only opens the terms screen; accepting still depends on the checkbox.
                startActivity(new Intent(context, TermsConditionsActivity.class));
                break;
            case R.id.tv_forgot_pin:
                loadingDialog.setCancelable(false);
                loadingDialog.setMessage("Please wait. . ");
                loadingDialog.show();
                // Marks the flow as forgot-PIN in shared state. requestSecurityQuestionAl reads
                // this value both to choose ArgType "F" and to route its reply to
                // VerifySecurityQuestionActivity.
                AppConstants.verificationType = "FP";
                // Both comparisons ignore case: "Y" for existing questions or "n" for unverified
                // ones leads to the security-question request. Otherwise the OTP request goes out.
                // Either path dismisses the dialog shown above.
                if (AppConstants.securityQuestionExist.equalsIgnoreCase("Y") || AppConstants.securityQuestionVerified.equalsIgnoreCase("n")) {
                    requestSecurityQuestion();
                } else {
                    requestForgotPasswordOtp();
                }
                break;
        }
    }


    /**
     * --------------------------------------- FORGOT PIN ----------------------------------------------------
     */
    public final void requestForgotPasswordOtp() {
        // Sends ForgetPasswordOTP for the stored bank id, device IMEI and mobile number. On status
        // "1" it opens ForgotPINVerificationActivity and finishes this screen; any other status
        // shows the server's ResponseMessage.
        try {
            // A new reference number is made for each request. It is final because the callback
            // compares it with the REQ_REF_NUM echoed in the reply, and a mismatch is handled as
            // an expired session.
            final String refNum = AppConstants.generateRefNum();

            JSONObject object = new JSONObject();
            object.put("function", "ForgetPasswordOTP");
            object.put("REQ_REF_NUM", refNum);

            JSONObject parameter = new JSONObject();
            parameter.put("ArgBankId", AppConstants.bankId);
            parameter.put("ArgIMEI", AppConstants.imei);
            parameter.put("ArgMobile", AppConstants.mobileNumber);

            // The parameter object is nested under the "parameter" key of the envelope.
            object.putOpt("parameter", parameter);
            String requestData = object.toString();
            Logger.log(requestData);

            // The callback is built with this activity, and each override calls super first, so
            // the base ApiCallback handling runs before the reply is read here.
            SecureApiClient.getInstance().sendRequest(this, requestData, AppConstants.publicKey, AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(this) {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    super.onResponse(call, response);

                    try {
                        // Retrofit gives a null body for non-2xx responses. The resulting
                        // exception lands in the catch below, which dismisses the dialog and shows an error.
                        String encResponse = response.body().string();
                        Logger.log(encResponse);

                        // The body is encrypted; only the decrypted string is valid JSON.
                        String result = responseDecryptor.decrypt(encResponse);
                        Logger.log(result);

                        // Dismissed before parsing, so the alerts and navigation below never
                        // appear under the progress dialog. The catch dismisses it again for the
                        // error path.
                        loadingDialog.dismiss();

                        JSONObject jsonObject = new JSONObject(result);

                        // Checks run in a fixed order: reference-number mismatch, then session
                        // expiry, then the success status. A reply failing an earlier check never
                        // reaches the later ones.
                        if (AppConstants.isRefNumMismatch(jsonObject.getString("REQ_REF_NUM"), refNum)) {
                            AlertHelper.showSessionExpired(LoginActivity.this);
                        } else if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                            AlertHelper.showSessionExpired(LoginActivity.this, jsonObject.getString("ResponseMessage"));
                        } else if (jsonObject.getString("Status").equals("1")) {
                            startActivity(new Intent(LoginActivity.this, ForgotPINVerificationActivity.class));
                            // finish() removes the login screen from the back stack, so Back from
                            // the verification screen does not return here.
                            finish();
                        } else {
                            AlertHelper.showAlert(LoginActivity.this, jsonObject.getString("ResponseMessage"));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        loadingDialog.dismiss();
                        AlertHelper.showError(LoginActivity.this);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    super.onFailure(call, t);
                    loadingDialog.dismiss();
                    Toast.makeText(LoginActivity.this, "Please check internet connection.", Toast.LENGTH_SHORT).show();
                }
            });

        } catch (Exception e) {
            // Catches exceptions thrown while the request JSON is built or the call is started, so
            // the dialog never stays up after a failure before sending.
            e.printStackTrace();
            loadingDialog.dismiss();
            Toast.makeText(LoginActivity.this, "Please check internet connection.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches security questions for the forgot-PIN flow, always with ArgType "F". On success, the
     * whole decrypted reply is passed to VerifySecurityQuestionActivity.
     */
    public final void requestSecurityQuestion() {
        try {
            final String refNum = AppConstants.generateRefNum();

            JSONObject object = new JSONObject();
            object.put("function", "GetSecurityQuestion");
            object.put("REQ_REF_NUM", refNum);

            JSONObject parameter = new JSONObject();
            parameter.put("ArgBankId", AppConstants.bankId);
            parameter.put("ArgIMEI", AppConstants.imei);
            parameter.put("ArgMobile", AppConstants.mobileNumber);

            parameter.put("ArgType", "F");

            object.putOpt("parameter", parameter);
            String requestData = object.toString();
            Logger.log(requestData);

            SecureApiClient.getInstance().sendRequest(this, requestData, AppConstants.publicKey, AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(this) {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    super.onResponse(call, response);

                    try {
                        String encResponse = response.body().string();
                        String result = responseDecryptor.decrypt(encResponse);
                        Logger.log(result);

                        loadingDialog.dismiss();
                        // The reply is read two ways: the parser supplies the integer status and
                        // the message, while the raw JSONObject supplies REQ_REF_NUM and the
                        // string Status for the session checks. A parse failure in either lands in
                        // the catch.
                        SecurityQuestionParser res = SecurityQuestionParser.fromJson(result);

                        JSONObject jsonObject = new JSONObject(result);

                        if (AppConstants.isRefNumMismatch(jsonObject.getString("REQ_REF_NUM"), refNum)) {
                            AlertHelper.showSessionExpired(LoginActivity.this);
                        } else if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                            AlertHelper.showSessionExpired(LoginActivity.this, jsonObject.getString("ResponseMessage"));
                        } else if (res.getStatus() == 1) {
                            Intent intent = new Intent(context, VerifySecurityQuestionActivity.class);
                            // The next screen receives the decrypted JSON string as-is, along with
                            // the same ArgType this request sent.
                            intent.putExtra("responseDataValue", result);
                            intent.putExtra("ArgType", "F");
                            startActivity(intent);
                            finish();
                        } else {
                            AlertHelper.showAlert(context, res.getResponseMessage());
                        }
                    } catch (Exception e) {
                        loadingDialog.dismiss();
                        e.printStackTrace();
                        AlertHelper.showError(context);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    super.onFailure(call, t);
                    loadingDialog.dismiss();
                    Toast.makeText(context, "Please check internet connection.", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            loadingDialog.dismiss();
            Toast.makeText(context, "Please check internet connection.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * --------------------------------------- LOGIN ----------------------------------------------------
     */
    public final void loginWithPinRequest() {
        // Sends the assembled PIN with the device and mobile details and the FCM key. The reply
        // Status selects the branch: "1" and "3" store session data and continue to security
        // questions or the dashboard, "4" shows a blocking message, and anything else resets the
        // PIN fields.
        try {
            final String refNum = AppConstants.generateRefNum();

            JSONObject object = new JSONObject();
            object.put("function", "LoginWithPIN");
            object.put("REQ_REF_NUM", refNum);

            JSONObject parameter = new JSONObject();
            parameter.put("ArgBankId", AppConstants.bankId);
            parameter.put("ArgIMEI", AppConstants.imei);
            // The value is taken from the pin field when the request is built. Callers must have
            // assembled all six digits before calling this method.
            parameter.put("ArgPIN", pin);

            parameter.put("ArgMobile", AppConstants.mobileNumber);
            // The push registration id is read from shared preferences at send time.
            parameter.put("ArgFCMKey", getFcmKey());

            object.putOpt("parameter", parameter);
            String requestData = object.toString();

            SecureApiClient.getInstance().sendRequest(this, requestData, AppConstants.publicKey, AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(this) {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    super.onResponse(call, response);

                    try {
                        String encResponse = response.body().string();
                        Logger.log(encResponse);

                        String result = responseDecryptor.decrypt(encResponse);
                        // Dismissed before the branches, which show the dialog again when another
                        // request follows.
                        loadingDialog.dismiss();

                        JSONObject jsonObject = new JSONObject(result);

                        if (AppConstants.isRefNumMismatch(jsonObject.getString("REQ_REF_NUM"), refNum)) {
                            AlertHelper.showSessionExpired(LoginActivity.this);
                        } else if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                            AlertHelper.showSessionExpired(LoginActivity.this, jsonObject.getString("ResponseMessage"));
                        } else if (jsonObject.getString("Status").equals("1")) {
                            // Each element of ResponseJSON overwrites the same static fields, so
                            // with several elements the last one wins. With an empty array nothing
                            // is stored, and the security-question flags keep their earlier
                            // values.
                            JSONArray jsonArray = jsonObject.getJSONArray("ResponseJSON");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object1 = jsonArray.getJSONObject(i);

                                AppConstants.sessionKey = object1.getString("SessionKey");
                                AppConstants.impsActive = object1.getString("IMPSActive");
                                AppConstants.checkNrTime = object1.getString("CHECK_NR_TIME");
                                AppConstants.neftStartTime = object1.getString("NEFT_START_TIME");
                                AppConstants.neftEndTime = object1.getString("NEFT_END_TIME");
                                AppConstants.rtgsStartTime = object1.getString("RTGS_START_TIME");
                                AppConstants.rtgsEndTime = object1.getString("RTGS_END_TIME");
                                AppConstants.securityQuestionExist = object1.getString("SecurityQuestionExist");
                                AppConstants.securityQuestionVerified = object1.getString("SecurityQuestionVerified");

                                // Status "1" marks a returning login (false). The otherwise
                                // identical status "3" branch sets it to true and also saves the
                                // ResponseMessage.
                                AppConstants.firstLogin = false;
                            }

                            // Routing after login: with no questions set ("N"), the dialog is
                            // shown and the code falls through to fetch questions, which
                            // requestSecurityQuestionAl sends with ArgType "EE". With questions
                            // already verified ("y"), it goes to the dashboard or just finishes.
                            // Otherwise it fetches questions with ArgType "E" for verification.
                            // Each branch that fetches shows the dialog first.
                            if (AppConstants.securityQuestionExist.equalsIgnoreCase("N")) {
                                loadingDialog.setCancelable(false);
                                loadingDialog.setMessage("Please wait..");
                                loadingDialog.show();
                            } else {
                                if (AppConstants.securityQuestionVerified.equalsIgnoreCase("y")) {
                                    // A login that resumes from the background only closes this
                                    // screen; a fresh login opens DashboardActivity first.
                                    if (!fromBackground) {
                                        Intent intent = new Intent(context, DashboardActivity.class);
                                        startActivity(intent);
                                    }
                                    finish();
                                    // The return skips the security-question request at the end of
                                    // this branch.
                                    return;
                                } else {
                                    loadingDialog.setCancelable(false);
                                    loadingDialog.setMessage("Please wait. . ");
                                    loadingDialog.show();
                                }
                            }
                            requestSecurityQuestionAl();

                        } else if (jsonObject.getString("Status").equals("3")) {
                            // Status "3" follows the status "1" path, but also keeps the server
                            // message in AppConstants.loginMessage and sets firstLogin to true.
                            JSONArray jsonArray = jsonObject.getJSONArray("ResponseJSON");

                            AppConstants.loginMessage = jsonObject.getString("ResponseMessage");

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object1 = jsonArray.getJSONObject(i);

                                AppConstants.sessionKey = object1.getString("SessionKey");
                                AppConstants.impsActive = object1.getString("IMPSActive");
                                AppConstants.checkNrTime = object1.getString("CHECK_NR_TIME");
                                AppConstants.neftStartTime = object1.getString("NEFT_START_TIME");
                                AppConstants.neftEndTime = object1.getString("NEFT_END_TIME");
                                AppConstants.rtgsStartTime = object1.getString("RTGS_START_TIME");
                                AppConstants.rtgsEndTime = object1.getString("RTGS_END_TIME");
                                AppConstants.securityQuestionExist = object1.getString("SecurityQuestionExist");
                                AppConstants.securityQuestionVerified = object1.getString("SecurityQuestionVerified");

                                AppConstants.firstLogin = true;
                            }

                            if (AppConstants.securityQuestionExist.equalsIgnoreCase("N")) {
                                loadingDialog.setCancelable(false);
                                loadingDialog.setMessage("Please wait..");
                                loadingDialog.show();
                            } else {
                                // Same routing as the status "1" branch: verified questions end
                                // the flow here; otherwise the dialog is shown before the
                                // security-question request.
                                if (AppConstants.securityQuestionVerified.equalsIgnoreCase("y")) {
                                    if (!fromBackground) {
                                        Intent intent = new Intent(context, DashboardActivity.class);
                                        startActivity(intent);
                                    }
                                    finish();
                                    return;
                                } else {
                                    loadingDialog.setCancelable(false);
                                    loadingDialog.setMessage("Please wait. . ");
                                    loadingDialog.show();
                                }
                            }
                            requestSecurityQuestionAl();

                        } else if (jsonObject.getString("Status").equals("4")) {
                            // Status "4" shows the server message in a non-cancelable dialog with
                            // no buttons, the same way as the blocked-user dialog in onCreate. The
                            // PIN fields are left untouched.
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            final AlertDialog alertDialog = builder.setTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                                    .setIcon(R.mipmap.ic_launcher)
                                    .setMessage(jsonObject.getString("ResponseMessage"))
                                    .setCancelable(false)
                                    .create();
                            alertDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                            alertDialog.show();
                        } else {
                            // Every field is cleared before the enable/disable block below.
                            // Clearing field 6 fires its watcher's length-0 branch, which enables
                            // and focuses field 5.
                            binding.etLogin1.setText("");
                            binding.etLogin2.setText("");
                            binding.etLogin3.setText("");
                            binding.etLogin4.setText("");
                            binding.etLogin5.setText("");
                            binding.etLogin6.setText("");

                            // This block must follow the clears: it overrides the state left by
                            // field 6's watcher, so only field 1 is enabled and focused for a
                            // fresh attempt.
                            binding.etLogin1.setEnabled(true);
                            binding.etLogin1.requestFocus();
                            binding.etLogin2.setEnabled(false);
                            binding.etLogin3.setEnabled(false);
                            binding.etLogin4.setEnabled(false);
                            binding.etLogin5.setEnabled(false);
                            binding.etLogin6.setEnabled(false);

                            // The server's ResponseMessage explains the rejection, such as a wrong
                            // PIN, after the fields have been reset.
                            AlertHelper.showAlert(LoginActivity.this, jsonObject.getString("ResponseMessage"));
                        }
                    } catch (Exception e) {
                        // JSON errors, a missing key, decryption failure or a null body all end
                        // here: the dialog is dismissed and a generic error is shown.
                        e.printStackTrace();
                        loadingDialog.dismiss();
                        AlertHelper.showError(LoginActivity.this);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    super.onFailure(call, t);
                    loadingDialog.dismiss();
                    Toast.makeText(LoginActivity.this, "Please check internet connection.", Toast.LENGTH_SHORT).show();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            loadingDialog.dismiss();
            Toast.makeText(LoginActivity.this, "Please check internet connection.", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * --------------------------------------- UPDATE T & C ----------------------------------------------------
     */
    public final void updateUserTc() {
        // Sends UpdateUserTC for this device and mobile number. On status "1" it shows the dialog
        // again and chains into loginWithPinRequest with the PIN already held in the pin field;
        // any other status shows the server message.
        try {
            final String refNum = AppConstants.generateRefNum();

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("function", "UpdateUserTC");
            jsonObject.put("REQ_REF_NUM", refNum);
            JSONObject parameter = new JSONObject();
            parameter.put("ArgBankId", AppConstants.bankId);
            parameter.put("ArgIMEI", AppConstants.imei);
            parameter.put("ArgMobile", AppConstants.mobileNumber);

            jsonObject.putOpt("parameter", parameter);
            String requestData = jsonObject.toString();

            Logger.log(requestData);

            // Here context is passed instead of this, but onCreate set context to this activity,
            // so both refer to the same object.
            SecureApiClient.getInstance().sendRequest(context, requestData, AppConstants.publicKey, AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(context) {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    super.onResponse(call, response);

                    try {
                        String encResponse = response.body().string();
                        String result = responseDecryptor.decrypt(encResponse);
                        Logger.log(result);
                        loadingDialog.dismiss();

                        JSONObject jsonObject = new JSONObject(result);
                        if (AppConstants.isRefNumMismatch(jsonObject.getString("REQ_REF_NUM"), refNum)) {
                            AlertHelper.showSessionExpired(context);
                        } else if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                            AlertHelper.showSessionExpired(context, jsonObject.getString("ResponseMessage"));
                        } else if (jsonObject.getString("Status").equals("1")) {
                            // The dialog was dismissed once the reply arrived, so it is shown
                            // again to cover the login request that follows.
                            loadingDialog.setCancelable(false);
                            loadingDialog.setMessage("Please wait. . ");
                            loadingDialog.show();
                            loginWithPinRequest();
                        } else {
                            AlertHelper.showAlert(context, jsonObject.getString("ResponseMessage"));
                        }
                    } catch (Exception e) {
                        loadingDialog.dismiss();
                        e.printStackTrace();
                        AlertHelper.showError(context);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    super.onFailure(call, t);
                    loadingDialog.dismiss();
                    Toast.makeText(context, "Please check internet connection.", Toast.LENGTH_SHORT).show();
                }
            });

        } catch (Exception e) {
            // A build or send failure here dismisses the dialog without showing a toast.
            e.printStackTrace();
            loadingDialog.dismiss();
        }
    }

    public final String getFcmKey() {
        // Reads the "regId" entry from the private "firebase" preferences; "test" is returned when
        // no value is stored. Nothing in this class writes that entry.
        SharedPreferences pref = getApplicationContext().getSharedPreferences("firebase", Context.MODE_PRIVATE);
        return pref.getString("regId", "test");
    }

    /**
     * Fetches security questions after a login or in the forgot-PIN flow. On status 1 it sets
     * securityQuestionLoaded and opens the setup or verification screen with the decrypted reply
     * and a matching ArgType.
     */
    public final void requestSecurityQuestionAl() {
        try {
            final String refNum = AppConstants.generateRefNum();

            JSONObject object = new JSONObject();
            object.put("function", "GetSecurityQuestionAL");
            object.put("REQ_REF_NUM", refNum);

            JSONObject parameter = new JSONObject();
            parameter.put("ArgBankId", AppConstants.bankId);
            parameter.put("ArgIMEI", AppConstants.imei);
            parameter.put("ArgMobile", AppConstants.mobileNumber);

            // The type is chosen in this order: forgot-PIN gives "F"; otherwise, no questions yet
            // ("n", ignoring case) gives "EE"; anything else gives "E". Example: verificationType
            // "FP" with securityQuestionExist "N" still gives "F".
            parameter.put("ArgType", AppConstants.verificationType.equalsIgnoreCase("FP") ? "F" : AppConstants.securityQuestionExist.equalsIgnoreCase("n") ? "EE" : "E");

            object.putOpt("parameter", parameter);
            String requestData = object.toString();
            Logger.log(requestData);

            SecureApiClient.getInstance().sendRequest(this, requestData, AppConstants.publicKey, AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(this) {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    super.onResponse(call, response);

                    try {
                        String encResponse = response.body().string();
                        String result = responseDecryptor.decrypt(encResponse);
                        Logger.log(result);

                        loadingDialog.dismiss();
                        SecurityQuestionParser res = SecurityQuestionParser.fromJson(result);

                        JSONObject jsonObject = new JSONObject(result);

                        if (AppConstants.isRefNumMismatch(jsonObject.getString("REQ_REF_NUM"), refNum)) {
                            AlertHelper.showSessionExpired(LoginActivity.this);
                        } else if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                            AlertHelper.showSessionExpired(LoginActivity.this, jsonObject.getString("ResponseMessage"));
                        } else if (res.getStatus() == 1) {
                            // The flag is set before navigation, and only on a successful reply
                            // that passed the reference and session checks.
                            AppConstants.securityQuestionLoaded = "Y";
                            // The three branches mirror the ArgType chosen when the request was
                            // built. "F" and "E" go to VerifySecurityQuestionActivity, "EE" goes
                            // to SecurityQuestionActivity, and each one finishes this screen.
                            if (AppConstants.verificationType.equalsIgnoreCase("FP")) {
                                Intent intent = new Intent(context, VerifySecurityQuestionActivity.class);
                                intent.putExtra("responseDataValue", result);
                                intent.putExtra("ArgType", "F");
                                startActivity(intent);
                                finish();
                            } else {
                                if (AppConstants.securityQuestionExist.equalsIgnoreCase("n")) {
                                    Intent intent = new Intent(context, SecurityQuestionActivity.class);
                                    intent.putExtra("responseDataValue", result);
                                    intent.putExtra("ArgType", "EE");
                                    startActivity(intent);
                                    finish();
                                } else {
                                    Intent intent = new Intent(context, VerifySecurityQuestionActivity.class);
                                    intent.putExtra("responseDataValue", result);
                                    intent.putExtra("ArgType", "E");
                                    startActivity(intent);
                                    finish();
                                }
                            }
                        } else {
                            // A non-success status leaves the user on the login screen with the
                            // parser's message.
                            AlertHelper.showAlert(context, res.getResponseMessage());
                        }

                    } catch (Exception e) {
                        // A failure to read, decrypt or parse the reply dismisses the dialog and
                        // shows a generic error, and no navigation happens.
                        e.printStackTrace();
                        loadingDialog.dismiss();
                        AlertHelper.showError(LoginActivity.this);
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    super.onFailure(call, t);
                    // A network failure dismisses the dialog and shows a connection toast; the pin
                    // field and the other shared state are left as they were.
                    loadingDialog.dismiss();
                    Toast.makeText(context, "Please check internet connection.", Toast.LENGTH_SHORT).show();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            loadingDialog.dismiss();
            Toast.makeText(context, "Please check internet connection.", Toast.LENGTH_SHORT).show();
        }
    }
}
