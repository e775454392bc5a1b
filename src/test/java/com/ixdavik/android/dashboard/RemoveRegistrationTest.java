/*
 * Drives the drawer's remove-registration item through its confirmation dialog. Confirming must
 * unregister the customer on the server, drop the device record, empty the stored preference, kill
 * the process and start the splash screen. Cancelling must close the dialog and leave the
 * registration as it was.
 */
package com.ixdavik.android.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Process;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AlertDialog;

import com.ixdavik.android.activity.SplashActivity;
import com.umrethbank.mobileapp.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;

import bankserver.Request;
import start.StartApp;

/** D6: remove the registration from the drawer; the app then starts from scratch. */
public class RemoveRegistrationTest extends DashboardTestCase {

    @Test
    public void confirmedRemovalUnregistersAndRestartsTheApp() {
        openDashboard();
        refuseExit();
        pick(R.id.nav_remove_registration);
        AlertDialog confirm = (AlertDialog) shownDialog("Do you want to Remove Account?");
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The removal ends by killing the process, so the test waits for that before checking what
        // it left behind.
        waitUntil(() -> ShadowProcess.wasKilled(Process.myPid()));

        assertEquals("N", Request.text(server.state().customer(MOBILE), "registered"));
        assertNull(server.state().device(StartApp.DEVICE_ID));
        // The preference must hold an empty string, not be missing.
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(dashboard).getString("SBK", null));
        assertEquals(SplashActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelKeepsTheRegistration() throws Exception {
        openDashboard();
        pick(R.id.nav_remove_registration);
        AlertDialog confirm = (AlertDialog) shownDialog("Do you want to Remove Account?");
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Gives background work a moment and then runs what it posted on the main thread, so any
        // removal request has time to reach the server before the check.
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Y", Request.text(server.state().customer(MOBILE), "registered"));
        assertFalse(confirm.isShowing());
    }
}
