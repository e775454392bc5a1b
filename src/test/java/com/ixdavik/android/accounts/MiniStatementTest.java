/*
 * Checks the IMPS mini statement opened from the services menu. For an IMPS-active customer it
 * lists the account's two IMPS transactions, newest first. When the bank's customer record has
 * IMPS switched off, the bank's refusal appears in a dialog and no list is built.
 */
package com.ixdavik.android.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.payee.MiniStatementFragment;

import com.umrethbank.mobileapp.R;

import org.junit.Test;

/** A4: the IMPS mini statement of the picked account. */
public class MiniStatementTest extends AccountsTestCase {

    @Test
    public void listsTheAccountsImpsTransactionsNewestFirst() {
        MiniStatementFragment screen = openFromServices("001SB1001", R.id.linear_imps_mini_statement,
                MiniStatementFragment.class);
        RecyclerView rows = screen.binding.rvMiniStatement;
        // The list is filled once the server answers, and the adapter is only set then.
        waitUntil(() -> rows.getAdapter() != null);

        assertEquals(2, rows.getAdapter().getItemCount());
        // Lets the RecyclerView lay out its rows, so getChildAt(0) returns a view instead of null.
        drawFrames();
        TextView first = rows.getChildAt(0).findViewById(R.id.tv_mini_statement_transRefNo);
        assertEquals("TransRefNo :- 412610000102", first.getText().toString());
    }

    @Test
    public void bankRefusesWhenImpsIsOffForTheCustomer() {
        // Switches IMPS off in the server's customer record, not in the app's session, so the
        // refusal has to come from the bank.
        server.state().customer(MOBILE).addProperty("impsActive", "N");

        MiniStatementFragment screen = openFromServices("001SB1001", R.id.linear_imps_mini_statement,
                MiniStatementFragment.class);

        waitUntil(() -> dialogText().contains("IMPS is not active."));
        // A refused request leaves the adapter unset rather than set with an empty list.
        assertEquals(null, screen.binding.rvMiniStatement.getAdapter());
    }
}
