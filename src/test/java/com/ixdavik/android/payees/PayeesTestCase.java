package com.ixdavik.android.payees;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.time.Duration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixdavik.android.activity.DashboardActivity;
import com.umrethbank.mobileapp.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.payee.ManagePayeeFragment;
import start.StartApp;
import testsupport.ScreenTestCase;

/** Asha Patel on the Manage Payee screen (home tile), her savings account picked. */
public abstract class PayeesTestCase extends ScreenTestCase {
    protected ManagePayeeFragment manage;

    /** Opens Manage Payee from its home tile and picks account 001SB1001. */
    protected void openManagePayee() {
        openFromHome(R.id.linear_manage_payee);
        manage = waitForScreen(ManagePayeeFragment.class);
        waitUntil(() -> !manage.accountList.isEmpty());
        click(R.id.et_account_list);
        tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.rv_account), "001SB1001");
    }

    /** Opens the dashboard and taps the home tile. */
    protected void openFromHome(int tileId) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        waitUntil(() -> dashboard.findViewById(tileId) != null);
        dashboard.findViewById(tileId).performClick();
    }

    /** Shows tab 0 (own bank), 1 (other bank) or 2 (mobile) and waits until its list has rows. */
    protected RecyclerView tab(int index) {
        TabLayout tabs = manage.binding.tabs;
        tabs.getTabAt(index).select();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            layout(manage.getView());
        }
        waitUntil(() -> tabList(index) != null && tabList(index).getAdapter().getItemCount() > 0);
        return tabList(index);
    }

    private RecyclerView tabList(int index) {
        layout(manage.getView());
        Fragment page = manage.getChildFragmentManager().findFragmentByTag("f" + index);
        return page == null || page.getView() == null ? null : page.getView().findViewById(R.id.rv_list);
    }

    protected static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of the list that shows the text. */
    protected static View row(RecyclerView list, String text) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("No row showing " + text);
    }

    /** Taps the row showing the text (its clickable part). */
    protected static void tapRow(RecyclerView list, String text) {
        View target = find(row(list, text), text);
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until a showing dialog (under any loading dialog) shows the text; returns its texts. */
    protected String waitForMessage(String text) {
        waitUntil(() -> message(text) != null);
        return message(text);
    }

    private static String message(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                String texts = StartApp.texts(dialog.getWindow().getDecorView()).toString();
                if (texts.contains(text)) {
                    return texts;
                }
            }
        }
        return null;
    }

    /** The list of the dialog showing (bank/state/branch, account type), for a tap on a row. */
    protected static RecyclerView dialogList(int listId) {
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(listId);
        layout(list);
        return list;
    }
}
