package com.ixdavik.android.accounts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.payee.AccountServicesFragment;

import com.umrethbank.mobileapp.R;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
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

    /** Services menu: picks the account, taps the tile and returns the screen it opens. */
    protected <T extends Fragment> T openFromServices(String accNo, int tileId, Class<T> type) {
        openFromHome(R.id.linear_service);
        AccountServicesFragment menu = waitForScreen(AccountServicesFragment.class);
        pickAccount(() -> menu.accountList != null, R.id.et_account_list, accNo);
        click(tileId);
        return waitForScreen(type);
    }

    /** Lets the next frames draw, so the list's rows exist as views. */
    protected static void drawFrames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The account list of the account dialog when it is showing, else null. */
    protected static RecyclerView accountRows() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.findViewById(R.id.rv_account) : null;
    }
}
