/*
 * Collects a seven-character one-time code in seven masked single-character boxes and, once the
 * server accepts it, sends a bill payment that reuses the same code. Text watchers and the key and
 * focus listeners move focus forward on each typed character and back on delete, and keep the
 * cursor at the end of each box. Submit checks that every box holds exactly one character, joins
 * them in order and calls verifyOtp. A Status of "1" from that request chains into payBill, whose
 * success stores the ResponseJSON object in AppConstants and swaps in BillSuccessFragment. Both
 * requests read account, device and session values from static fields in AppConstants and share
 * one loading dialog built in onCreate.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

import java.util.Objects;

import okhttp3.ResponseBody;

import logging.Logger;
import app.util.AlertHelper;
import app.util.AppConstants;
import app.util.LoadingDialog;
import app.util.MaskTransformation;
import app.util.ResponseDecryptor;

import org.json.JSONObject;

import app.payee.BillSuccessFragment;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements the key and focus listener interfaces itself, so one instance serves all seven boxes
 * and tells them apart by view id.
 */
public class OtpDialog extends BaseDialog implements View.OnKeyListener, View.OnFocusChangeListener {

    public String TAG = OtpDialog.class.getName();
    public AppCompatActivity activity;
    /**
     * Boxes in reading order; onSubmit joins them first to seventh, and the watchers, resetDigit
     * and onKey rely on this order to step focus forward and back.
     */
    public CustomNonSelectableEditText otpDigit1, otpDigit2, otpDigit3, otpDigit4, otpDigit5, otpDigit6, otpDigit7;

    public TextView submitButton, cancelButton;
    /**
     * Both this and the loader below are created in onCreate, so verifyOtp and payBill need the
     * dialog to have been created first or these are still null.
     */
    public ResponseDecryptor responseDecryptor;
    public LoadingDialog progressDialog;
    /**
     * Kept from the constructor; payBill replaces fragments through the activity's support
     * fragment manager instead.
     */
    public FragmentManager fragmentManager;

