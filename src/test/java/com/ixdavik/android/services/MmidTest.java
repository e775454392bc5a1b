/*
 * Generates an MMID for the savings account and then cancels it. It checks that the value appears
 * in the alert, the screen's field, the account record and the customer record, and that
 * cancelling leaves the account's mmid empty.
 */
package com.ixdavik.android.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.umrethbank.mobileapp.R;

import org.junit.Test;

/** C7 MMID generate and cancel. */
public class MmidTest extends ServicesTestCase {

    private String mmid() {
        return server.state().find("accounts", "accCode", "1001").get("mmid").getAsString();
    }

    @Test
    public void mmidIsGeneratedThenCancelled() {
        openDashboard();
        pick(R.id.nav_my_mmid);
        View screen = shown().getView();
        pickAccount(screen.findViewById(R.id.et_account_list), SAVINGS);

        screen.findViewById(R.id.btn_show_mmid).performClick();
        waitUntil(() -> !alertText().isEmpty());
        assertTrue(alertText(), alertText().contains("Your MMID :- 9071001"));
        // The generated MMID is also written into the screen's field.
        assertEquals("9071001", ((TextView) screen.findViewById(R.id.et_mmid)).getText().toString());
        assertEquals("9071001", mmid());
        // The server records the MMID on the customer as well as on account 1001.
        assertEquals("9071001", server.state().customer(MOBILE).get("mmid").getAsString());

        dismissDialog();
        screen.findViewById(R.id.btn_cancel_mmid).performClick();
        confirm();
        waitUntil(() -> !alertText().isEmpty());
        assertTrue(alertText(), alertText().contains("MMID 9071001 cancelled."));
        // Cancelling leaves an empty string in the account's mmid rather than removing the
        // property.
        assertEquals("", mmid());
    }
}
