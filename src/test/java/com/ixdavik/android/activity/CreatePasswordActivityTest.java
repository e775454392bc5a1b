/*
 * Checks the first-PIN screen for customer 9000000002. That customer's phone is bound, but no PIN
 * is set. pinScreen starts the app up to the integrity dialog, closes it, and opens the screen
 * directly, as a passed check would. A matching six-digit PIN is saved on the server and leads to
 * the security questions. A short PIN or a mismatched confirmation is flagged on its field, and
 * nothing is saved.
 */
package com.ixdavik.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

import bankserver.Request;

/**
 * R4: the first PIN, for a registered customer without one (the start sends such a phone here,
 * behind the integrity check); then on to the security questions.
 */
public class CreatePasswordActivityTest extends StartFlowTestCase {

    private CreatePasswordActivity pinScreen() throws Exception {
        boundTo("9000000002");
        launch();
        closeDialog();
        return Robolectric.buildActivity(CreatePasswordActivity.class).setup().get();
    }

    @Test
    public void pinIsStoredAndTheSecurityQuestionsFollow() throws Exception {
        CreatePasswordActivity screen = pinScreen();
        screen.pinInput.setText("246810");
        screen.confirmPinInput.setText("246810");
        screen.binding.btnCreatePin.performClick();

        Intent questions = started(screen, SecurityQuestionActivity.class);
        // Request.text reads the PIN from the server's customer record, which shows the PIN really
        // reached the bank.
        assertEquals("246810", Request.text(server.state().customer("9000000002"), "pin"));
        // ArgType N opens the security questions for first-time setup.
        assertEquals("N", questions.getStringExtra("ArgType"));
    }

    @Test
    public void pinNeedsSixDigitsTypedTwiceAlike() throws Exception {
        CreatePasswordActivity screen = pinScreen();
        screen.pinInput.setText("1357");
        screen.confirmPinInput.setText("1357");
        screen.binding.btnCreatePin.performClick();
        // Four digits fail the length rule before the confirmation field is even compared.
        assertTrue(String.valueOf(screen.pinInput.getError()).contains("6 digit required."));

        screen.pinInput.setText("246810");
        screen.confirmPinInput.setText("246811");
        // Clears the earlier error, so that a null error after this click shows the mismatch is
        // marked only on the confirmation field.
        screen.pinInput.setError(null);
        screen.binding.btnCreatePin.performClick();
        assertNull(screen.pinInput.getError());
        assertNotNull(screen.confirmPinInput.getError());
        // Runs the looper long enough for any request to arrive; the stored PIN staying empty
        // proves none was sent.
        settle();
        assertEquals("", Request.text(server.state().customer("9000000002"), "pin"));
    }
}
