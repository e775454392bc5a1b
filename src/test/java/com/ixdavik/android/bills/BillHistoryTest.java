/*
 * Covers the bill-payment history screen, which searches either by a date range or by one
 * transaction reference. A date search moves on to a second list screen. A reference search
 * answers in a dialog, found or not. lookUp shares the navigation for the reference cases.
 */
package com.ixdavik.android.bills;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import app.payee.TransactionHistoryFragment;
import app.payee.TransactionHistoryFragment2;

import com.umrethbank.mobileapp.R;

import org.junit.Test;

/** B5: the bill payments between two dates, and a payment by its transaction reference. */
public class BillHistoryTest extends BillsTestCase {

    @Test
    public void paymentsBetweenTheDatesAreListed() {
        openBills();
        click(R.id.tv_track_history);
        waitForScreen(TransactionHistoryFragment.class);
        // The chosen range must include the date of the server's payment BB90003, which the list
        // is expected to show.
        pickDate(R.id.et_from_date, 2024, 4, 1);
        pickDate(R.id.et_to_date, 2024, 4, 31);
        click(R.id.btn_submit);

        TransactionHistoryFragment2 list = waitForScreen(TransactionHistoryFragment2.class);
        // The list's adapter is set only once the server reply is in, so rows are read only after
        // that.
        waitUntil(() -> list.binding.rvTransactionDetailsList.getAdapter() != null);
        String rows = rowTexts(list.binding.rvTransactionDetailsList);
        // Each row should show the reference, the biller and the amount formatted with the rupee
        // sign and two decimals.
        assertTrue(rows, rows.contains("BB90003") && rows.contains("Stand-in Power Distribution")
                && rows.contains("\u20b9 1499.25"));
    }

    @Test
    public void paymentIsFoundByItsReference() {
        lookUp("BB90003");

        waitUntil(() -> dialogText().contains("\u20b9 1499.25"));
        // The found payment's dialog shows its date, then biller, consumer number and status
        // joined by spaces in one line.
        assertTrue(dialogText(), dialogText().contains("09/05/2024")
                && dialogText().contains("Stand-in Power Distribution 1234567890 SUCCESS"));
    }

    @Test
    public void unknownReferenceIsRefused() {
        // BB00000 matches no payment on the server, so only the refusal dialog is expected.
        lookUp("BB00000");

        waitUntil(() -> dialogText().contains("No bill payment found with this transaction reference."));
    }

    /**
     * Opens the history search, taps the reference field as a user would, types the reference into
     * it and submits.
     */
    private void lookUp(String reference) {
        openBills();
        click(R.id.tv_track_history);
        waitForScreen(TransactionHistoryFragment.class);
        click(R.id.et_transaction_ref);
        shown().getView().<EditText>findViewById(R.id.et_transaction_ref).setText(reference);
        click(R.id.btn_submit);
    }
}
