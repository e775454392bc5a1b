/*
 * Covers paying the fetched electricity bill: picking the account, the OTP dialog, the receipt and
 * the checks on the amount field. Every test starts from openElectricityBillFromSavings. Each test
 * then checks the fake bank's state through the helpers: the bill's status, the savings balance,
 * the last payment and the last OTP sent to the mobile. A null OTP shows that the payment never
 * got as far as requesting one.
 */
package com.ixdavik.android.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import app.payee.BillSuccessFragment;
import app.util.LoadingDialog;

import com.google.gson.JsonObject;
import com.umrethbank.mobileapp.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** B3 and B4: paying the fetched bill with the OTP, and its receipt. */
public class PayBillTest extends BillsTestCase {

    @Test
    public void otpPaysTheBillFromThePickedAccountAndShowsTheReceipt() {
        openElectricityBillFromSavings();
        click(R.id.confirm_bill_tv);
        waitUntil(BillsTestCase::otpDialogShowing);
        // server.lastOtp gives the code the fake bank issued for this mobile, so the right OTP is
        // entered.
        enterOtp(server.lastOtp(MOBILE));

        BillSuccessFragment receipt = waitForScreen(BillSuccessFragment.class);
        JsonObject payment = lastPayment();
        assertEquals(payment.get("txnId").getAsString(), receipt.binding.TxtTransId.getText().toString());
        assertEquals("1842.00", receipt.binding.TxtAmount.getText().toString());
        assertEquals("Stand-in Power Distribution", receipt.binding.TxtBillerName.getText().toString());
        assertEquals("SUCCESS", receipt.binding.TxtTransStatus.getText().toString());
        // The bill of 1842.00 comes off the starting balance: 52500.75 - 1842.00 = 50658.75.
        assertEquals("50658.75", balance().toPlainString());
        assertEquals("PAID", bill().get("status").getAsString());
    }

    @Test
    public void wrongOtpIsRefusedAndNothingIsPaid() {
        openElectricityBillFromSavings();
        click(R.id.confirm_bill_tv);
        waitUntil(BillsTestCase::otpDialogShowing);
        String otp = server.lastOtp(MOBILE);
        // Swaps the first digit for another one ('1' becomes '2', anything else becomes '1'), so
        // the code is always wrong by exactly one digit.
        enterOtp((otp.charAt(0) == '1' ? "2" : "1") + otp.substring(1));

        waitUntil(() -> dialogText().contains("Invalid OTP"));
        // The balance keeps its starting value and the bill stays UNPAID, so a refused OTP moves
        // no money.
        assertEquals("52500.75", balance().toPlainString());
        assertEquals("UNPAID", bill().get("status").getAsString());
    }

    @Test
    public void billerTakingUpToTheBillRefusesMoreAndPaysLess() {
        // With exactness "2" on the biller, the test expects the app to accept any amount up to
        // the bill and refuse anything above it.
        server.state().find("billers", "id", "EL001").addProperty("exactness", "2");
        openElectricityBillFromSavings();
        EditText amount = shown().getView().findViewById(R.id.amount_et);
        amount.setText("2000");
        click(R.id.confirm_bill_tv);

        assertEquals("Amount should be same or below bill amount.", amount.getError().toString());
        // The over-bill amount is refused on the screen, so no OTP is ever requested.
        assertNull(server.lastOtp(MOBILE));

        amount.setText("1000");
        click(R.id.confirm_bill_tv);
        waitUntil(BillsTestCase::otpDialogShowing);
        enterOtp(server.lastOtp(MOBILE));
        waitForScreen(BillSuccessFragment.class);
        assertEquals("1000", lastPayment().get("amount").getAsString());
        // Only the typed 1000 is taken: 52500.75 - 1000 = 51500.75.
        assertEquals("51500.75", balance().toPlainString());
    }

    @Test
    public void submittedOtpIsCoveredByTheLoadingDialogUntilTheBankReplies() {
        openElectricityBillFromSavings();
        click(R.id.confirm_bill_tv);
        waitUntil(BillsTestCase::otpDialogShowing);
        enterOtp(server.lastOtp(MOBILE));

        // A second tap on submit lands on the loading dialog, not on the OTP dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog && ShadowDialog.getLatestDialog().isShowing());
        // The payment still completes behind the loading dialog.
        waitForScreen(BillSuccessFragment.class);
        assertEquals("PAID", bill().get("status").getAsString());
    }

    @Test
    public void anAmountOfOnlyAPointIsRefusedWithoutACrash() {
        server.state().find("billers", "id", "EL001").addProperty("exactness", "2");
        openElectricityBillFromSavings();
        EditText amount = shown().getView().findViewById(R.id.amount_et);
        // A lone decimal point cannot be parsed as a number; the screen must treat it as an empty
        // amount instead of failing.
        amount.setText(".");
        click(R.id.confirm_bill_tv);

        assertEquals("Please Enter Amount", amount.getError().toString());
        assertNull(server.lastOtp(MOBILE));
    }

    /** Opens the electricity biller, fetches consumer 1234567890's bill and picks savings account 001SB1001. */
    private void openElectricityBillFromSavings() {
        // Leaves the confirmation screen shown with account 001SB1001 picked, ready for the
        // confirm tap.
        openBiller("Electricity", "Stand-in Power Distribution");
        fetch("1234567890");
        pickAccount("001SB1001");
    }

    /**
     * The server's record of the bill fetched by every test here.
     */
    private JsonObject bill() {
        return server.state().find("bills", "billNo", "EB-2405-7781");
    }

    /**
     * Reads the savings account's balance from the fake bank as a BigDecimal, so toPlainString
     * keeps both decimals.
     */
    private java.math.BigDecimal balance() {
        return server.state().find("accounts", "accNo", "001SB1001").get("balance").getAsBigDecimal();
    }

    private JsonObject lastPayment() {
        com.google.gson.JsonArray payments = server.state().list("billPayments");
        // The newest payment is the list's last entry; an empty list makes this index -1 and
        // throws.
        return payments.get(payments.size() - 1).getAsJsonObject();
    }
}
