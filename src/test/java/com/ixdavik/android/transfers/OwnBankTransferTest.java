/*
 * Drives the own-bank transfer through the app's screens and checks both what they show and the
 * balances in the server's state. Every test starts from account 001SB1001 and payee 002SB1002.
 * The tests differ in the amount, the OTP typed, or a balance changed on the server midway. So
 * they end on the receipt, the OTP screen, an alert or the failure screen.
 */
package com.ixdavik.android.transfers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.umrethbank.mobileapp.R;

import org.junit.Test;

import app.payee.FailedTransactionFragment;
import app.payee.OtpVerifyFragment;
import app.payee.TransactionSuccessFragment;

/** T1: own-bank transfer to a payee of this bank, confirmed with the transaction OTP. */
public class OwnBankTransferTest extends TransfersTestCase {

    @Test
    public void transferMovesMoneyBetweenTheAccountsAndShowsTheReceipt() {
        openFundTransfer("001SB1001");
        preview(R.id.linear_yba, "002SB1002", "1000");
        toOtp(R.id.linear_internal);
        enterOtp(server.lastOtp(MOBILE));

        waitForScreen(TransactionSuccessFragment.class);
        assertTrue(screenText(), screenText().contains("InternalTransfer"));
        // 52500.75 before, less the 1000 moved, gives 51500.75; the payee's 18250.00 grows to
        // 19250.00.
        assertEquals(51500.75, balance("001SB1001"), 0.001);
        assertEquals(19250.00, balance("002SB1002"), 0.001);
    }

    @Test
    public void wrongOtpIsRefusedAndNothingMoves() {
        openFundTransfer("001SB1001");
        preview(R.id.linear_yba, "002SB1002", "1000");
        toOtp(R.id.linear_internal);
        String otp = server.lastOtp(MOBILE);
        // Swaps the first digit for 9, or for 0 when it already is 9, so the code differs from the
        // sent one but keeps its length: 1234567 becomes 9234567.
        enterOtp((otp.charAt(0) == '9' ? "0" : "9") + otp.substring(1));

        assertTrue(waitForAlert().contains("Invalid OTP"));
        assertTrue(shown() instanceof OtpVerifyFragment);
        assertEquals(52500.75, balance("001SB1001"), 0.001);
    }

    @Test
    public void aShortOtpIsRefusedOnTheScreen() {
        openFundTransfer("001SB1001");
        preview(R.id.linear_yba, "002SB1002", "1000");
        OtpVerifyFragment screen = toOtp(R.id.linear_internal);
        enterOtp("123");

        assertEquals("7 digit OTP required.", String.valueOf(screen.binding.etOtpVerification.getError()));
    }

    @Test
    public void amountAboveTheBalanceIsRefusedBeforeTheOtp() {
        openFundTransfer("001SB1001");
        preview(R.id.linear_yba, "002SB1002", "60000");
        click(R.id.linear_internal);

        assertTrue(waitForAlert().contains("Insufficient balance"));
        // The amount 60000 exceeds the 52500.75 balance, and no OTP was issued for MOBILE.
        assertNull(server.lastOtp(MOBILE));
    }

    /** The balance fell after the OTP was sent: the bank refuses the transfer and the failure screen says why. */
    @Test
    public void refusedTransferOpensTheFailureScreen() {
        openFundTransfer("001SB1001");
        preview(R.id.linear_yba, "002SB1002", "1000");
        toOtp(R.id.linear_internal);
        // 500 is below the 1000 being moved, so the bank refuses the transfer when the OTP is
        // entered next.
        server.state().find("accounts", "accNo", "001SB1001").addProperty("balance", 500);
        enterOtp(server.lastOtp(MOBILE));

        waitForScreen(FailedTransactionFragment.class);
        assertTrue(screenText(), screenText().contains("Insufficient balance."));
        assertEquals(18250.00, balance("002SB1002"), 0.001);
    }
}
