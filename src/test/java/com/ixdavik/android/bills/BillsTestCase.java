package com.ixdavik.android.bills;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.OtpDialog;
import app.payee.BbpsConfirmPaymentFragment;
import app.payee.BillFetchFragment;
import app.payee.CategoriesFragment;

import com.ixdavik.android.activity.BBPSActivity;
import com.umrethbank.mobileapp.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import start.StartApp;
import testsupport.ScreenTestCase;

/** Signed in; opens bill payments from the dashboard's Bill Payment tile, as the user does. */
public abstract class BillsTestCase extends ScreenTestCase {
    protected BBPSActivity bills;

    /** Taps the home tile and starts the bill-payment activity it asks for. */
    protected BBPSActivity openBills() {
        openFromHome(R.id.linear_bill_payment);
        Intent started = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(BBPSActivity.class.getName(), started.getComponent().getClassName());
        bills = Robolectric.buildActivity(BBPSActivity.class, started).setup().get();
        return bills;
    }

    /** Bill payments, "Pay bill", the category and the biller of those names: the fetch screen. */
    protected BillFetchFragment openBiller(String category, String biller) {
        openBills();
        click(R.id.tv_service);
        CategoriesFragment categories = waitForScreen(CategoriesFragment.class);
        waitUntil(() -> categories.categoryAdapter != null);
        tapRow(categories.categoriesRecycler, category);
        RecyclerView billers = waitForScreen(Fragment.class).getView().findViewById(R.id.billers_recycler);
        waitUntil(() -> billers.getAdapter().getItemCount() > 0);
        tapRow(billers, biller);
        return waitForScreen(BillFetchFragment.class);
    }

    /** Fetches the bill of the consumer number and waits for the confirmation screen. */
    protected BbpsConfirmPaymentFragment fetch(String consumerNo) {
        BillFetchFragment fetch = (BillFetchFragment) shown();
        fetch.paramBinding.CustomerParamEt.setText(consumerNo);
        click(R.id.btn_fetch_bill);
        return waitForScreen(BbpsConfirmPaymentFragment.class);
    }

    /** Waits for the confirmation screen's account list, then picks the row showing accNo. */
    protected void pickAccount(String accNo) {
        Fragment confirm = shown();
        pickAccount(() -> {
            try {
                java.lang.reflect.Field accounts = confirm.getClass().getDeclaredField("accounts");
                accounts.setAccessible(true);
                return accounts.get(confirm) != null;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }, R.id.Account_select_et, accNo);
    }

    /** Types the seven OTP digits into the bill-payment OTP dialog and submits them. */
    protected void enterOtp(String otp) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        int[] boxes = {R.id.OTP_et1, R.id.OTP_et2, R.id.OTP_et3, R.id.OTP_et4, R.id.OTP_et5, R.id.OTP_et6,
                R.id.OTP_et7};
        for (int i = 0; i < boxes.length; i++) {
            dialog.<TextView>findViewById(boxes[i]).setText(otp.substring(i, i + 1));
        }
        dialog.findViewById(R.id.btn_submit_otp).performClick();
    }

    protected static boolean otpDialogShowing() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof OtpDialog && dialog.isShowing();
    }

    /** The screen in the bill-payment frame. */
    @Override
    protected Fragment shown() {
        return bills.getSupportFragmentManager().findFragmentById(R.id.bbps_frame);
    }

    /** The texts of every row of the list, laid out on a phone-sized area. */
    protected static String rowTexts(RecyclerView list) {
        layOut(list);
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.append(StartApp.texts(list.getChildAt(i)));
        }
        return texts.toString();
    }
}
