/*
 * Binds the app to one of the device's SIM cards by having the user send an encrypted SMS from
 * that SIM to a bank-registered number, then polling the server until the binding is confirmed.
 * onCreate lists the SIM cards and fetches the registered number and server settings: whether a
 * typed number is required, an SMS prefix and the timer length. The send button builds and
 * encrypts a pipe-separated payload, opens the SMS app, logs the attempt and starts a countdown
 * that calls verifySimRegistration every five seconds once polling begins. On status 1 the payload
 * is saved and fetchSimRegistration chains into requestImeiCounter, which routes to the login,
 * password, registration or update screen. Every request carries a fresh reference number that its
 * response must echo back, and airplane mode blocks the whole flow with a dialog that closes the
 * activity.
 */
package com.ixdavik.android.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.SecurityGuardActivity;
import app.model.SimCardModel;

import com.ixdavik.android.adapter.SimCardListAdapter;
import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.ixdavik.android.databinding.ActivitySimSmsVerificationBinding;
import com.umrethbank.mobileapp.R;

import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import logging.Logger;

import okhttp3.ResponseBody;

import app.util.AlertHelper;
import app.util.AppConstants;
import app.util.LoadingDialog;
import utils.CryptoUtils;
import app.util.ResponseDecryptor;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class SimSMSVerificationActivity extends SecurityGuardActivity {
    /**
     * Used only as the log label in requestImeiCounter.
     */
    public static final String TAG = "SB" + SimSMSVerificationActivity.class.getSimpleName();
    public ActivitySimSmsVerificationBinding binding;
    public LoadingDialog loadingDialog;
    public ResponseDecryptor responseDecryptor;
    /**
     * Final so that the list handed to the adapter in onCreate stays the same object; loadSimCards
     * clears and refills it in place rather than assigning a new list.
     */
    public final ArrayList<SimCardModel> listSimCards = new ArrayList<>();
    /**
     * Set only by validateAndSend from the adapter's selected position; sendSms reads it without a
     * null check, so it must not run before validateAndSend has stored a SIM.
     */
    public SimCardModel selectedSim = null;
    public SimCardListAdapter simCardAdapter;
    /**
     * Encrypted payload from the latest sendSms call. logSimBinding, verifySimRegistration and
     * fetchSimRegistration all send it. A successful verification stores it under preference key
     * "SBK". It stays null if encryption has never succeeded.
     */
    public String encString = null;
    /**
     * SMS destination, taken from the last ResponseJSON entry of GetBankRegisteredMobile. An empty
     * value makes validateAndSend fetch again. Empty or "0" with showMsgEnabled set skips the SMS
     * and goes to requestImeiCounter.
     */
    public String registeredMobile = null;
    /**
     * True only when the server sends SIM_BINDING_ACT "N". The user must then type a 10-character
     * number into the SIM's note, and that note replaces the ten zeros at the end of the payload.
     */
    public boolean showMsgEnabled = false;
    /**
     * Empty means the SMS body is encString alone; a server value of "N" leaves this unchanged.
     */
    public String vendorCode = "";
    /**
     * Countdown length in milliseconds. SIM_BIND_MAXTIMER in seconds replaces it, so "60" becomes
     * 60000.
     */
    public long maxTimerDuration = 45000;
    /**
     * Milliseconds that must elapse after the countdown starts before the first verification poll.
     */
    public long alertThreshold = 15000;
    /**
     * Null until the first send; clearTimerUi cancels it and startCountdown replaces it.
     */
    public CountDownTimer countDownTimer = null;
    /**
     * Stops the airplane-mode receiver from stacking dialogs. It is cleared only when CLOSE APP is
     * tapped.
     */
    public boolean isAirplaneDialogShowing = false;
    /**
     * Timestamp field of the payload. Locale.ROOT keeps the digits independent of the device
     * locale. SSSS zero-pads milliseconds to four digits, so 7 ms becomes "0007".
     */
    public SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyyHHmmssSSSS", Locale.ROOT);

    /**
     * Sets up the secure window, binding and adapter, then either starts loading the SIM list and
     * server settings or, with airplane mode on, only shows the blocking warning.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and display on non-secure screens for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sim_sms_verification);
        loadingDialog = new LoadingDialog(this);
        responseDecryptor = new ResponseDecryptor();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with showMsgEnabled false; fetchRegisteredMobile later pushes the
        // server value through updateShowMsgStatus.
        simCardAdapter = new SimCardListAdapter(this, listSimCards, showMsgEnabled);
        binding.recyclerView.setAdapter(simCardAdapter);
        binding.btnSendSms.setOnClickListener(this::onSendButtonClick);

        // With airplane mode on, neither the fetch nor loadSimCards runs, so the SIM list stays
        // empty and only the warning dialog is left.
        if (!CryptoUtils.isAirplaneModeOn(this)) {
            // false: this call only loads the number and settings, so no SMS is sent from its
            // callback.
            fetchRegisteredMobile(false);
            loadSimCards();
        } else {
            showAirplaneModeWarning();
        }
    }

    /**
     * Cancels the countdown first so that its ticks stop starting verification requests and
     * touching views after the activity is destroyed, then removes the receiver registered in
     * onStart.
     */
    @Override
    public void onDestroy() {
        clearTimerUi();
        unregisterReceiver(airplaneModeReceiver);
        super.onDestroy();
    }

    private void onSendButtonClick(View v) {
        validateAndSend();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Listens for the system airplane-mode broadcast while the activity is started; the
        // receiver reacts only when the mode has just been turned on.
        registerReceiver(airplaneModeReceiver, new IntentFilter(Intent.ACTION_AIRPLANE_MODE_CHANGED), Context.RECEIVER_EXPORTED);
    }

    /**
     * A negative selected position means no SIM is chosen. Length is checked on the trimmed note,
     * so " 9876543210 " passes with 10 characters but "98765 43210" fails with 11, and characters
     * are counted, not digits.
     */
    public final void validateAndSend() {
        if (simCardAdapter.getSelectedPosition() >= 0) {
            // Logs the chosen SIM's string form before it is stored as selectedSim.
            Logger.log("btnSendSms: " + listSimCards.get(simCardAdapter.getSelectedPosition()).toString());
            selectedSim = listSimCards.get(simCardAdapter.getSelectedPosition());
            // Without a registered number there is nowhere to send the SMS. The fetch is run with
            // isWillSendSms set, so validateAndSend runs again from its callback once a number arrives.
            if (TextUtils.isEmpty(registeredMobile)) {
                fetchRegisteredMobile(true);
            } else if (!showMsgEnabled || selectedSim.getNote().trim().length() == 10) {
                sendSms();
            } else {
                Toast.makeText(SimSMSVerificationActivity.this, "Please enter 10 digits mobile number!", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(SimSMSVerificationActivity.this, "Please select SIM Card!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows a non-cancelable loading dialog; both callbacks and the outer catch dismiss it. With
     * isWillSendSms true, a successful fetch that yields a number calls validateAndSend again to
     * finish the send.
     */
    public final void fetchRegisteredMobile(boolean isWillSendSms) {
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage("Please wait. . ");
        loadingDialog.show();

        try {
            // reqRef is captured by the callback and compared with the REQ_REF_NUM echoed in the
            // response; a mismatch is handled as an expired session.
            String reqRef = AppConstants.generateRefNum();
            JSONObject jsonParam = new JSONObject();
            jsonParam.put("function", "GetBankRegisteredMobile");
            jsonParam.put("REQ_REF_NUM", reqRef);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ArgVersion", AppConstants.appVersion);
            jsonObject.put("ArgBankId", AppConstants.bankId);
            jsonObject.put("ArgIMEI", AppConstants.imei);
            jsonObject.put("ArgDeviceType", AppConstants.deviceType);
            jsonParam.putOpt("parameter", jsonObject);
            String request = jsonParam.toString();
            Logger.log(request);
            SecureApiClient.getInstance().sendRequest(this, request, AppConstants.publicKey, AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(this) {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    super.onResponse(call, response);
                    // Dismissed before parsing, so every path below, including the catch, leaves
                    // no spinner on screen.
                    loadingDialog.dismiss();
                    try {
                        // The body is decrypted before JSON parsing; a decryption error, malformed
                        // JSON or a missing key all end in the catch toast.
                        String body = response.body().string();
                        body = responseDecryptor.decrypt(body);
                        Logger.log(body);

                        JSONObject jsonObject = new JSONObject(body);
                        String refNo = jsonObject.getString("REQ_REF_NUM");

                        if (AppConstants.isRefNumMismatch(refNo, reqRef)) {
                            AlertHelper.showSessionExpired(SimSMSVerificationActivity.this);
                        } else if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                            AlertHelper.showSessionExpired(SimSMSVerificationActivity.this, jsonObject.getString("ResponseMessage"));
                        } else {
                            // Status "1" applies the settings, "2" forces the update screen, and
                            // any other status that is not a session expiry shows the server's
                            // message.
                            if (jsonObject.getString("Status").equals("1")) {
                                JSONArray list = jsonObject.getJSONArray("ResponseJSON");
                                // Each entry overwrites the fields, so the last entry wins. An
                                // empty array leaves registeredMobile and the other settings as
                                // they were.
                                for (int i = 0; i < list.length(); i++) {
                                    JSONObject objRm = list.getJSONObject(i);
                                    registeredMobile = objRm.getString("REGMOB");
                                    if (objRm.has("SIM_BINDING_ACT")) {
                                        // Compared case-insensitively: "n" also enables the typed
                                        // number, and any other value disables it.
                                        showMsgEnabled = objRm.getString("SIM_BINDING_ACT").equalsIgnoreCase("N");
                                        simCardAdapter.updateShowMsgStatus(showMsgEnabled);
                                    }
                                    if (objRm.has("SMS_VENDOR_CODE") && !objRm.getString("SMS_VENDOR_CODE").equals("N")) {
                                        vendorCode = objRm.getString("SMS_VENDOR_CODE");
                                    }
                                    if (objRm.has("SIM_BIND_MAXTIMER")) {
                                        try {
                                            // A non-numeric value lands in the inner catch and
                                            // keeps the previous duration. "30" gives 30000 ms,
                                            // which with the 15000 ms threshold polls at 15, 10
                                            // and 5 seconds left.
                                            int timer = Integer.parseInt(objRm.getString("SIM_BIND_MAXTIMER"));
                                            maxTimerDuration = timer * 1000;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }

                                // Only a fetch started by validateAndSend resumes the send, and
                                // only with a non-empty number, so an empty reply does not start a
                                // fetch loop.
                                if (!TextUtils.isEmpty(registeredMobile) && isWillSendSms) {
                                    validateAndSend();
                                }

                                // With no usable number but a typed number required, the SMS step
                                // is skipped. The loading dialog is reopened because
                                // requestImeiCounter shows none itself and dismisses it in its
                                // callbacks.
                                if (TextUtils.isEmpty(registeredMobile) || registeredMobile.equals("0")) {
                                    if (showMsgEnabled) {
                                        loadingDialog.setCancelable(false);
                                        loadingDialog.setMessage("Please wait. . ");
                                        loadingDialog.show();
                                        requestImeiCounter();
                                    }
                                }
                            } else if (jsonObject.getString("Status").equals("2")) {
                                startActivity(new Intent(SimSMSVerificationActivity.this, UpdateApplication.class));
                                finish();
                            } else {
                                AlertHelper.showAlert(SimSMSVerificationActivity.this, jsonObject.getString("ResponseMessage"));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(SimSMSVerificationActivity.this, "Something wrong! Please try after sometimes.", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    super.onFailure(call, t);
                    // Only the dialog is closed here; registeredMobile keeps its earlier value, so
                    // a later send tap with an empty number fetches again.
                    loadingDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            loadingDialog.dismiss();
        }
    }

    /**
     * Runs after verification succeeds. It sends encString, stores the last MOBILE entry in
     * AppConstants.mobileNumber on status 1, then calls requestImeiCounter. It opens no loading
     * dialog, and other statuses end the chain silently.
     */
    public final void fetchSimRegistration() {
        try {
            String reqRef = AppConstants.generateRefNum();
            JSONObject jsonParam = new JSONObject();
            jsonParam.put("function", "GetSIMRegistrationDtl");
            jsonParam.put("REQ_REF_NUM", reqRef);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ArgBankId", AppConstants.bankId);
            jsonObject.put("ArgIMEI", AppConstants.imei);
            jsonObject.put("ArgEncString", encString);
            jsonObject.put("ArgDeviceType", AppConstants.deviceType);

            jsonParam.putOpt("parameter", jsonObject);
            String request = jsonParam.toString();

            Logger.log(request);
            SecureApiClient.getInstance().sendRequest(this, request, AppConstants.publicKey, AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(this) {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    super.onResponse(call, response);
                    try {
                        // This request checks the HTTP code before reading the body; any code
                        // other than 200 shows the generic toast.
                        if (response.code() == HttpURLConnection.HTTP_OK) {
                            String body = response.body().string();
                            body = responseDecryptor.decrypt(body);
                            Logger.log(body, "response");

                            JSONObject jsonObject = new JSONObject(body);
                            String refNo = jsonObject.getString("REQ_REF_NUM");

                            if (AppConstants.isRefNumMismatch(refNo, reqRef)) {
                                AlertHelper.showSessionExpired(SimSMSVerificationActivity.this);
                            } else if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                                AlertHelper.showSessionExpired(SimSMSVerificationActivity.this, jsonObject.getString("ResponseMessage"));
                            } else {
                                if (jsonObject.getString("Status").equals("1")) {
                                    JSONArray list = jsonObject.getJSONArray("ResponseJSON");
                                    for (int i = 0; i < list.length(); i++) {
                                        JSONObject details = list.getJSONObject(i);
                                        // The last entry wins. An empty array leaves mobileNumber
                                        // unchanged, but requestImeiCounter still runs.
                                        AppConstants.mobileNumber = details.getString("MOBILE");
                                    }
                                    requestImeiCounter();
                                }
                            }
                        } else {
                            Toast.makeText(SimSMSVerificationActivity.this, "Something wrong! Please try after sometimes.", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(SimSMSVerificationActivity.this, "Something wrong! Please try after sometimes.", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    super.onFailure(call, t);
                    Toast.makeText(SimSMSVerificationActivity.this, "Something wrong! Please try after sometimes.", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(SimSMSVerificationActivity.this, "Something wrong! Please try after sometimes.", Toast.LENGTH_SHORT).show();
        }
    }

    @SuppressLint("MissingPermission")
    public final void loadSimCards() {
        // Refills the shared list in place; the adapter received this same list in onCreate.
        listSimCards.clear();
        listSimCards.addAll(CryptoUtils.getSimCards(this));
        if (!listSimCards.isEmpty()) {
            // Preselecting the first SIM lets validateAndSend pass its selection check without a
            // tap.
            simCardAdapter.setSelectedPosition(0);
            binding.btnSendSms.setVisibility(View.VISIBLE);
        } else {
            binding.txtNote.setText("No Active SIM Card Found!");
            binding.btnSendSms.setVisibility(View.GONE);
        }
    }

    /**
     * Reports the send attempt with the current encString. The reply is only checked for reference
     * and session validity; status 1 triggers nothing, and errors are only printed.
     */
    public final void logSimBinding() {
        try {
            String reqRef = AppConstants.generateRefNum();
            JSONObject jsonParam = new JSONObject();
            jsonParam.put("function", "SimBindingLog");
            jsonParam.put("REQ_REF_NUM", reqRef);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ArgBankId", AppConstants.bankId);
            jsonObject.put("ArgIMEI", AppConstants.imei);
            jsonObject.put("ArgEncString", encString);

            jsonParam.putOpt("parameter", jsonObject);
            String request = jsonParam.toString();

            Logger.log(request);
            SecureApiClient.getInstance().sendRequest(this, request, AppConstants.publicKey, AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(this) {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    super.onResponse(call, response);
                    loadingDialog.dismiss();
                    try {
                        String body = response.body().string();
                        body = responseDecryptor.decrypt(body);
                        Logger.log(body);

                        JSONObject jsonObject = new JSONObject(body);
                        String refNo = jsonObject.getString("REQ_REF_NUM");

                        if (AppConstants.isRefNumMismatch(refNo, reqRef)) {
                            AlertHelper.showSessionExpired(SimSMSVerificationActivity.this);
                        } else if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                            AlertHelper.showSessionExpired(SimSMSVerificationActivity.this, jsonObject.getString("ResponseMessage"));
                        } else {
                            if (jsonObject.getString("Status").equals("1")) {

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    super.onFailure(call, t);
                    loadingDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            loadingDialog.dismiss();
        }
    }

    /**
     * Payload fields in order, separated by "|": environment, bank id, device id, subscription id,
     * slot index, timestamp, device type, and the typed note or "0000000000" when no number is
     * required. With showMsgEnabled false the string ends in "|0000000000".
     */
    public final void sendSms() {
        String orgString = AppConstants.simBindingEnv + "|" +
                AppConstants.bankId + "|" +
                AppConstants.imei + "|" +
                selectedSim.getSubscriptionId() + "|" +
                selectedSim.getSlotIndex() + "|" +
                sdf.format(Calendar.getInstance().getTime()).toUpperCase(Locale.ROOT) + "|" +
                AppConstants.deviceType + "|" +
                (showMsgEnabled ? selectedSim.getNote() : "0000000000");

        Logger.log("sendSMS: orgString: " + orgString);

        try {
            // If encryption throws, encString keeps its previous value, or null on the first try,
            // and the SMS, log and countdown still use it.
            encString = CryptoUtils.encrypt(orgString);
            Logger.log("sendSMS: encString: " + encString);
            Logger.log("sendSMS: decString: " + CryptoUtils.decrypt(encString));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The vendor code only prefixes the SMS text; encString itself stays unchanged
        String smsBody = encString;
        if (!TextUtils.isEmpty(vendorCode)) {
            smsBody = vendorCode + " " + encString;
        }

        // ACTION_SENDTO with an smsto URI opens an SMS app addressed to registeredMobile with the
        // body filled in; the user still sends the message from there.
        Uri uri = Uri.parse("smsto:" + registeredMobile);
        Intent smsIntent = new Intent(Intent.ACTION_SENDTO, uri);
        smsIntent.putExtra("sms_body", smsBody);
        // The subscription id goes as an extra; whether the receiving SMS app uses it to pick the
        // sending SIM is up to that app.
        smsIntent.putExtra("smsfrom", selectedSim.getSubscriptionId());
        smsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(smsIntent);
        } catch (Exception e) {
            Toast.makeText(this, "Default SMS app not found!", Toast.LENGTH_SHORT).show();
        }

        // The countdown starts even when the SMS was never sent, so polling runs against whatever
        // encString holds.
        logSimBinding();
        startCountdown();
    }

    // Listen for changes to Airplane Mode
    public BroadcastReceiver airplaneModeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads the current mode rather than the intent's extra, so turning airplane mode off
            // is ignored and an open warning stays up.
            if (CryptoUtils.isAirplaneModeOn(SimSMSVerificationActivity.this)) {
                if (!isAirplaneDialogShowing) showAirplaneModeWarning();
            }
        }
    };

    /**
     * The dialog cannot be cancelled, so CLOSE APP, which finishes the activity, is the only way
     * out. It has its own window, so FLAG_SECURE is set on it separately.
     */
    public final void showAirplaneModeWarning() {
        isAirplaneDialogShowing = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(SimSMSVerificationActivity.this);
        builder.setTitle("Warning!");
        builder.setCancelable(false);
        builder.setMessage("SIM Binding process is not possible if AEROPLANE is ENABLE.\nPlease DISABLE AEROPLANE Mode and Reset Application.");
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setPositiveButton("CLOSE APP", (dialog, which) -> {
            isAirplaneDialogShowing = false;
            dialog.cancel();
            finish();
        });
        AlertDialog alert = builder.create();
        alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        alert.show();
    }

    public final void startCountdown() {
        // Any earlier timer is cancelled first so that two timers never poll at once. The send
        // button stays disabled until onFinish or until verification answers with status 1 or 3 to 6.
        clearTimerUi();
        // The full duration is shown at once, before the first tick arrives.
        binding.txtTimer.setText(CryptoUtils.formatTime(maxTimerDuration));
        binding.txtTimer.setVisibility(View.VISIBLE);
        binding.txtTimerHint.setVisibility(View.VISIBLE);
        binding.btnSendSms.setEnabled(false);

        // Ticks every 1000 ms for maxTimerDuration milliseconds; the timer runs until onFinish or
        // until clearTimerUi cancels it.
        countDownTimer = new CountDownTimer(maxTimerDuration, 1000) {
            public void onTick(long millisUntilFinished) {
                // The expression equals millisUntilFinished minus its remainder modulo 1000, so it
                // rounds down to a whole second: 30420 becomes 30000, which shouldPoll accepts as
                // a polling second.
                if (shouldPoll((millisUntilFinished - 1000) + 1000 - (millisUntilFinished % 1000))) {
                    verifySimRegistration();
                }

                // The same rounded value drives the display, so 44987 ms left shows as 44 seconds.
                binding.txtTimer.setText(CryptoUtils.formatTime((millisUntilFinished - 1000) + 1000 - (millisUntilFinished % 1000)));
            }

            // Time ran out without a final status: the timer UI is hidden and the send button is
            // enabled again so that the user can retry.
            public void onFinish() {
                Logger.log("onTick: Finish");
                binding.txtTimer.setText("00:00");
                binding.txtTimer.setVisibility(View.GONE);
                binding.txtTimerHint.setVisibility(View.GONE);
                binding.btnSendSms.setEnabled(true);
            }
        };
        countDownTimer.start();
    }

    // After the initial wait, verification is polled every 5 seconds
    private boolean shouldPoll(long millisLeft) {
        // Polling starts only once at least alertThreshold has elapsed. With the defaults of 45000
        // and 15000, millisLeft must be 30000 or less, so polls fall at 30, 25, 20, 15, 10 and 5
        // seconds left. If maxTimerDuration is not greater than alertThreshold, this test never
        // passes and nothing is polled.
        if (maxTimerDuration - alertThreshold >= millisLeft) {
            // millisLeft is always a whole second here, so this is true on every fifth second: 25000
            // gives 25, which is a multiple of 5.
            if ((millisLeft / 1000) % 5 == 0) {
                // Logs the formatted time at each second that triggers a poll.
                Logger.log("onTick: " + CryptoUtils.formatTime(millisLeft));
                return true;
            }
        }
        return false;
    }

    /**
     * Resets the timer text, hides the timer views and re-enables sending. The null check covers
     * calls made before any countdown exists, such as onDestroy without a send.
     */
    public final void clearTimerUi() {
        binding.txtTimer.setText("00:00");
        binding.txtTimer.setVisibility(View.GONE);
        binding.txtTimerHint.setVisibility(View.GONE);
        binding.btnSendSms.setEnabled(true);
        if (countDownTimer != null) countDownTimer.cancel();
    }

    /**
     * Asks the server for this device's profile. Status 1 with non-empty MOBILE, BankId and PIN
     * copies the fields into AppConstants and opens login or password creation. Status "0" opens
     * registration, "2" opens the update screen, and any other status leaves the screen as it is.
     */
    public final void requestImeiCounter() {
        try {
            String reqRef = AppConstants.generateRefNum();
            JSONObject jsonParam = new JSONObject();
            jsonParam.put("function", "GetIMEICounter");
            jsonParam.put("REQ_REF_NUM", reqRef);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ArgBankId", AppConstants.bankId);
            jsonObject.put("ArgVersion", AppConstants.appVersion);
            jsonObject.put("ArgIMEI", AppConstants.imei);

            jsonParam.putOpt("parameter", jsonObject);
            String request = jsonParam.toString();

            // A new decryptor instance replaces the field before the request, and the callback
            // below uses this instance.
            responseDecryptor = new ResponseDecryptor();
            Logger.log(request, TAG);
            SecureApiClient.getInstance().sendRequest(this, request, AppConstants.publicKey, AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(this) {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    super.onResponse(call, response);
                    loadingDialog.dismiss();
                    try {
                        String body = response.body().string();
                        body = responseDecryptor.decrypt(body);

                        Logger.log(body);

                        JSONObject jsonObject = new JSONObject(body);
                        String refNo = jsonObject.getString("REQ_REF_NUM");

                        if (AppConstants.isRefNumMismatch(refNo, reqRef)) {
                            AlertHelper.showSessionExpired(SimSMSVerificationActivity.this);
                        } else if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                            AlertHelper.showSessionExpired(SimSMSVerificationActivity.this, jsonObject.getString("ResponseMessage"));
                        } else {
                            if (jsonObject.getString("Status").equals("1")) {
                                JSONArray list = jsonObject.getJSONArray("ResponseJSON");
                                for (int i = 0; i < list.length(); i++) {
                                    // This loop leaves jsonObject pointing at the last entry of
                                    // ResponseJSON. If the array is empty, jsonObject is still the
                                    // outer response, the MOBILE lookup below throws, and the
                                    // catch shows the generic toast.
                                    jsonObject = list.getJSONObject(i);
                                }
                                // A key missing from the entry makes getString throw, which ends
                                // in the catch toast instead of this alert.
                                if (!(jsonObject.getString("MOBILE").equals("") ||
                                        jsonObject.getString("BankId").equals("") ||
                                        jsonObject.getString("PIN").equals(""))) {
                                    AppConstants.mobileNumber = jsonObject.getString("MOBILE");
                                    AppConstants.securityQuestionExist = jsonObject.getString("SecurityQuestionExist");
                                    AppConstants.showPayeeLimit = jsonObject.getString("ShowPayeeLimit");
                                    AppConstants.securityQuestionVerified = jsonObject.getString("SecurityQuestionVerified");
                                    AppConstants.tcUrl = jsonObject.getString("TCUrl");
                                    AppConstants.tcAccepted = jsonObject.getString("TCAccepted");
                                    AppConstants.bbpsActive = jsonObject.getString("BBPSActive");
                                    AppConstants.smsSenderName = jsonObject.getString("SmsSenderName");
                                    // The value is discarded; its only effect is that a missing
                                    // Nonce key throws into the catch before any field below
                                    // changes or any screen opens.
                                    jsonObject.getString("Nonce");
                                    // Only "Y" marks the user blocked; any other value clears both
                                    // the blocked flag and the unblock time, so earlier state does
                                    // not persist.
                                    if (jsonObject.getString("UserBlock").equals("Y")) {
                                        AppConstants.userBlocked = true;
                                        AppConstants.unblockTime = jsonObject.getString("UnblockTime");
                                    } else {
                                        AppConstants.userBlocked = false;
                                        AppConstants.unblockTime = "";
                                    }

                                    String pinStatus = jsonObject.getString("PIN");
                                    AppConstants.userName = jsonObject.getString("UName");
                                    // "Y" means a PIN already exists, so the login screen opens;
                                    // any other non-empty value opens password creation.
                                    if (pinStatus.equals("Y")) {
                                        startActivity(new Intent(SimSMSVerificationActivity.this, LoginActivity.class));
                                    } else {
                                        startActivity(new Intent(SimSMSVerificationActivity.this, CreatePasswordActivity.class));
                                    }
                                    // The activity finishes after each navigation so that Back
                                    // does not return to SIM binding.
                                    finish();
                                } else {
                                    AlertHelper.showAlert(SimSMSVerificationActivity.this, "Something wrong.Please try after sometimes.");
                                }
                            } else if (jsonObject.getString("Status").equals("0")) {
                                startActivity(new Intent(SimSMSVerificationActivity.this, RegisterActivity.class));
                                finish();
                            } else if (jsonObject.getString("Status").equals("2")) {
                                startActivity(new Intent(SimSMSVerificationActivity.this, UpdateApplication.class));
                                finish();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(SimSMSVerificationActivity.this, "Something wrong! Please try after sometimes.", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    super.onFailure(call, t);
                    loadingDialog.dismiss();
                    Toast.makeText(SimSMSVerificationActivity.this, "Something wrong! Please try after sometimes.", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            loadingDialog.dismiss();
        }
    }

    /**
     * Called on each polling tick. Each call is an independent request checked against its own
     * reqRef. Status 1 saves encString and moves on to fetchSimRegistration, statuses 3 to 6 show
     * the server message and stop the timer, and any other status keeps the timer polling.
     */
    public final void verifySimRegistration() {
        try {
            String reqRef = AppConstants.generateRefNum();
            JSONObject jsonParam = new JSONObject();
            jsonParam.put("function", "GetSIMRegOntimeVarify");
            jsonParam.put("REQ_REF_NUM", reqRef);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ArgBankId", AppConstants.bankId);
            jsonObject.put("ArgIMEI", AppConstants.imei);
            jsonObject.put("ArgEncString", encString);
            jsonObject.put("ArgDeviceType", AppConstants.deviceType);
            jsonParam.putOpt("parameter", jsonObject);
            String request = jsonParam.toString();

            Logger.log(request);
            SecureApiClient.getInstance().sendRequest(this, request, AppConstants.publicKey, AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(this) {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    super.onResponse(call, response);
                    loadingDialog.dismiss();
                    try {
                        String body = response.body().string();
                        body = responseDecryptor.decrypt(body);
                        Logger.log(body);

                        JSONObject jsonObject = new JSONObject(body);
                        String refNo = jsonObject.getString("REQ_REF_NUM");

                        if (AppConstants.isRefNumMismatch(refNo, reqRef)) {
                            AlertHelper.showSessionExpired(SimSMSVerificationActivity.this);
                        } else if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                            AlertHelper.showSessionExpired(SimSMSVerificationActivity.this, jsonObject.getString("ResponseMessage"));
                        } else {
                            if (jsonObject.getString("Status").equals("1")) {
                                Toast.makeText(SimSMSVerificationActivity.this, jsonObject.getString("ResponseMessage"), Toast.LENGTH_SHORT).show();
                                // apply writes the preference in the background. The key "SBK"
                                // holds the payload that was confirmed.
                                PreferenceManager.getDefaultSharedPreferences(SimSMSVerificationActivity.this).edit().putString("SBK", encString).apply();
                                // Cancelling the timer here stops further polls, so
                                // fetchSimRegistration runs once for this success.
                                clearTimerUi();
                                fetchSimRegistration();
                            } else if (jsonObject.getString("Status").equals("3")) {
                                AlertHelper.showAlert(SimSMSVerificationActivity.this, jsonObject.getString("ResponseMessage"));
                                clearTimerUi();
                            } else if (jsonObject.getString("Status").equals("4")) {
                                AlertHelper.showAlert(SimSMSVerificationActivity.this, jsonObject.getString("ResponseMessage"));
                                clearTimerUi();
                            } else if (jsonObject.getString("Status").equals("5")) {
                                AlertHelper.showAlert(SimSMSVerificationActivity.this, jsonObject.getString("ResponseMessage"));
                                clearTimerUi();
                            } else if (jsonObject.getString("Status").equals("6")) {
                                AlertHelper.showAlert(SimSMSVerificationActivity.this, jsonObject.getString("ResponseMessage"));
                                clearTimerUi();
                            }
                        }
                    } catch (Exception e) {
                        // Parse or decryption errors are only printed; the countdown keeps
                        // running, so the next polling second tries again.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    super.onFailure(call, t);
                    loadingDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            loadingDialog.dismiss();
        }
    }

}
