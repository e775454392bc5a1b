/*
 * Tests of the cheque book request and status screens reached through the services menu. The first
 * test requests 50 leaves on the savings account, expects the request screen to give way to the
 * success screen and the server to hold two cheque book records for 1001, then finds the new book
 * in the status list. The second test asks twice on the current account and expects the second
 * request to be refused while the first is pending.
 */
package com.ixdavik.android.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import com.umrethbank.mobileapp.R;

import org.junit.Test;

import app.payee.ChequebookRequestFragment;
import app.payee.ChequebookStatusFragment;
import app.payee.SuccessFragment;

/** C1 cheque book request and C2 cheque book status. */
public class ChequeBookTest extends ServicesTestCase {

    @Test
    public void requestedBookShowsInStatusList() {
        openDashboard();
        services(SAVINGS);
        click(R.id.linear_cheque_book_request);
        ChequebookRequestFragment request = (ChequebookRequestFragment) shown();
        Spinner leaves = request.getView().findViewById(R.id.sp_cheque_no);
        // The leaves spinner is filled asynchronously with three choices; index 2 is the one that
        // sets the fragment's noOfLeaf to "50".
        waitUntil(() -> leaves.getAdapter() != null && leaves.getAdapter().getCount() == 3);
        leaves.setSelection(2);
        waitUntil(() -> request.noOfLeaf.equals("50"));
        request.getView().findViewById(R.id.btn_cheque_book_request).performClick();
        waitUntil(() -> alertShown("Your cheque book request is registered."));
        assertTrue(shown() instanceof SuccessFragment);
        // Two records for account 1001 after one request mean the server held one before and
        // stored this request once.
        assertEquals(2, server.state().findAll("chequeBooks", "accCode", "1001").size());

        services(SAVINGS);
        click(R.id.linear_cheque_status);
        ChequebookStatusFragment status = (ChequebookStatusFragment) shown();
        waitUntil(() -> textView(status.getView(), "Pages :- 50") != null);
        // The status list shows both a Requested and an Issued entry.
        assertTrue(texts(dashboard), texts(dashboard).contains("Requested"));
        assertTrue(texts(dashboard).contains("Issued"));
    }

    @Test
    public void secondRequestWhileOneIsPendingIsRefused() {
        openDashboard();
        // The same steps run twice: the first reply is the registration message, the second the
        // refusal containing "already pending".
        for (String reply : new String[] {"Your cheque book request is registered.", "already pending"}) {
            services(CURRENT);
            click(R.id.linear_cheque_book_request);
            ChequebookRequestFragment request = (ChequebookRequestFragment) shown();
            // No spinner choice is made here; the test waits until the fragment has set a default
            // leaf count.
            waitUntil(() -> !request.noOfLeaf.isEmpty());
            request.getView().findViewById(R.id.btn_cheque_book_request).performClick();
            waitUntil(() -> alertShown(reply));
        }
        // After the refusal the request screen stays on show, and account 2001 still has a single
        // cheque book record.
        assertTrue(shown() instanceof ChequebookRequestFragment);
        assertEquals(1, server.state().findAll("chequeBooks", "accCode", "2001").size());
    }
}
