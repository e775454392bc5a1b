/*
 * Checks the security breach screen and the USB-debugging warning. A PHONE_STATE broadcast while
 * the phone is in a call opens the breach screen with a restart flag. Restart stays blocked while
 * callActive is set; once an idle broadcast clears it, restart opens the splash and clears
 * isSecurityAlertShown. A second display opens the breach screen without the restart flag. With
 * ADB enabled, the warning's OK button finishes the activity.
 */
package com.ixdavik.android.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDisplayManager;

import app.util.AppConstants;

/** S2: the breach screen on a call, on a second display, and the USB-debugging warning. */
public class SecurityBreachDetectedActivityTest extends StartFlowTestCase {

    /**
     * Sends the broadcast and runs the main looper, so the app's receiver has handled it before
     * the test goes on.
     */
    private void phoneState(String state) {
        app.sendBroadcast(new Intent("android.intent.action.PHONE_STATE").putExtra(TelephonyManager.EXTRA_STATE, state));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void offHookCallOpensTheBreachScreenWhichRestartsTheAppAfterTheCall() throws Exception {
        SplashActivity splash = launch();
        TelecomManager telecom = (TelecomManager) app.getSystemService(Context.TELECOM_SERVICE);
        // The telecom service must also report a call in progress, alongside the off-hook
        // broadcast.
        shadowOf(telecom).setIsInCall(true);
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK);

        Intent breach = started(splash, SecurityBreachDetectedActivity.class);
        assertTrue(breach.getBooleanExtra("isRestartRequired", false));
        assertTrue(AppConstants.callActive);
        SecurityBreachDetectedActivity screen = Robolectric.buildActivity(SecurityBreachDetectedActivity.class, breach).setup().get();
        screen.binding.btnRestart.performClick();
        assertTrue(dialogText(), dialogText().contains("Ongoing call detected!"));
        // While the call lasts, restart only shows the dialog and starts no activity.
        assertNull(shadowOf(screen).peekNextStartedActivity());

        shadowOf(telecom).setIsInCall(false);
        // The idle broadcast clears callActive, which lets restart proceed.
        phoneState(TelephonyManager.EXTRA_STATE_IDLE);
        assertFalse(AppConstants.callActive);
        screen.binding.btnRestart.performClick();
        started(screen, SplashActivity.class);
        assertFalse(AppConstants.isSecurityAlertShown);
    }

    @Test
    public void secondDisplayOpensTheBreachScreen() {
        // Adds a second display before RegisterActivity starts, so its display check sees it.
        ShadowDisplayManager.addDisplay("w400dp-h600dp");
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();

        Intent breach = started(register, SecurityBreachDetectedActivity.class);
        // The default here is true, so a false result shows the extra was set to false.
        assertFalse(breach.getBooleanExtra("isRestartRequired", true));
    }

    @Test
    public void usbDebuggingShowsTheWarningAndCloses() {
        // USB debugging on, as read through Settings.Global.ADB_ENABLED.
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        assertTrue(dialogText(), dialogText().contains("You have enabled USB debugging"));

        register.warningDialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The finish happens through the dialog's click handler, so the looper has to run first.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(register.isFinishing());
    }
}
