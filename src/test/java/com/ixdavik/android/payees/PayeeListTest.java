/*
 * Tests of the Manage Payee lists: each of the three tabs shows its own payees, the search box
 * filters a list and stays applied after a reload, a customer with one account has it chosen for
 * her, and a tapped row opens the payee's details. Tab pages are child fragments tagged "f0" to
 * "f2", which the tests look up to reach a page's search field. Some tests change server.state()
 * before opening the screen to add payees or switch the logged-in customer.
 */
package com.ixdavik.android.payees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.umrethbank.mobileapp.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.payee.ManagePayeeFragment;
import app.payee.PayeeDetailFragment;
import app.util.AppConstants;

/** P1 lists and search, P7 detail. */
public class PayeeListTest extends PayeesTestCase {

    @Test
    public void threeTabsListThePayeesOfEachTypeAndSearchFilters() {
        openManagePayee();
        // openManagePayee picks 001SB1001, and the screen stores its account code 1001 in the
        // global AppConstants.
        assertEquals("1001", AppConstants.accountCode);
        RecyclerView own = tab(0);
        // The own-bank tab starts with exactly one payee.
        assertEquals(1, own.getAdapter().getItemCount());
        row(own, "Ravi Shah");
        row(tab(1), "Kiran Desai");
        row(tab(2), "Nita Rao");

        RecyclerView other = tab(1);
        // Typing a name that matches no payee into the other-bank page's search field empties that
        // page's adapter.
        manage.getChildFragmentManager().findFragmentByTag("f1").requireView()
                .<android.widget.EditText>findViewById(R.id.et_search).setText("nobody");
        assertEquals(0, other.getAdapter().getItemCount());
    }

    @Test
    public void aSearchStaysAppliedWhenALimitChangeReloadsTheList() {
        // A copy of Ravi Shah's record with a new id and name gives the own-bank tab a second
        // payee for the "ravi" search to hide.
        JsonObject second = server.state().find("payees", "id", "501").deepCopy();
        second.addProperty("id", "505");
        second.addProperty("name", "Meena Joshi");
        server.state().list("payees").add(second);
        openManagePayee();
        RecyclerView own = tab(0);
        manage.getChildFragmentManager().findFragmentByTag("f0").requireView()
                .<TextView>findViewById(R.id.et_search).setText("ravi");
        // With the filter on, only Ravi Shah is left of the two own-bank payees.
        assertEquals(1, own.getAdapter().getItemCount());

        row(own, "Ravi Shah").findViewById(R.id.tv_modify_payee_limit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.<TextView>findViewById(R.id.et_payee_limit).setText("75000");
        dialog.findViewById(R.id.btn_change).performClick();
        waitForMessage("Payee limit updated successfully.");
        // The limit change reloads the list; waiting for rows first means the count of 1 rather
        // than 2 shows the "ravi" filter was applied again after the reload.
        waitUntil(() -> own.getAdapter().getItemCount() > 0);
        assertEquals(1, own.getAdapter().getItemCount());
    }

    @Test
    public void aCustomerWithOneAccountHasItPickedForHer() {
        // Switches to a second customer by setting the global mobile number and a fresh server
        // session, and clears the account code so any value it then gets comes from the screen.
        AppConstants.mobileNumber = "9000000002";
        AppConstants.sessionKey = server.state().newSession("9000000002");
        AppConstants.accountCode = "";
        openFromHome(R.id.linear_manage_payee);
        manage = waitForScreen(ManagePayeeFragment.class);
        // The test picks no account; the screen sets code 1002 on its own, along with branch 002
        // and the field text 002SB1002 checked below.
        waitUntil(() -> "1002".equals(AppConstants.accountCode));
        assertEquals("002SB1002", manage.binding.etAccountList.getText().toString());
        assertEquals("002", AppConstants.branchCode);
        // This customer's other-bank tab lists Sameer Khan.
        row(tab(1), "Sameer Khan");
    }

    @Test
    public void aTappedPayeeShowsItsDetails() {
        openManagePayee();
        tapRow(tab(1), "Kiran Desai");
        waitForScreen(PayeeDetailFragment.class);
        String text = screenText();
        // The whole screen text is the assertion message, so a failure shows what was on screen.
        assertTrue(text, text.contains("EXMP0001234") && text.contains("Example National Bank")
                && text.contains("kiran.desai@example.com"));
    }
}
