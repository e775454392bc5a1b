/*
 * Robolectric tests that delete a payee, change a payee's limit and edit a payee's contacts on the
 * Manage Payee screen, then check the payee records the fake bank server holds. Each test opens
 * the screen through openManagePayee and finds a row by its text. It taps a control on that row
 * and idles the main looper so the dialog or screen appears. It then acts there, waits for the
 * success message and reads server.state().
 */
package com.ixdavik.android.payees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.umrethbank.mobileapp.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.payee.EditBeneficiaryFragment;

/** P4 edit, P5 delete, P6 payee limit. */
public class PayeeChangeTest extends PayeesTestCase {

    @Test
    public void deletingAPayeeRemovesItAtTheBank() {
        openManagePayee();
        // Tab 1 is the other-bank list; the remove icon on Kiran Desai's row opens a confirmation
        // AlertDialog.
        row(tab(1), "Kiran Desai").findViewById(R.id.iv_remove_payee).performClick();
        // Idling runs the posted work so the confirmation dialog is showing before
        // ShadowDialog.getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForMessage("Payee removed successfully.");
        // Kiran Desai's record has id 502, so after the delete the lookup finds nothing and
        // returns null.
        assertNull(server.state().find("payees", "id", "502"));
    }

    @Test
    public void changingTheLimitStoresItAtTheBank() {
        Dialog dialog = raviShahsLimitDialog();
        dialog.<TextView>findViewById(R.id.et_payee_limit).setText("0");
        // A limit of 0 does not close the dialog, which the next assertion checks before a valid
        // value is entered.
        dialog.findViewById(R.id.btn_change).performClick();
        assertTrue(dialog.isShowing());
        dialog.<TextView>findViewById(R.id.et_payee_limit).setText("75000");
        dialog.findViewById(R.id.btn_change).performClick();
        waitForMessage("Payee limit updated successfully.");
        // Ravi Shah's record is id 501; the limit is read back as a string so it must match
        // exactly.
        assertEquals("75000", server.state().find("payees", "id", "501").get("limit").getAsString());
    }

    @Test
    public void aLimitAboveTheIntRangeIsStoredAtTheBank() {
        Dialog dialog = raviShahsLimitDialog();
        // 3000000000 is above Integer.MAX_VALUE (2147483647), so this checks that the full value
        // reaches the server unchanged.
        dialog.<TextView>findViewById(R.id.et_payee_limit).setText("3000000000");
        dialog.findViewById(R.id.btn_change).performClick();
        waitForMessage("Payee limit updated successfully.");
        assertEquals("3000000000", server.state().find("payees", "id", "501").get("limit").getAsString());
    }

    @Test
    public void editingAPayeeSavesItsContacts() {
        openManagePayee();
        row(tab(1), "Kiran Desai").findViewById(R.id.iv_edit_payee).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditBeneficiaryFragment edit = waitForScreen(EditBeneficiaryFragment.class);
        // Waits for the edit screen's account types to be filled, so the form has finished loading
        // before the contacts are typed and saved.
        waitUntil(() -> edit.accountTypes != null && !edit.accountTypes.isEmpty());
        type(R.id.et_payee_email_add, "kiran@example.org");
        type(R.id.et_payee_mob_no, "9000000099");
        click(R.id.btn_update_beneficiary);
        waitForMessage("Payee details updated successfully.");
        assertEquals("kiran@example.org", server.state().find("payees", "id", "502").get("email").getAsString());
        assertEquals("9000000099", server.state().find("payees", "id", "502").get("mobile").getAsString());
    }

    /** Opens Manage Payee and Ravi Shah's change-limit dialog (own bank tab). */
    private Dialog raviShahsLimitDialog() {
        openManagePayee();
        // Tab 0 is the own-bank list; the modify-limit text on Ravi Shah's row opens the dialog,
        // and idling lets it show so getLatestDialog returns it.
        row(tab(0), "Ravi Shah").findViewById(R.id.tv_modify_payee_limit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }
}
