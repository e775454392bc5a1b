/*
 * Checks the IMPS transaction status screen, opened from the services menu for account 001SB1001.
 * One test enters a reference number the test bank knows and reads the beneficiary and amount
 * lines. The other enters an unknown number and expects the bank's reason in the beneficiary line,
 * with the status line left blank.
 */
package com.ixdavik.android.accounts;

import static org.junit.Assert.assertEquals;

import app.payee.ImpsTransactionStatusFragment;

import com.umrethbank.mobileapp.R;

import org.junit.Test;

/** A6: IMPS transaction status by reference number. */
public class ImpsStatusTest extends AccountsTestCase {

    @Test
    public void showsTheTransactionWithThatNumber() {
        ImpsTransactionStatusFragment screen = openStatus();
        screen.binding.etTransactionNo.setText("412610000101");

        click(R.id.btn_submit_transaction_status);

        // The status comes back asynchronously, so the test waits for text in the beneficiary line
        // before reading any field.
        waitUntil(() -> screen.binding.tvBeneName.getText().length() > 0);
        assertEquals("Bene Name :- Kiran Desai", screen.binding.tvBeneName.getText().toString());
        assertEquals("Amount :- ₹ 1,500.00", screen.binding.tvTranAmount.getText().toString());
    }

    @Test
    public void unknownNumberShowsTheBanksReason() {
        ImpsTransactionStatusFragment screen = openStatus();
        screen.binding.etTransactionNo.setText("999999999999");

        click(R.id.btn_submit_transaction_status);

        waitUntil(() -> screen.binding.tvBeneName.getText().length() > 0);
        assertEquals("No IMPS transaction found with this number.", screen.binding.tvBeneName.getText().toString());
        // An unknown number puts the bank's reason into the beneficiary line and leaves the status
        // line empty.
        assertEquals("", screen.binding.tvStatus.getText().toString());
    }

    private ImpsTransactionStatusFragment openStatus() {
        // Picks account 001SB1001 on the services menu and taps the IMPS status tile.
        return openFromServices("001SB1001", R.id.linear_imps_transaction_status, ImpsTransactionStatusFragment.class);
    }
}
