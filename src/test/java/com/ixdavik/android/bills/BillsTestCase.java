package com.ixdavik.android.bills;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.OtpDialog;
import app.payee.BbpsConfirmPaymentFragment;
import app.payee.BillFetchFragment;
import app.payee.CategoriesFragment;

import com.ixdavik.android.activity.BBPSActivity;
import com.ixdavik.android.activity.DashboardActivity;
import com.umrethbank.mobileapp.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import start.StartApp;
import testsupport.SignedInTestCase;

/** Signed in; opens bill payments from the dashboard's Bill Payment tile, as the user does. */
public abstract class BillsTestCase extends SignedInTestCase {
    protected BBPSActivity bills;

    /** Taps the home tile and starts the bill-payment activity it asks for. */
    protected BBPSActivity openBills() {
        // Install-time (normal) permissions the dashboard checks, as a phone grants them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        waitUntil(() -> dashboard.findViewById(R.id.linear_bill_payment) != null);
        dashboard.findViewById(R.id.linear_bill_payment).performClick();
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
        waitUntil(() -> {
            try {
                java.lang.reflect.Field accounts = confirm.getClass().getDeclaredField("accounts");
                accounts.setAccessible(true);
                return accounts.get(confirm) != null;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        click(R.id.Account_select_et);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_account);
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = list.getChildAt(i).findViewById(R.id.tv_account);
            if (row.getText().toString().startsWith(accNo)) {
                row.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("No account row " + accNo);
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

    /** Taps the date field and sets its picker (month zero-based) as the user does. */
    protected void pickDate(int fieldId, int year, int month, int day) {
        click(fieldId);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the bill frame shows a screen of the given type, and returns it. */
    protected <T extends Fragment> T waitForScreen(Class<T> type) {
        waitUntil(() -> type.isInstance(shown()) && shown().getView() != null);
        return type.cast(shown());
    }

    protected Fragment shown() {
        return bills.getSupportFragmentManager().findFragmentById(R.id.bbps_frame);
    }

    /** The texts the shown screen displays. */
    protected String screenText() {
        return StartApp.texts(shown().getView()).toString();
    }

    protected void click(int viewId) {
        shown().getView().findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out and taps the row whose texts include the given one. */
    protected static void tapRow(RecyclerView list, String text) {
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (StartApp.texts(row).contains(text)) {
                row.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("No row " + text);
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

    protected static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
    }
}
