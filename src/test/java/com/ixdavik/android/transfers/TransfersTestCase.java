package com.ixdavik.android.transfers;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.umrethbank.mobileapp.R;

import app.payee.FundTransferFragment;
import app.payee.OtpVerifyFragment;
import app.payee.PreviewFundTransferFragment;
import testsupport.ScreenTestCase;

/** Signed in, on the dashboard; reaches the transfer screens through the app's own tiles and rows. */
public abstract class TransfersTestCase extends ScreenTestCase {

    /** Taps the home tile Fund Transfer and picks the source account showing accNo. */
    protected FundTransferFragment openFundTransfer(String accNo) {
        openFromHome(R.id.linear_fund_transfer);
        FundTransferFragment screen = waitForScreen(FundTransferFragment.class);
        pickAccount(() -> !screen.accountList.isEmpty(), R.id.et_account_list, accNo);
        return screen;
    }

    /**
     * From the Fund Transfer screen: own-bank (R.id.linear_yba) or other-bank (R.id.linear_oba)
     * payees, the payee whose row shows payeeText, then the amount and terms on the preview.
     */
    protected PreviewFundTransferFragment preview(int payeeTypeTile, String payeeText, String amount) {
        click(payeeTypeTile);
        waitUntil(() -> rows(R.id.rv_payee_list) != null && rows(R.id.rv_payee_list).getAdapter().getItemCount() > 0);
        tapRow(rows(R.id.rv_payee_list), payeeText);
        PreviewFundTransferFragment preview = waitForScreen(PreviewFundTransferFragment.class);
        preview.getView().<TextView>findViewById(R.id.et_amount).setText(amount);
        click(R.id.cb_fund_transfer_tandc);
        return preview;
    }

    /** Taps a transfer option of the preview (e.g. R.id.linear_internal) and waits for the OTP screen. */
    protected OtpVerifyFragment toOtp(int optionId) {
        click(optionId);
        return waitForScreen(OtpVerifyFragment.class);
    }

    /** Types the OTP and taps verify on the OTP screen. */
    protected void enterOtp(String otp) {
        shown().getView().<TextView>findViewById(R.id.et_otp_verification).setText(otp);
        click(R.id.btn_verify_otp);
    }

    /** The balance of the account with this number in the server's state. */
    protected double balance(String accNo) {
        return server.state().find("accounts", "accNo", accNo).get("balance").getAsDouble();
    }

    private RecyclerView rows(int listId) {
        return shown().getView().findViewById(listId);
    }

    /** The texts of the alert (not the loading dialog) once one shows. */
    protected String waitForAlert() {
        waitUntil(() -> !alertText().isEmpty());
        return alertText();
    }
}
