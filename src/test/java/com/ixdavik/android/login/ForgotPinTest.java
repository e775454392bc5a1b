/*
 * Walks the forgot-PIN flow screen by screen. The login's link opens the security questions in
 * forgot mode, right answers open the OTP screen, the OTP opens the new-PIN screen, and saving
 * returns to the splash screen with the server holding the new PIN. Each next screen is built from
 * the intent the previous one started. A second case checks that a wrong OTP is refused without
 * resetting the PIN or issuing a new OTP.
 */
package com.ixdavik.android.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import bankserver.Request;

import com.ixdavik.android.activity.CreatePasswordActivity;
import com.ixdavik.android.activity.ForgotPINVerificationActivity;
import com.ixdavik.android.activity.LoginActivity;
import com.ixdavik.android.activity.SplashActivity;
import com.ixdavik.android.activity.VerifySecurityQuestionActivity;

import org.junit.Test;

/** L2: forgot PIN: the security answers, the OTP sent to the mobile, then a new PIN. */
public class ForgotPinTest extends LoginTestCase {

    @Test
    public void answersAndOtpLetTheUserSetANewPin() throws Exception {
        LoginActivity login = loginScreen();
        login.binding.tvForgotPin.performClick();
        Intent toQuestions = started(login, VerifySecurityQuestionActivity.class);
        // "F" marks the questions screen as opened for a forgotten PIN; after a login it gets "E"
        // instead.
        assertEquals("F", toQuestions.getStringExtra("ArgType"));

        VerifySecurityQuestionActivity questions = open(VerifySecurityQuestionActivity.class, toQuestions);
        answer(questions.binding.rvSecurityAns, "blue", "anand");
        questions.binding.btnSetAnswer.performClick();
        Intent toOtp = started(questions, ForgotPINVerificationActivity.class);

        ForgotPINVerificationActivity otpScreen = open(ForgotPINVerificationActivity.class, toOtp);
        assertEquals(MOBILE, otpScreen.binding.etNumberOtp.getText().toString());
        // No button is pressed here: entering the OTP by itself must move on to the new-PIN
        // screen.
        otpScreen.binding.etOtp.setText(server.lastOtp(MOBILE));
        Intent toPin = started(otpScreen, CreatePasswordActivity.class);

        CreatePasswordActivity pinScreen = open(CreatePasswordActivity.class, toPin);
        pinScreen.pinInput.setText("864200");
        pinScreen.confirmPinInput.setText("864200");
        pinScreen.binding.btnCreatePin.performClick();
        started(pinScreen, SplashActivity.class);
        assertEquals("864200", Request.text(server.state().customer(MOBILE), "pin"));
    }

    @Test
    public void wrongOtpLeavesThePinAsItWas() throws Exception {
        loginScreen();
        // The OTP screen is opened directly with an empty intent, so the resend below is what asks
        // the server for an OTP.
        ForgotPINVerificationActivity otpScreen = open(ForgotPINVerificationActivity.class, new Intent());
        otpScreen.binding.btnResendOtp.performClick();
        waitUntil(() -> "OTP sent.".equals(toast()));
        String otp = server.lastOtp(MOBILE);

        // Picks a wrong OTP that always differs from the real one: 2222222 if the server's OTP
        // happens to be 1111111, otherwise 1111111.
        otpScreen.binding.etOtp.setText(otp.equals("1111111") ? "2222222" : "1111111");

        waitUntil(() -> dialogText().contains("Invalid OTP"));
        assertTrue(Request.text(server.state().customer(MOBILE), "pinReset").isEmpty());
        // The refusal must not have made the server issue a fresh OTP.
        assertEquals(otp, server.lastOtp(MOBILE));
    }
}
