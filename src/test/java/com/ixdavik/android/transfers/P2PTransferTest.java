/*
 * Takes an IMPS transfer from the Fund Transfer tile through the mobile-payee list and the amount
 * and preview screens to the PIN screen, a separate activity started for a result. The test
 * records that request and builds the activity itself from it. It then enters the OTP there and
 * passes the result back to the dashboard. Last it checks the receipt and the debited balance.
 */
package com.ixdavik.android.transfers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdavik.android.activity.PINVerificationActivity;
import com.umrethbank.mobileapp.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.payee.ImpsPreviewFragment;
import app.payee.ImpsTransferFragment;
import app.payee.TransactionSuccessFragment;

/** T3: IMPS to a mobile number and MMID, the OTP entered on the PIN screen. */
public class P2PTransferTest extends TransfersTestCase {

    @Test
    public void transferToAMobilePayeeDebitsTheAccount() {
        // The customer has set the mobile payee's account type (a row without one can't be opened).
        server.state().find("payees", "id", "503").addProperty("accType", "SB");
        openFundTransfer("001SB1001");
        click(R.id.linear_p_to_p);
        // The payee list fills in after the server answers; tapping before it has rows would fail
        // with "No row showing".
        waitUntil(() -> shown().getView().findViewById(R.id.rv_payee) != null
                && this.<RecyclerView>view(R.id.rv_payee).getAdapter().getItemCount() > 0);
        tapRow(view(R.id.rv_payee), "Nita Rao");
        waitForScreen(ImpsTransferFragment.class);
        assertEquals("9051234", this.<TextView>view(R.id.et_mmid).getText().toString());
        this.<TextView>view(R.id.et_transfer_amount).setText("750");
        click(R.id.btn_fund_transfer);

        waitForScreen(ImpsPreviewFragment.class);
        waitUntil(() -> this.<TextView>view(R.id.et_charges_amount).getText().toString().equals("2.50"));
        click(R.id.cb_fund_transfer_tandc);
        click(R.id.btn_imps_preview_submit);
        // Robolectric only records the PIN request instead of starting it, so the intent is taken
        // here and the activity is built at the next step.
        waitUntil(() -> shadowOf(dashboard).peekNextStartedActivityForResult() != null);
        Intent pinRequest = shadowOf(dashboard).getNextStartedActivityForResult().intent;

        PINVerificationActivity pin = Robolectric.buildActivity(PINVerificationActivity.class, pinRequest).setup().get();
        pin.<TextView>findViewById(R.id.et_verify_otp).setText(server.lastOtp(MOBILE));
        pin.findViewById(R.id.btn_verify_otp).performClick();
        waitUntil(pin::isFinishing);
        shadowOf(dashboard).receiveResult(pinRequest, Activity.RESULT_OK, shadowOf(pin).getResultIntent());

        waitForScreen(TransactionSuccessFragment.class);
        assertTrue(screenText(), screenText().contains("FT(Fund Transfer) P2P"));
        // 52500.75 less the 750 sent and the 2.50 charge gives 51748.25.
        assertEquals(51748.25, balance("001SB1001"), 0.001);
    }

    /**
     * The cast is erased, so a wrong V shows up as a ClassCastException where the caller uses the
     * view.
     */
    @SuppressWarnings("unchecked")
    private <V extends View> V view(int id) {
        return (V) shown().getView().findViewById(id);
    }
}
