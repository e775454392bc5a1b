/*
 * Adds payees through the manage-payee tabs and checks what the server stores. An other-bank payee
 * is found by bank, state and branch, named by the account inquiry, and given a limit and an
 * account type. It is then confirmed by OTP, with a wrong OTP refused first. A mobile payee is
 * found by MMID and mobile in the same way. A third case checks that changing the bank after a
 * branch is picked clears the branch.
 */
package com.ixdavik.android.payees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.JsonObject;
import com.umrethbank.mobileapp.R;

import app.util.AppConstants;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.payee.AddBeneficiaryFragment;
import app.payee.AddPayeeP2pFragment;
import app.payee.PinVerificationFragment;
import app.payee.SuccessFragment;

/** P2 other-bank payee by bank, state and branch with name inquiry and OTP; P3 mobile payee. */
public class AddPayeeTest extends PayeesTestCase {

    @Test
    public void anOtherBankPayeeIsAddedOnlyWithTheRightOtp() {
        // The bank asks for a payee limit (showPayeeLimit "Y", as the start hands it out).
        AppConstants.showPayeeLimit = "Y";
        openOtherBankPayeeFormAtPuneCamp();
        type(R.id.et_to_acc_number, "40009876543");
        // The account number is typed twice, the second time into the confirm field.
        type(R.id.et_confirm_account, "40009876543");
        waitForInquiry();
        click(R.id.btn_inquiry);
        // The inquiry fills in the account holder's name from the server.
        waitUntil(() -> screenText().contains("PRAKASH IYER"));
        type(R.id.et_beneficiary_code, "PRAKASH");
        type(R.id.et_payee_limit, "50000");
        click(R.id.et_to_acc_type);
        waitUntil(() -> dialogText().contains("Savings"));
        // Savings is picked in the dialog and must be stored as the code SB.
        tapRow(dialogList(R.id.rv_account), "Savings");
        click(R.id.btn_add_beneficiary);

        waitForScreen(PinVerificationFragment.class);
        String otp = server.lastOtp(MOBILE);
        // Uses a wrong OTP that always differs from the real one: 2222222 when the server's OTP is
        // 1111111, otherwise 1111111.
        type(R.id.et_verify_otp, otp.equals("1111111") ? "2222222" : "1111111");
        waitForMessage("Invalid OTP");
        // Typing the right OTP alone submits it; no verify button is pressed.
        type(R.id.et_verify_otp, otp);
        waitForScreen(SuccessFragment.class);

        JsonObject payee = server.state().find("payees", "accNo", "40009876543");
        assertNotNull(payee);
        assertEquals("OTHER", payee.get("type").getAsString());
        // The stored IFSC is that of the branch picked in the form.
        assertEquals("EXMP0002345", payee.get("ifsc").getAsString());
        assertEquals("PRAKASH IYER", payee.get("name").getAsString());
        assertEquals("SB", payee.get("accType").getAsString());
    }

    @Test
    public void aMobilePayeeIsAddedWithItsMmid() {
        openManagePayee();
        tab(2);
        // Each tab's screen is a child fragment found by its tag. The third tab holds mobile
        // payees and the second holds other-bank ones.
        manage.getChildFragmentManager().findFragmentByTag("f2").requireView().findViewById(R.id.btn_add_payee).performClick();
        waitForScreen(AddPayeeP2pFragment.class);
        type(R.id.et_mmid, "9055678");
        type(R.id.et_payee_mobile, "9000000014");
        waitForInquiry();
        click(R.id.btn_inquiry);
        waitUntil(() -> screenText().contains("VIKRAM MEHTA"));
        type(R.id.et_beneficiary_code, "VIKRAM");
        click(R.id.et_to_acc_type);
        waitUntil(() -> dialogText().contains("Savings"));
        tapRow(dialogList(R.id.rv_account), "Savings");
        click(R.id.btn_add_beneficiary);

        waitForScreen(PinVerificationFragment.class);
        type(R.id.et_verify_otp, server.lastOtp(MOBILE));
        waitForScreen(SuccessFragment.class);
        JsonObject payee = server.state().find("payees", "mmid", "9055678");
        assertEquals("P2P", payee.get("type").getAsString());
        assertEquals("9000000014", payee.get("mobile").getAsString());
    }

    @Test
    public void anotherBankDropsTheBranchPickedForTheFirst() {
        openOtherBankPayeeFormAtPuneCamp();
        // Choosing a different bank after the branch must clear the branch, so the inquiry below
        // is refused for lack of one.
        pick(R.id.et_select_bank, "Demo Commercial Bank");
        type(R.id.et_to_acc_number, "40009876543");
        click(R.id.btn_inquiry);

        assertEquals("Please select branch", ShadowToast.getTextOfLatestToast());
    }

    /** Waits until the name inquiry shows, as it does once the bank says IMPS is active. */
    private void waitForInquiry() {
        // Looks at the screen shown now, so it must be called once the form is on screen.
        waitUntil(() -> shown().requireView().findViewById(R.id.btn_inquiry).getVisibility() == android.view.View.VISIBLE);
    }

    /** Taps the field, waits for the bank's list and picks the row showing the text. */
    private void pick(int fieldId, String text) {
        click(fieldId);
        // Waits until the dialog holds the wanted text, since the list arrives from the server
        // after the tap.
        waitUntil(() -> dialogText().contains(text));
        tapRow(dialogList(R.id.rv_dialog_list), text);
    }

    private void openOtherBankPayeeFormAtPuneCamp() {
        openManagePayee();
        tab(1);
        manage.getChildFragmentManager().findFragmentByTag("f1").requireView().findViewById(R.id.btn_add_payee).performClick();
        waitForScreen(AddBeneficiaryFragment.class);
        // Selects the branch option, then picks bank, state and branch in that order.
        click(R.id.rb_branch);
        pick(R.id.et_select_bank, "Example National Bank");
        pick(R.id.et_select_state, "Maharashtra");
        pick(R.id.et_select_branch, "Pune Camp");
    }
}
