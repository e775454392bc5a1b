/*
 * Checks the registration OTP screen for customer 9000000003. otpScreen starts the app, calls
 * RegisterActivity.fetchBankDetails so the bank sends a seven-digit OTP, and opens the screen with
 * the intent that call started. Typing the seventh digit sends the check. A wrong OTP gets an
 * Invalid OTP dialog; the right one marks the customer registered and opens the PIN screen.
 * Without a passed-in number, the number field stays editable.
 */
package com.ixdavik.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

import bankserver.Request;

/** R3: the registration OTP; checked once seven digits are in, the right one accepted, a wrong one refused. */
public class OTPVerificationActivityTest extends StartFlowTestCase {

    /** The OTP screen as RegisterActivity opens it, once the bank has sent the OTP. */
    private OTPVerificationActivity otpScreen() throws Exception {
        boundTo("9000000003");
        launch();
        closeDialog();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Called directly, as the passed integrity check would, so the OTP is sent and the OTP
        // screen started.
        register.fetchBankDetails();
        Intent intent = started(register, OTPVerificationActivity.class);
        // Building the screen from that intent hands over the number extra.
        return Robolectric.buildActivity(OTPVerificationActivity.class, intent).setup().get();
    }

    @Test
    public void rightOtpIsAcceptedAndAWrongOneRefused() throws Exception {
        OTPVerificationActivity screen = otpScreen();
        String otp = server.lastOtp("9000000003");
        // Keeps the first six digits and replaces the last with the next digit mod 10, so it
        // always differs. For example, 4 becomes 5 and 9 becomes 0.
        String wrong = otp.substring(0, 6) + (char) ('0' + (otp.charAt(6) - '0' + 1) % 10);

        screen.binding.etOtp.setText(wrong);
        // The check runs when the seventh digit arrives, and the dialog is only read once the
        // progress indicator is gone.
        waitUntil(() -> !screen.progressDialog.isShowing());
        assertTrue(dialogText(), dialogText().contains("Invalid OTP"));

        screen.binding.etOtp.setText(otp);
        started(screen, CreatePasswordActivity.class);
        assertEquals("Y", Request.text(server.state().customer("9000000003"), "registered"));
    }

    @Test
    public void nothingIsSentBeforeTheSeventhDigit() throws Exception {
        OTPVerificationActivity screen = otpScreen();
        String otp = server.lastOtp("9000000003");

        // Six digits send nothing, and the OTP held by the server is still there afterwards.
        screen.binding.etOtp.setText(otp.substring(0, 6));
        assertFalse(screen.progressDialog.isShowing());
        settle();
        assertNotNull(server.lastOtp("9000000003"));

        screen.binding.etOtp.append(otp.substring(6));
        // The seventh digit starts the check at once, so the progress dialog shows before the
        // answer comes.
        assertTrue(screen.progressDialog.isShowing());
        started(screen, CreatePasswordActivity.class);
    }

    @Test
    public void numberCanBeTypedWhenNoneIsPassedIn() {
        // Built without an intent extra, so there is no number to lock into the field.
        OTPVerificationActivity screen = Robolectric.buildActivity(OTPVerificationActivity.class).setup().get();
        assertTrue(screen.binding.etNumberOtp.isEnabled());
    }
}
