package com.ixdavik.android.accounts;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.payee.AccountServicesFragment;

import com.ixdavik.android.activity.DashboardActivity;
import com.umrethbank.mobileapp.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testsupport.ScreenTestCase;

/** Signed in, on the dashboard; opens the account screens through the app's own tiles. */
public abstract class AccountsTestCase extends ScreenTestCase {

    /** The shown screen leaves the event bus (as its onStop does), so the next test's events reach only its own. */
    @After
    public void leaveEventBus() {
        if (dashboard != null && EventBus.getDefault().isRegistered(shown())) {
            EventBus.getDefault().unregister(shown());
        }
    }

    /** Starts the dashboard and taps a home tile (e.g. R.id.linear_accounts); returns the screen it opens. */
    protected Fragment openFromHome(int tileId) {
        // Install-time (normal) permissions the dashboard checks, as a phone grants them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE);
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        waitUntil(() -> dashboard.findViewById(tileId) != null);
        dashboard.findViewById(tileId).performClick();
        return waitForScreen(Fragment.class);
    }

    /** Services menu: picks the account, taps the tile and returns the screen it opens. */
    protected <T extends Fragment> T openFromServices(String accNo, int tileId, Class<T> type) {
        AccountServicesFragment menu = (AccountServicesFragment) openFromHome(R.id.linear_service);
        pickAccount(() -> menu.accountList != null, R.id.et_account_list, accNo);
        click(tileId);
        return waitForScreen(type);
    }

    /** Waits until the account list is loaded, taps the account field and picks the row showing accNo. */
    protected void pickAccount(BooleanSupplier loaded, int accountFieldId, String accNo) {
        waitUntil(loaded);
        click(accountFieldId);
        RecyclerView list = accountRows();
        drawFrames();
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

    /** Lets the next frames draw, so the list's rows exist as views. */
    protected static void drawFrames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Taps the date field and sets its picker (month zero-based) as the user does. */
    protected void pickDate(int fieldId, int year, int month, int day) {
        click(fieldId);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The account list of the account dialog when it is showing, else null. */
    protected static RecyclerView accountRows() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.findViewById(R.id.rv_account) : null;
    }
}
