/*
 * Checks registration of the SIM-bound mobile. With a bound phone, the number is prefilled and
 * locked. Tapping register stops at the integrity dialog. Calling fetchBankDetails, as the passed
 * check would, opens the OTP screen for that number with a seven-digit OTP sent. Without a
 * binding, the field is editable: fewer than ten digits is flagged, and an unknown ten-digit
 * number gets the bank's refusal.
 */
package com.ixdavik.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.util.AppConstants;

/** R2: registering the SIM-bound mobile; the OTP is sent behind the integrity step. */
public class RegisterActivityTest extends StartFlowTestCase {

    @Test
    public void registersTheBoundMobileAndSendsTheOtp() throws Exception {
        boundTo("9000000003");
        launch();
        closeDialog();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        assertEquals("9000000003", register.mobileInput.getText().toString());
        // The number comes from the SIM binding, so the user cannot change it.
        assertFalse(register.mobileInput.isEnabled());

        register.registerButton.performClick();
        // Tapping register ends at the integrity dialog, so the OTP is not sent from this click.
        waitUntil(() -> !register.progressHelper.isShowing() && dialogText().contains("Device integrity could not be verified"));

        register.fetchBankDetails();
        Intent otp = started(register, OTPVerificationActivity.class);
        assertEquals("9000000003", otp.getStringExtra("number"));
        assertEquals(7, server.lastOtp("9000000003").length());
        // The bank reports no security questions yet for this customer, and that is stored in the
        // session.
        assertEquals("N", AppConstants.securityQuestionExist);
    }

    @Test
    public void onlyATenDigitNumberOfTheBankIsRegistered() throws Exception {
        // No boundTo here, so the mobile field starts empty and editable.
        launch();
        closeDialog();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();

        register.mobileInput.setText("98765");
        register.registerButton.performClick();
        assertTrue(String.valueOf(register.mobileInput.getError()).contains("10 digit required."));

        // Ten digits pass the length rule, but the bank does not know this number.
        register.mobileInput.setText("9111111111");
        register.registerButton.performClick();
        waitUntil(() -> !dialogText().isEmpty() && !register.progressHelper.isShowing());
        assertTrue(dialogText(), dialogText().contains("not registered with the bank"));
    }
}
