/*
 * Tests of cheque history lookup and stop-payment on the savings account, checked against the
 * server's "cheques" records keyed by chqNo. history and stop each open their screen from the
 * services menu, fill the form and submit. stop only waits until an alert has text, so each test
 * checks that text and the stored status itself. A stopped cheque's reason later shows up in its
 * history line.
 */
package com.ixdavik.android.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.umrethbank.mobileapp.R;

import org.junit.Test;

import com.google.gson.JsonObject;

/** C3 cheque number history and C4 stop cheque. */
public class ChequeTest extends ServicesTestCase {

    /**
     * Returns the history screen's view so the caller can wait for the result row to appear on it.
     */
    private View history(String chequeNo) {
        services(SAVINGS);
        click(R.id.linear_cheque_transaction);
        View view = shown().getView();
        ((EditText) view.findViewById(R.id.et_cheque_number)).setText(chequeNo);
        view.findViewById(R.id.btn_submit_cheque).performClick();
        return view;
    }

    /**
     * Every stop uses the reason "Lost in transit", which the history line shows after the status.
     */
    private void stop(String chequeNo, String amount) {
        services(SAVINGS);
        click(R.id.linear_stop_cheque);
        View view = shown().getView();
        ((EditText) view.findViewById(R.id.et_cheque_no)).setText(chequeNo);
        ((EditText) view.findViewById(R.id.et_amount)).setText(amount);
        ((EditText) view.findViewById(R.id.et_reason)).setText("Lost in transit");
        view.findViewById(R.id.btn_check).performClick();
        waitUntil(() -> !alertText().isEmpty());
    }

    private JsonObject cheque(String chequeNo) {
        return server.state().find("cheques", "chqNo", chequeNo);
    }

    @Test
    public void historyShowsWhatBecameOfTheCheque() {
        openDashboard();
        View view = history("100101");
        waitUntil(() -> textView(view, "Cheque 100101") != null);
        // A paid cheque's history line gives its status and then the party paid.
        assertEquals("Cheque 100101: Paid - City Traders", textView(view, "Cheque 100101").getText().toString());
        // The cheque's amount is shown with the rupee sign and two decimals.
        assertTrue(texts(dashboard).contains("₹ 5000.00"));
    }

    @Test
    public void stoppedChequeIsMarkedStopped() {
        openDashboard();
        stop("100104", "1500");
        assertTrue(alertText(), alertText().contains("Payment of cheque no. 100104 is stopped."));
        assertEquals("Stopped", cheque("100104").get("status").getAsString());

        // The stop result alert is dismissed before the history screen is reached through the
        // drawer again.
        dismissDialog();
        View view = history("100104");
        waitUntil(() -> textView(view, "Cheque 100104") != null);
        assertEquals("Cheque 100104: Stopped - Lost in transit", textView(view, "Cheque 100104").getText().toString());
    }

    @Test
    public void amountBeyondIntRangeCanBeStopped() {
        openDashboard();
        // 2500000000 is above the int range (2147483647); the stop still has to succeed.
        stop("100103", "2500000000");
        assertTrue(alertText(), alertText().contains("Payment of cheque no. 100103 is stopped."));
    }

    @Test
    public void paidChequeCannotBeStopped() {
        openDashboard();
        stop("100102", "12000");
        assertTrue(alertText(), alertText().contains("already paid"));
        // A paid cheque is refused and its stored status stays Paid.
        assertEquals("Paid", cheque("100102").get("status").getAsString());
    }
}
