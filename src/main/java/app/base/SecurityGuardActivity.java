/*
 * Base activity that watches for conditions that may expose the screen or input: extra displays,
 * an off-hook phone call, touches while another window covers this one, USB debugging, and certain
 * files under /data/local/tmp. Extra displays, off-hook calls, obscured touches when blocking is
 * on, and in-call results all lead to showBreachScreen. That method uses the shared
 * AppConstants.isSecurityAlertShown flag so that only one breach screen starts. The USB warning
 * dialog and the file check set the same flag. The call receiver lives from onCreate to onDestroy,
 * while the display listener is registered only between onResume and onPause.
 */
package app.base;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.ixdavik.android.activity.SecurityBreachDetectedActivity;
import com.umrethbank.mobileapp.R;

import app.util.AppConstants;
import logging.Logger;

import java.io.File;

public class SecurityGuardActivity extends AppCompatActivity {

    public final String phoneStateAction = "android.intent.action.PHONE_STATE";
    /**
     * When false, obscured touches are only logged and still delivered; subclasses set it to true
     * to block them.
     */
    public boolean blockOnInsecureTouch = false;

    // Other display event handler instance..
    public DisplayManager displayManager;
    public DisplayManager.DisplayListener displayListener;

    //Phone event
    public TelecomManager telecomManager;
    public BroadcastReceiver phoneStateReceiver;
    public AlertDialog warningDialog;

