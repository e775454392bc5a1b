/*
 * Checks the PIN login against the server in four cases: terms acceptance for a customer who has
 * not accepted yet, a wrong PIN, a blocked customer, and the forgot-PIN link with no network. A
 * successful login leaves the session key and the bank's IMPS and NEFT values in AppConstants,
 * which the assertions read. Failed logins must leave the session key empty.
 */
package com.ixdavik.android.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import bankserver.Request;

import com.ixdavik.android.activity.DashboardActivity;
import com.ixdavik.android.activity.LoginActivity;

import org.junit.Test;

import app.util.AppConstants;

/** L1: log in with the PIN, accepting the terms first when the bank asks for it. */
public class LoginActivityTest extends LoginTestCase {

    @Test
    public void termsAcceptedThenPinOpensTheDashboardWithANewSession() throws Exception {
        // With the terms not yet accepted on the server, the login screen shows the terms row.
        server.state().customer(MOBILE).addProperty("tcAccepted", "N");
        LoginActivity login = loginScreen();
        assertEquals(View.VISIBLE, login.binding.llActivityLoginTandc.getVisibility());

        typePin(login, PIN);
        // The full PIN alone is refused until the box is ticked. Ticking it then goes on with the
        // PIN already typed, with no further input.
        assertEquals("Please accept Terms and Conditions", toast());
        login.binding.cbActivityLoginTandc.performClick();

        started(login, DashboardActivity.class);
        assertEquals("Y", Request.text(server.state().customer(MOBILE), "tcAccepted"));
        // The key the app kept must be one the server counts as a live session for this mobile.
        assertTrue(server.state().sessionValid(MOBILE, AppConstants.sessionKey));
        assertEquals("Y", AppConstants.impsActive);
        assertEquals("08:00", AppConstants.neftStartTime);
    }

    @Test
    public void wrongPinIsRefusedAndEntryStartsOver() throws Exception {
        LoginActivity login = loginScreen();
        assertEquals(View.GONE, login.binding.llActivityLoginTandc.getVisibility());

        // This PIN differs from the right one only in the last digit.
        typePin(login, "135791");

        waitUntil(() -> dialogText().contains("Invalid PIN"));
        assertEquals("", login.binding.etLogin1.getText().toString());
        assertEquals("", login.binding.etLogin6.getText().toString());
        // After the refusal only the first field takes input again, so entry restarts from the
        // first digit.
        assertTrue(login.binding.etLogin1.isEnabled());
        assertFalse(login.binding.etLogin2.isEnabled());
        assertEquals("", AppConstants.sessionKey);
    }

    @Test
    public void blockedUserGetsTheBanksMessage() throws Exception {
        server.state().customer(MOBILE).addProperty("blocked", "Y");
        server.state().customer(MOBILE).addProperty("unblockTime", "Try again after 30 minutes.");
        LoginActivity login = loginScreen();
        typePin(login, PIN);

        waitUntil(() -> dialogText().contains("blocked"));
        // Unlike a wrong PIN, a block leaves the typed digits in place.
        assertEquals("1", login.binding.etLogin1.getText().toString());
        assertEquals("", AppConstants.sessionKey);
    }

    @Test
    public void forgotPinWithoutNetworkClosesTheWaitDialog() throws Exception {
        LoginActivity login = loginScreen();
        // Stopping the server before the tap makes the forgot-PIN request fail, and the wait
        // dialog must still close.
        server.stop();
        login.binding.tvForgotPin.performClick();

        waitUntil(() -> !login.loadingDialog.isShowing());
        assertEquals("Please check internet connection.", toast());
    }
}
