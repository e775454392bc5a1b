/*
 * Covers changing the PIN from the drawer. The bank stores the PIN, and a change succeeds only
 * with the right current one. Before each test the customer's PIN is set to 135790. changePin
 * fills the three fields and taps the button. pin() reads back what the fake bank stored, so every
 * test can check whether the stored PIN moved.
 */
package com.ixdavik.android.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixdavik.android.fragment.ChangePINFragment;
import com.umrethbank.mobileapp.R;

import org.junit.Before;
import org.junit.Test;

import app.payee.SuccessFragment;
import bankserver.Request;

/** D4: change the PIN from the drawer; the bank checks the current one. */
public class ChangePinTest extends DashboardTestCase {

    @Before
    public void pinOf135790() {
        server.state().customer(MOBILE).addProperty("pin", "135790");
    }

    /**
     * Opens the dashboard, picks the drawer item and fills current, new and confirm fields before
     * tapping change; returns the screen for further edits.
     */
    private ChangePINFragment changePin(String current, String next, String again) {
        openDashboard();
        pick(R.id.nav_change_pin);
        ChangePINFragment screen = (ChangePINFragment) shown();
        screen.binding.etOldPin.setText(current);
        screen.binding.etNewPin.setText(next);
        screen.binding.etConfirmNewPin.setText(again);
        screen.binding.btnChangePin.performClick();
        return screen;
    }

    private String pin() {
        return Request.text(server.state().customer(MOBILE), "pin");
    }

    @Test
    public void rightCurrentPinChangesItAndHomeFollows() {
        changePin("135790", "246802", "246802");
        waitUntil(() -> shownDialog("PIN changed successfully.") != null);
        // The return to home runs on the main looper after the success dialog, so the looper is
        // drained before checking the screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("246802", pin());
        assertTrue(shown() instanceof SuccessFragment);
    }

    @Test
    public void wrongCurrentPinIsRefused() {
        // A current PIN other than 135790 is refused by the bank, and the user stays on the form.
        changePin("975310", "246802", "246802");
        waitUntil(() -> shownDialog("The current PIN is incorrect.") != null);
        assertEquals("135790", pin());
        assertTrue(shown() instanceof ChangePINFragment);
    }

    @Test
    public void pinsNeedSixDigitsTypedTwice() throws Exception {
        // Four digits for the current PIN fail the on-screen six-digit check, shown as an error on
        // that field.
        ChangePINFragment screen = changePin("1357", "246802", "246802");
        assertNotNull(screen.binding.etOldPin.getError());

        screen.binding.etOldPin.setText("135790");
        // New and confirm now differ by one digit, so the confirm field gets the error.
        screen.binding.etConfirmNewPin.setText("246803");
        screen.binding.btnChangePin.performClick();
        assertNotNull(screen.binding.etConfirmNewPin.getError());

        screen.binding.etNewPin.setText("2468021");
        // The field takes at most six characters, so the seventh digit is dropped.
        assertEquals("246802", screen.binding.etNewPin.getText().toString());
        // Gives any background request started by these taps time to run before draining the
        // looper; the stored PIN must still be 135790.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("135790", pin());
    }
}