    /**
     * The activity is used for Toasts and alerts, and as the context handed to the API client and
     * its callbacks.
     */
    public OtpDialog(@NonNull AppCompatActivity activity, FragmentManager fragmentManager) {
        super(activity);
        this.fragmentManager = fragmentManager;
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the lookups below, because findViewById finds views only in
        // content already set.
        setContentView(R.layout.dialoge_otp_verifiction);
        // Back presses and outside touches cannot close the dialog; in this code it closes through
        // the cancel button or the cancel() calls in the request callbacks.
        setCancelable(false);

        otpDigit1 = (CustomNonSelectableEditText) findViewById(R.id.OTP_et1);
        otpDigit2 = (CustomNonSelectableEditText) findViewById(R.id.OTP_et2);
        otpDigit3 = (CustomNonSelectableEditText) findViewById(R.id.OTP_et3);
        otpDigit4 = (CustomNonSelectableEditText) findViewById(R.id.OTP_et4);
        otpDigit5 = (CustomNonSelectableEditText) findViewById(R.id.OTP_et5);
        otpDigit6 = (CustomNonSelectableEditText) findViewById(R.id.OTP_et6);
        otpDigit7 = (CustomNonSelectableEditText) findViewById(R.id.OTP_et7);
        submitButton = (TextView) findViewById(R.id.btn_submit_otp);
        cancelButton = (TextView) findViewById(R.id.cancel_otp_dialoge);

        otpDigit1.setOnFocusChangeListener(this);
        otpDigit2.setOnFocusChangeListener(this);
        otpDigit3.setOnFocusChangeListener(this);
        otpDigit4.setOnFocusChangeListener(this);
        otpDigit5.setOnFocusChangeListener(this);
        otpDigit6.setOnFocusChangeListener(this);
        otpDigit7.setOnFocusChangeListener(this);

        // A transformation method changes only how the character is drawn; getText, which onSubmit
        // reads, still returns what was typed.
        otpDigit1.setTransformationMethod(new MaskTransformation());
        otpDigit2.setTransformationMethod(new MaskTransformation());
        otpDigit3.setTransformationMethod(new MaskTransformation());
        otpDigit4.setTransformationMethod(new MaskTransformation());
        otpDigit5.setTransformationMethod(new MaskTransformation());
        otpDigit6.setTransformationMethod(new MaskTransformation());
        otpDigit7.setTransformationMethod(new MaskTransformation());

        // onKey handles delete for boxes two to seven; box one is registered too but falls to its
        // default branch.
        otpDigit1.setOnKeyListener(this);
        otpDigit2.setOnKeyListener(this);
        otpDigit3.setOnKeyListener(this);
        otpDigit4.setOnKeyListener(this);
        otpDigit5.setOnKeyListener(this);
        otpDigit6.setOnKeyListener(this);
        otpDigit7.setOnKeyListener(this);

        otpDigit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a length of exactly one advances focus, so clearing a box does not cascade.
                // For example, typing 4 here calls resetDigit(1), which empties box two and
                // focuses it; that clear fires box two's watcher with length zero, which does
                // nothing.
                if (s.toString().length() == 1) {
                    resetDigit(1);
                }
            }
        });

        otpDigit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() == 1) {
                    resetDigit(2);
                }
            }
        });

        otpDigit3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() == 1) {
                    resetDigit(3);
                }
            }
        });

        otpDigit4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() == 1) {
                    resetDigit(4);
                }
            }
        });

        otpDigit5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() == 1) {
                    resetDigit(5);
                }
            }
        });

        otpDigit6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() == 1) {
                    resetDigit(6);
                }
            }
        });

        otpDigit7.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The last box has no next box to move to, so it only asks for the soft keyboard
                // to be shown.
                if (s.toString().length() == 1) {
                    showKeyboard(otpDigit7);
                }
            }
        });

        // Clicks go to these method references, not to the onClick overrides, which are left
        // empty.
        submitButton.setOnClickListener(this::onSubmit);
        cancelButton.setOnClickListener(this::onCancel);

        // The window is sized after setContentView: full width, with height wrapping the boxes and
        // buttons.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);

        responseDecryptor = new ResponseDecryptor();

        // One loading dialog is reused by both requests; making it non-cancelable keeps a back
        // press from closing it while a request is in flight.
        progressDialog = new LoadingDialog(getContext());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("please wait ...");
    }

    /**
     * Overrides a base-class click hook and is left empty; the buttons are wired through method
     * references in onCreate.
     */
    @Override
    public void onClick(View view) {

    }

    private void onSubmit(View view) {
        // Each box must hold exactly one character; an empty box, or any box with more than one,
        // blocks the request with a toast.
        if (otpDigit1.getText().length() != 1 || otpDigit2.getText().length() != 1 || otpDigit3.getText().length() != 1 || otpDigit4.getText().length() != 1 || otpDigit5.getText().length() != 1 || otpDigit6.getText().length() != 1 || otpDigit7.getText().length() != 1) {
            Toast.makeText(activity, "Please enter otp!", Toast.LENGTH_SHORT).show();
        } else {
            // Joins the boxes in order; for example, boxes holding 1, 2, 3, 4, 5, 6, 7 give
            // "1234567".
            String otp = otpDigit1.getText().toString() + otpDigit2.getText().toString() + otpDigit3.getText().toString() + otpDigit4.getText().toString() + otpDigit5.getText().toString() + otpDigit6.getText().toString() + otpDigit7.getText().toString();
            verifyOtp(otp);
        }
    }

    private void onCancel(View view) {
        cancel();
    }

    /**
     * Sends the code-check request, shaped as
     * {"function":"CheckOTPCodeOpt","REQ_REF_NUM":ref,"parameter":{...}}, through SecureApiClient
     * with the key, connection and header values from AppConstants. On Status "1" it chains
     * straight into payBill with the same code.
     */
    public final void verifyOtp(String otp) {
        try {
            progressDialog.show();
            JSONObject request = new JSONObject();
            // A fresh reference number for each call; the callback captures it to compare against
            // the REQ_REF_NUM echoed in the response.
            String requestRef = AppConstants.generateRefNum();
            request.put("function", "CheckOTPCodeOpt");
            request.put("REQ_REF_NUM", requestRef);
            JSONObject param = new JSONObject();
            param.put("ArgOtpCode", otp);
            param.put("ArgMobile", AppConstants.mobileNumber);
            param.put("ArgBankId", AppConstants.bankId);
            param.put("ArgIMEI", AppConstants.imei);
            param.put("ArgBrCode", AppConstants.branchCode);
            param.put("ArgActyp", AppConstants.accountType);
            param.put("ArgAccCode", AppConstants.accountCode);
            param.put("ArgSource", "BBPS");
            // param is never null here, so putOpt stores it just as put would.
            request.putOpt("parameter", param);
            String requestStr = request.toString();
            SecureApiClient.getInstance().sendRequest(activity, requestStr, AppConstants.publicKey, AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(activity) {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // The base callback runs first, then the loader and the dialog are closed, so
                    // a network failure ends the flow without any message from this class.
                    super.onFailure(call, t);
                    progressDialog.dismiss();
                    cancel();
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    super.onResponse(call, response);
                    try {
                        // Retrofit's body() is null for an unsuccessful HTTP response, and calling
                        // string() on it then throws, which lands in the catch below and closes
                        // the dialog.
                        String responseStr = response.body().string();
                        Logger.log(responseStr);
                        String decrypted = responseDecryptor.decrypt(responseStr);
                        Logger.log(decrypted);
                        // The loader is dismissed before parsing, so the branch that starts
                        // payBill has to show it again.
                        progressDialog.dismiss();
                        JSONObject responseJson = new JSONObject(decrypted);
                        // The reference check runs first, then the session check, so a response
                        // that fails either never reaches the status branches. getString throws
                        // JSONException when a key is absent, which also ends in the catch.
                        if (AppConstants.isRefNumMismatch(responseJson.getString("REQ_REF_NUM"),requestRef)) {
                            AlertHelper.showSessionExpired(activity);
                        } else if (AppConstants.isSessionExpired(responseJson.getString("Status"))) {
                            AlertHelper.showSessionExpired(activity, responseJson.getString("ResponseMessage"));
                        } else if (responseJson.getString("Status").equals("1")) {
                            // The loader is shown here and again at the top of payBill, so it
                            // stays up through the second request.
                            progressDialog.setCancelable(false);
                            progressDialog.setMessage("Please wait..");
                            progressDialog.show();
                            payBill(otp);
                        } else if (responseJson.getString("Status").equals("5")) {
                            AlertHelper.showError(activity, responseJson.getString("ResponseMessage"));
                        } else {

                            AlertHelper.showError(activity, responseJson.getString("ResponseMessage"));
                            cancel();
                        }
                    } catch (Exception e) {
                        // Decrypt, parse or missing-key errors close the loader and the dialog
                        // without an alert.
                        e.printStackTrace();
                        progressDialog.dismiss();
                        cancel();
                    }

                }
            });
        } catch (Exception e) {
            // Reached if building the JSON or starting the request throws; the loader shown at the
            // top is closed along with the dialog.
            e.printStackTrace();
            progressDialog.dismiss();
            cancel();
        }
    }

    /**
     * Sends the bill payment with the biller id, transaction reference key and amount held in
     * AppConstants, plus the code already accepted by verifyOtp. Unlike verifyOtp, every outcome
     * here closes the dialog: network failure, reference or session errors, success, any other
     * status and any exception.
     */
    public void payBill(String otp) {
        try {
            progressDialog.show();
            JSONObject request = new JSONObject();
            String requestRef = AppConstants.generateRefNum();
            request.put("function", "PayBBPSBill_NEW");
            request.put("REQ_REF_NUM", requestRef);
            JSONObject param = new JSONObject();
            param.put("ArgBankId", AppConstants.bankId);
            param.put("ArgMobile", AppConstants.mobileNumber);
            param.put("ArgIMEI", AppConstants.imei);
            param.put("ArgBrCode", AppConstants.branchCode);
            param.put("ArgActyp", AppConstants.accountType);
            param.put("ArgAccCode", AppConstants.accountCode);
            param.put("ArgBillerID", AppConstants.billerId);
            param.put("ArgTxnRefKey", AppConstants.txnRefKey);
            param.put("ArgAmount", AppConstants.billAmount);
            param.put("ArgOTP", otp);
            request.putOpt("parameter", param);
            String requestStr = request.toString();
            SecureApiClient.getInstance().sendRequest(activity, requestStr, AppConstants.publicKey, AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(activity) {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    super.onFailure(call, t);
                    progressDialog.dismiss();
                    // A network failure here shows a generic alert, unlike the code check, which
                    // closes silently.
                    AlertHelper.showError(activity, "Something wrong!");
                    cancel();
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    super.onResponse(call, response);
                    try {
                        String responseStr = response.body().string();
                        String decrypted = responseDecryptor.decrypt(responseStr);
                        Logger.info(decrypted);
                        progressDialog.dismiss();
                        JSONObject responseJson = new JSONObject(decrypted);
                        if (AppConstants.isRefNumMismatch(responseJson.getString("REQ_REF_NUM"),requestRef)) {
                            // In each branch the dialog is cancelled before the alert or
                            // navigation, so the code boxes are closed before the next screen or
                            // message.
                            cancel();
                            AlertHelper.showSessionExpired(activity);
                        } else if (AppConstants.isSessionExpired(responseJson.getString("Status"))) {
                            cancel();
                            AlertHelper.showSessionExpired(activity, responseJson.getString("ResponseMessage"));
                        } else if (responseJson.getString("Status").equals("1")) {
                            cancel();
                            // ResponseJSON is stored in a static field before the fragment swap.
                            // getJSONObject throws if that key is missing, which sends the flow to
                            // the catch with the generic alert instead of the success screen.
                            AppConstants.responseJson = responseJson.getJSONObject("ResponseJSON");
                            // BillSuccessFragment is placed in the bbps_frame container, so that
                            // view must exist in the host activity's layout.
                            AppConstants.replaceFragment(new BillSuccessFragment(), activity.getSupportFragmentManager(), R.id.bbps_frame, true, null);
                        } else {
                            progressDialog.dismiss();
                            cancel();
                            AlertHelper.showError(activity, responseJson.getString("ResponseMessage"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressDialog.dismiss();
                        AlertHelper.showError(activity, "Something wrong!");
                        cancel();
                    }

                }
            });
        } catch (Exception e) {
            // Reached if building the JSON or starting the request throws; only the dialog is
            // cancelled, and no alert is shown.
            e.printStackTrace();
            cancel();
        }
    }

    /**
     * Left empty; the submit and cancel views use their own listeners.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }

    // Clears the box after the given digit and moves focus to it
    public final void resetDigit(int digit) {
        // Only 1 to 6 act; 7 and any other value leave everything unchanged, since the last box's
        // watcher calls showKeyboard instead. For example, resetDigit(3) empties box four and
        // focuses it, ready for the fourth character.
        switch (digit) {
            case 1:
                otpDigit2.setText("");
                otpDigit2.requestFocus();
                break;
            case 2:
                otpDigit3.setText("");
                otpDigit3.requestFocus();
                break;
            case 3:
                otpDigit4.setText("");
                otpDigit4.requestFocus();
                break;
            case 4:
                otpDigit5.setText("");
                otpDigit5.requestFocus();
                break;
            case 5:
                otpDigit6.setText("");
                otpDigit6.requestFocus();
                break;
            case 6:
                otpDigit7.setText("");
                otpDigit7.requestFocus();
                break;
        }
    }

    public final void showKeyboard(CustomNonSelectableEditText editText) {
        // Null is ignored. Flag 0 requests the keyboard with no extra show flags.
        if (editText == null) return;
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onFocusChange(View view, boolean hasFocus) {
        CustomNonSelectableEditText edit;
        // Runs on both gaining and losing focus, since hasFocus is not checked; views other than
        // the seven boxes return with no change.
        switch (view.getId()) {
            case R.id.OTP_et1:
                edit = otpDigit1;
                break;
            case R.id.OTP_et2:
                edit = otpDigit2;
                break;
            case R.id.OTP_et3:
                edit = otpDigit3;
                break;
            case R.id.OTP_et4:
                edit = otpDigit4;
                break;
            case R.id.OTP_et5:
                edit = otpDigit5;
                break;
            case R.id.OTP_et6:
                edit = otpDigit6;
                break;
            case R.id.OTP_et7:
                edit = otpDigit7;
                break;
            default:
                return;
        }
        // Moves the cursor to the end of the box, after any character it holds; requireNonNull
        // throws if getText returns null.
        edit.setSelection(Objects.requireNonNull(edit.getText()).length());
    }

    // Delete clears the current box and moves focus back to the previous one
    @Override
    @SuppressLint("NonConstantResourceId")
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Only the key-down half of a delete press acts, so one press clears one box and does not
        // act again on key-up.
        if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            CustomNonSelectableEditText edit;
            switch (view.getId()) {
                case R.id.OTP_et2:
                    otpDigit2.setText("");
                    otpDigit1.requestFocus();
                    edit = otpDigit1;
                    break;
                case R.id.OTP_et3:
                    otpDigit3.setText("");
                    otpDigit2.requestFocus();
                    edit = otpDigit2;
                    break;
                case R.id.OTP_et4:
                    otpDigit4.setText("");
                    otpDigit3.requestFocus();
                    edit = otpDigit3;
                    break;
                case R.id.OTP_et5:
                    otpDigit5.setText("");
                    otpDigit4.requestFocus();
                    edit = otpDigit4;
                    break;
                case R.id.OTP_et6:
                    otpDigit6.setText("");
                    otpDigit5.requestFocus();
                    edit = otpDigit5;
                    break;
                case R.id.OTP_et7:
                    otpDigit7.setText("");
                    otpDigit6.requestFocus();
                    edit = otpDigit6;
                    break;
                // Box one has no previous box, so delete there gets only the default handling.
                default:
                    return false;
            }
            // Puts the cursor after any character in the box that now has focus.
            edit.setSelection(Objects.requireNonNull(edit.getText()).length());
        }
        // Always false, so the key event is never consumed and the box's default key handling
        // still runs.
        return false;
    }
}
