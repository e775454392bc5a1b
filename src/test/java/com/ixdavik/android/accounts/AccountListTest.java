/*
 * Tests of the account list screen opened from the home tile, run against the test server set up
 * by AccountsTestCase. One sets an account's balance on the server and then checks the shown
 * balance, the holder name and the selection kept in AppConstants after that account is picked.
 * The other types into the account dialog's search box and counts the rows that remain.
 */
package com.ixdavik.android.accounts;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.payee.AccountListFragment;
import app.util.AppConstants;

import com.google.gson.JsonObject;
import com.umrethbank.mobileapp.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A1: the account list with each account's balance as the bank holds it. */
public class AccountListTest extends AccountsTestCase {

    @Test
    public void pickedAccountShowsItsBalanceAndBecomesTheSelection() {
        // The balance is set in the server's state before the screen opens, so the accounts it
        // fetches carry the new value.
        JsonObject current = server.state().find("accounts", "accCode", "2001");
        current.addProperty("balance", 1234.5);
        openFromHome(R.id.linear_accounts);
        AccountListFragment screen = waitForScreen(AccountListFragment.class);

        // Waits until the screen has loaded its accounts, then picks 001CA2001 in the dialog
        // opened from et_account_list.
        pickAccount(() -> screen.accounts != null, R.id.et_account_list, "001CA2001");

        // 1234.5 is shown with a thousands separator and two decimals.
        assertEquals("1,234.50", screen.binding.etCurbal.getText().toString());
        assertEquals("Asha Patel", screen.binding.etName.getText().toString());
        // The picked account becomes the global selection, kept as its code and type.
        assertEquals("2001", AppConstants.accountCode);
        assertEquals("CA", AppConstants.accountType);
    }

    @Test
    public void searchKeepsAccountsWhoseNameOrCodeHoldsTheText() {
        openFromHome(R.id.linear_accounts);
        AccountListFragment screen = waitForScreen(AccountListFragment.class);
        waitUntil(() -> screen.accounts != null);
        click(R.id.et_account_list);
        RecyclerView rows = accountRows();
        EditText search = ShadowDialog.getLatestDialog().findViewById(R.id.et_search_data);

        // The code matches one account; the upper-case name text matches two, so the match ignores
        // case.
        search.setText("2001");
        assertEquals(1, rows.getAdapter().getItemCount());
        search.setText("ASHA");
        assertEquals(2, rows.getAdapter().getItemCount());
    }
}
