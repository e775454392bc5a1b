/*
 * Clears one payee's account type on the server, then opens the transfer payee list from the
 * fund-transfer screen and sets the type on that payee's row. Picking Savings and saving must show
 * the bank's confirmation and store SB on the server.
 */
package com.ixdavik.android.payees;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.umrethbank.mobileapp.R;

import org.junit.Test;

import app.payee.FundTransferFragment;
import app.payee.PayeeListFragment4;

/** P8: a payee without an account type gets one on the transfer payee list. */
public class PayeeAccountTypeTest extends PayeesTestCase {

    @Test
    public void aPayeeWithoutAccountTypeGetsTheOnePicked() {
        server.state().find("payees", "id", "501").addProperty("accType", "");
        openFromHome(R.id.linear_fund_transfer);
        FundTransferFragment transfer = waitForScreen(FundTransferFragment.class);
        // The account list must be loaded before a debit account can be picked.
        pickAccount(() -> !transfer.accountList.isEmpty(), R.id.et_account_list, "001SB1001");
        click(R.id.linear_yba);
        waitForScreen(PayeeListFragment4.class);
        RecyclerView list = shown().requireView().findViewById(R.id.rv_payee_list);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);

        row(list, "Ravi Shah").findViewById(R.id.dropdown_account_type).performClick();
        // Runs the dropdown's click so the account-type dialog is showing before its row is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        tapRow(dialogList(R.id.rv_account), "Savings");
        // The row is looked up again by the payee's name to reach its save button.
        View save = row(list, "Ravi Shah").findViewById(R.id.btn_save_account_type);
        save.performClick();
        waitForMessage("Payee details updated successfully.");
        assertEquals("SB", server.state().find("payees", "id", "501").get("accType").getAsString());
    }
}
