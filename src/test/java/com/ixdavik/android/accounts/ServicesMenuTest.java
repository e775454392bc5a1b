/*
 * Checks the account services menu. A tile does nothing but show a toast until an account is
 * picked. Once 001SB1001 is picked, the statement tile opens its screen with that account's code
 * in the session. The IMPS tiles instead check the session's IMPS flag first and show a dialog
 * when it is off.
 */
package com.ixdavik.android.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.payee.AccountServicesFragment;
import app.payee.TransactionStatementFragment;
import app.util.AppConstants;

import com.umrethbank.mobileapp.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A2: the services menu opens a tile's screen only for a picked account. */
public class ServicesMenuTest extends AccountsTestCase {

    @Test
    public void tileOpensItsScreenForThePickedAccount() {
        openFromHome(R.id.linear_service);
        AccountServicesFragment menu = waitForScreen(AccountServicesFragment.class);
        // The account list loads from the server, and picking an account before it arrives would
        // find nothing to choose.
        waitUntil(() -> menu.accountList != null);

        click(R.id.linear_view_statement);
        assertEquals("Please select account.", ShadowToast.getTextOfLatestToast());

        pickAccount(() -> true, R.id.et_account_list, "001SB1001");
        click(R.id.linear_view_statement);
        waitForScreen(TransactionStatementFragment.class);
        // Picking 001SB1001 leaves 1001 in AppConstants.accountCode for the screen the tile opens.
        assertEquals("1001", AppConstants.accountCode);
    }

    @Test
    public void impsTilesNeedImpsActive() {
        // Unlike the mini statement test, this turns IMPS off only in the app's session, so the
        // menu refuses before any request is sent.
        AppConstants.impsActive = "N";
        openFromHome(R.id.linear_service);
        AccountServicesFragment menu = waitForScreen(AccountServicesFragment.class);
        pickAccount(() -> menu.accountList != null, R.id.et_account_list, "001SB1001");

        click(R.id.linear_imps_mini_statement);

        assertTrue(dialogText(), dialogText().contains("IMPS not active."));
    }
}
