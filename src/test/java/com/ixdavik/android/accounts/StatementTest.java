/*
 * Checks the account statement screen. On opening it shows the latest lines. After a date range is
 * chosen and submitted, it shows only the lines inside that range. A range whose end comes before
 * its start is refused with a dialog. The rowTexts helper reads a row's date, amount and
 * description as one bracketed string, so each row can be compared in a single assertion.
 */
package com.ixdavik.android.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.payee.TransactionStatementFragment;

import com.google.gson.JsonObject;
import com.umrethbank.mobileapp.R;

import org.junit.Test;

/** A3: the statement, last ten on opening and then a date range. */
public class StatementTest extends AccountsTestCase {

    @Test
    public void showsLastTenThenTheChosenRange() {
        JsonObject line = new JsonObject();
        line.addProperty("date", "2024-05-10");
        line.addProperty("narration", "Interest credit");
        line.addProperty("amount", 120.5);
        line.addProperty("drcr", "C");
        // Adds a credit line to account 1001's record on the server. The opening list then holds
        // four lines, and this newest one comes first, shown as 10/05/2024, ₹ 120.50 Cr.
        server.state().find("accounts", "accCode", "1001").getAsJsonArray("transactions").add(line);
        TransactionStatementFragment screen = openStatement();
        RecyclerView rows = screen.binding.rvViewStatement;
        waitUntil(() -> rows.getAdapter() != null);
        assertEquals(4, rows.getAdapter().getItemCount());
        assertEquals("[10/05/2024, ₹ 120.50 Cr, Interest credit]", rowTexts(rows, 0));

        // Months are zero-based here, so 4 is May. The range runs from 3 to 5 May 2024 and holds
        // one line, the 05/05/2024 withdrawal.
        pickDate(R.id.et_from_date, 2024, 4, 3);
        pickDate(R.id.et_to_date, 2024, 4, 5);
        click(R.id.btn_tran_submit);

        // The same adapter is reused, so the test waits on its count rather than on a new adapter.
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("[05/05/2024, ₹ 2,000.00 Dr, ATM withdrawal]", rowTexts(rows, 0));
    }

    @Test
    public void rangeEndingBeforeItStartsIsRefused() {
        openStatement();
        // A range from 9 May to 2 May ends before it starts.
        pickDate(R.id.et_from_date, 2024, 4, 9);
        pickDate(R.id.et_to_date, 2024, 4, 2);

        click(R.id.btn_tran_submit);

        assertTrue(dialogText(), dialogText().contains("To Date must be after From Date!"));
    }

    private TransactionStatementFragment openStatement() {
        return openFromServices("001SB1001", R.id.linear_view_statement, TransactionStatementFragment.class);
    }

    /**
     * Reads the position-th laid-out child, not the adapter item, so it is only reliable for rows
     * that are on screen.
     */
    static String rowTexts(RecyclerView rows, int position) {
        drawFrames();
        View row = rows.getChildAt(position);
        return "[" + ((TextView) row.findViewById(R.id.tv_statement_date)).getText() + ", "
                + ((TextView) row.findViewById(R.id.tv_statement_amount)).getText() + ", "
                + ((TextView) row.findViewById(R.id.tv_statement_desc)).getText() + "]";
    }
}
