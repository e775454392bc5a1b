/*
 * Transfers money from the savings account to another bank's account by NEFT or by IMPS. Each test
 * previews the payment, picks the mode and enters the OTP the server last sent. It then checks the
 * success screen's mode label, the account balance and the server's transfer records.
 */
package com.ixdavik.android.transfers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.umrethbank.mobileapp.R;

import org.junit.Test;

import app.payee.TransactionSuccessFragment;

/** T2: transfer to another bank's payee by NEFT, or by IMPS to the account (P2A), with charges. */
public class OtherBankTransferTest extends TransfersTestCase {

    @Test
    public void neftDebitsAmountAndChargeAndRecordsTheTransfer() {
        openFundTransfer("001SB1001");
        preview(R.id.linear_oba, "40001234567", "5000");
        toOtp(R.id.linear_neft);
        // The NEFT charge of 2.50 is shown before the OTP is entered.
        assertTrue(screenText(), screenText().contains("2.50"));
        enterOtp(server.lastOtp(MOBILE));

        waitForScreen(TransactionSuccessFragment.class);
        assertTrue(screenText(), screenText().contains("FT(Fund Transfer) NEFT"));
        // 5000 plus the 2.50 charge comes off the savings balance, leaving 47498.25.
        assertEquals(47498.25, balance("001SB1001"), 0.001);
        JsonObject transfer = server.state().find("transfers", "mode", "NEFT");
        assertEquals("40001234567", transfer.get("to").getAsString());
    }

    @Test
    public void impsToAnAccountIsConfirmedByTheBanksActionCode() {
        openFundTransfer("001SB1001");
        preview(R.id.linear_oba, "40001234567", "2000");
        toOtp(R.id.linear_imps);
        enterOtp(server.lastOtp(MOBILE));

        waitForScreen(TransactionSuccessFragment.class);
        assertTrue(screenText(), screenText().contains("FT(Fund Transfer) P2A"));
        // 2000 comes off for IMPS; set against the NEFT test, this leaves the same 2.50 charge
        // deducted.
        assertEquals(50498.25, balance("001SB1001"), 0.001);
        assertEquals(3, server.state().findAll("impsTransactions", "accCode", "1001").size());
    }
}
