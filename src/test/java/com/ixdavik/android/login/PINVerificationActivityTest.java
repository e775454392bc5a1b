/*
 * Checks the OTP screen opened for a transaction, after a full PIN login. A resent OTP that is
 * entered and verified finishes the screen with RESULT_OK, puts the OTP in the result intent and
 * sets otpVerifiedFlag to 1. A wrong OTP keeps the screen open and leaves the flag at 0.
 */
package com.ixdavik.android.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ixdavik.android.activity.DashboardActivity;
import com.ixdavik.android.activity.LoginActivity;
import com.ixdavik.android.activity.PINVerificationActivity;

import org.junit.Test;

import app.util.AppConstants;

/** L4: the transaction OTP screen hands the checked OTP back to the screen that opened it. */
public class PINVerificationActivityTest extends LoginTestCase {

    @Test
    public void resentOtpIsCheckedAndHandedBack() throws Exception {
        PINVerificationActivity screen = otpScreen();
        screen.binding.tvResend.performClick();
        // Waits until the server has issued the OTP and the screen has shown its toast, so the OTP
        // read next is the resent one.
        waitUntil(() -> server.lastOtp(MOBILE) != null && toast() != null);
        String otp = server.lastOtp(MOBILE);

        screen.binding.etVerifyOtp.setText(otp);
        screen.binding.btnVerifyOtp.performClick();

        waitUntil(() -> finished(screen));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(otp, shadowOf(screen).getResultIntent().getStringExtra("otp"));
        assertEquals(1, AppConstants.otpVerifiedFlag);
    }

    @Test
    public void wrongOtpIsRefusedAndTheScreenStays() throws Exception {
        PINVerificationActivity screen = otpScreen();
        // Issues the OTP on the server directly, without the resend link, so the test knows which
        // value to avoid.
        String otp = server.state().newOtp(MOBILE, 7);

        // Uses 2222222 only when the real OTP is 1111111, so the typed value is always wrong.
        screen.binding.etVerifyOtp.setText(otp.equals("1111111") ? "2222222" : "1111111");
        screen.binding.btnVerifyOtp.performClick();

        waitUntil(() -> dialogText().contains("Invalid OTP"));
        assertFalse(finished(screen));
        assertEquals(0, AppConstants.otpVerifiedFlag);
    }

    private PINVerificationActivity otpScreen() throws Exception {
        LoginActivity login = loginScreen();
        typePin(login, PIN);
        started(login, DashboardActivity.class);
        // The flag is static and outlives earlier tests and the login, so it is reset before the
        // screen opens.
        AppConstants.otpVerifiedFlag = 0;
        // as the IMPS-to-mobile preview opens it
        Intent intent = new Intent().putExtra("ArgSource", "P2P").putExtra("ArgAmount", "500").putExtra("ArgBeneName", "Nita Rao");
        return open(PINVerificationActivity.class, intent);
    }
}