    /**
     * Both callbacks are built in the constructor, so they exist when onCreate registers the
     * receiver and onResume registers the listener. Each one calls back into this same activity
     * instance.
     */
    public SecurityGuardActivity() {
        phoneStateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
                // OFFHOOK sets the shared callActive flag and opens the breach screen. IDLE only
                // clears the flag. Any other state, such as RINGING, is ignored.
                if (state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                    Logger.log("onBroadcastReceive: PHONE: => " + TelephonyManager.EXTRA_STATE_OFFHOOK);
                    AppConstants.callActive = true;
                    onPhoneOffhook(SecurityGuardActivity.this);
                } else if (state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                    Logger.log("onBroadcastReceive: PHONE: => " + TelephonyManager.EXTRA_STATE_IDLE);
                    AppConstants.callActive = false;
                }
            }
        };
        // Every add, change or remove event re-runs checkOtherDisplays, which counts displays
        // rather than looking at the given displayId.
        displayListener = new DisplayManager.DisplayListener() {

            @Override
            public void onDisplayAdded(int displayId) {
                onDisplayEvent(SecurityGuardActivity.this);
            }

            @Override
            public void onDisplayChanged(int displayId) {
                onDisplayEvent(SecurityGuardActivity.this);
            }

            @Override
            public void onDisplayRemoved(int displayId) {
                onDisplayEvent(SecurityGuardActivity.this);
            }
        };
    }

    public static void onDisplayEvent(SecurityGuardActivity securityGuardActivity) {
        securityGuardActivity.checkOtherDisplays();
    }

    public static void onPhoneOffhook(SecurityGuardActivity securityGuardActivity) {
        securityGuardActivity.showBreachScreen();
    }

    /**
     * Hook for subclasses; its value reaches the breach screen as the "isRestartRequired" extra.
     */
    public boolean shouldRestartOnBreach() {
        return false;
    }

    public final void showBreachScreen() {
        // This method only sets the global flag. Later calls from any guarded activity start
        // nothing until other code clears it.
        if (!AppConstants.isSecurityAlertShown) {
            AppConstants.isSecurityAlertShown = true;
            Intent intent = new Intent(this, SecurityBreachDetectedActivity.class);
            intent.putExtra("isRestartRequired", shouldRestartOnBreach());
            startActivity(intent);
        }
    }
    //  TOUCH EVENT DISPATCH
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Both tests are bit masks on the event flags. The partial flag exists only from API 29
        // (Q), so older devices rely on the full-obscured flag alone.
        boolean isObscured = (event.getFlags() & MotionEvent.FLAG_WINDOW_IS_OBSCURED) == MotionEvent.FLAG_WINDOW_IS_OBSCURED;
        boolean isPartiallyObscured = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && (event.getFlags() & MotionEvent.FLAG_WINDOW_IS_PARTIALLY_OBSCURED) == MotionEvent.FLAG_WINDOW_IS_PARTIALLY_OBSCURED;
        if (isObscured || isPartiallyObscured) {
            Logger.log("dispatchTouchEvent isObscured:" + isObscured);
            Logger.log("dispatchTouchEvent isPartiallyObscured:" + isPartiallyObscured);
            Logger.log("dispatchTouchEvent =========> TOUCH IS INSECURE");
            if (blockOnInsecureTouch) {
                showBreachScreen();
                // Returning true consumes the event, so no view in this window receives it.
                return true;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    //ON CREATE
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // "display" and "telecom" are the values of Context.DISPLAY_SERVICE and
        // Context.TELECOM_SERVICE.
        displayManager = (DisplayManager) getSystemService("display");
        telecomManager = (TelecomManager) getSystemService("telecom");
        // Listens for the platform PHONE_STATE broadcast. Since it is unregistered only in
        // onDestroy, calls are still noticed while the activity is paused.
        registerReceiver(phoneStateReceiver, new IntentFilter(phoneStateAction), Context.RECEIVER_EXPORTED);
    }

    @Override
    public void onDestroy() {
        dismissWarningDialog();
        unregisterReceiver(this.phoneStateReceiver);
        super.onDestroy();
    }


    @Override
    public void onPause() {
        displayManager.unregisterDisplayListener(displayListener);
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The file check may finish the activity, and the display check may start the breach
        // screen. The USB check then shows its dialog only if no alert is up yet. The listener is
        // registered last so display changes are caught while the activity is resumed.
        checkFridaTraces();
        checkOtherDisplays();
        checkUsbDebugging();
        displayManager.registerDisplayListener(displayListener, null);
    }

       public final boolean fileExists(String str) {
        return new File(str).exists();
    }

    //check whether frida traces found
    public final void checkFridaTraces() {
        // If any listed path exists, the activity shows a short toast, sets the alert flag and
        // finishes; no breach screen is started.
        if (fileExists("/data/local/tmp/re.frida.server/frida-agent-64.so") || fileExists("/data/local/tmp/re.frida.server/frida-agent-32.so") || fileExists("/data/local/tmp/frida-server") || fileExists("/data/local/tmp/frida") || fileExists("/data/local/tmp/re.frida.server")) {
            Toast.makeText(this, "Frida traces found on this device!\nYou are not authorized to use this application!", Toast.LENGTH_SHORT).show();
            AppConstants.isSecurityAlertShown = true;
            finish();
        }
    }

    //CHECK USB DEBUGGING

    public final void checkUsbDebugging(){
        // A missing setting defaults to 0, so it counts as off. The flag test keeps the dialog
        // from stacking on an alert that is already shown.
        int adbOn = Settings.Global.getInt(getContentResolver(), Settings.Global.ADB_ENABLED, 0);
        if(adbOn == 1 && !AppConstants.isSecurityAlertShown){
            AppConstants.isSecurityAlertShown = true;
            showUsbDebuggingWarning();
        }
    }

    public final void showUsbDebuggingWarning(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Warning!");
        // The dialog cannot be cancelled, so only the button closes it. The button clears the flag
        // before finishing, so a later launch can show alerts again.
        builder.setCancelable(false);
        builder.setMessage(HtmlCompat.fromHtml("You have enabled USB debugging on your phone. Please disable USB debugging to continue using application.<br><br>Steps to disable USB debugging on an Android device:<br>1. Open <b>'Settings'</b> on your Android phone<br>2. Scroll down to find <b>'Developer options'</b> and tap on it<br>3. Scroll down to find <b>'USB debugging'</b> and switch it off to disable it<br>4. Tap on <b>'Developer options'</b> switch it off to disable it.", HtmlCompat.FROM_HTML_MODE_LEGACY));
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setPositiveButton("CLOSE APP", (dialog, which) -> {
            AppConstants.isSecurityAlertShown = false;
            dialog.cancel();
            finish();
        });

        AlertDialog alertDialog = builder.create();
        // FLAG_SECURE on the dialog window keeps it out of screenshots and non-secure displays.
        alertDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        alertDialog.show();
        // Kept so dismissWarningDialog, called from onDestroy, can close the dialog and clear the
        // flag.
        warningDialog = alertDialog;
    }

    public final void dismissWarningDialog(){
        Dialog dialog = warningDialog;
        if (dialog != null && dialog.isShowing()) {
            AppConstants.isSecurityAlertShown = false;
            warningDialog.dismiss();
            warningDialog = null;
        }
    }

    //  PHONE IN USE
    public boolean isPhoneInCall() {
        // 0 is PackageManager.PERMISSION_GRANTED. Without READ_PHONE_STATE the method reports no
        // call instead of querying TelecomManager.
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE") != 0) {
            return false;
        }

        boolean isInCall = telecomManager.isInCall();

        // A call in progress also opens the breach screen, so callers get both the result and the
        // alert.
        if (isInCall) {
            Logger.log("onBroadcastReceive: PHONE: => TelecomManager isInCall : " + isInCall);
            showBreachScreen();
        }

        return isInCall;
    }
    //check whether activity is shown on other display
    public final void checkOtherDisplays() {
        // A count above one breaches, for example the built-in screen plus a mirroring target.
        if (displayManager.getDisplays().length > 1) {
            Logger.log("==========> OTHER DISPLAY ARE SHOWING...");
            showBreachScreen();
        }
    }
}
