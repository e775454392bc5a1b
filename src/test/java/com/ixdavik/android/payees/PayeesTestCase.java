package com.ixdavik.android.payees;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.time.Duration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.umrethbank.mobileapp.R;

import org.robolectric.shadows.ShadowDialog;

import app.payee.ManagePayeeFragment;
import testsupport.ScreenTestCase;

/** Asha Patel on the Manage Payee screen (home tile), her savings account picked. */
public abstract class PayeesTestCase extends ScreenTestCase {
    protected ManagePayeeFragment manage;

    /** Opens Manage Payee from its home tile and picks account 001SB1001. */
    protected void openManagePayee() {
        openFromHome(R.id.linear_manage_payee);
        manage = waitForScreen(ManagePayeeFragment.class);
        pickAccount(() -> !manage.accountList.isEmpty(), R.id.et_account_list, "001SB1001");
    }

    /** Shows tab 0 (own bank), 1 (other bank) or 2 (mobile) and waits until its list has rows. */
    protected RecyclerView tab(int index) {
        TabLayout tabs = manage.binding.tabs;
        // The page on show loads its payees under a loading dialog; a tab can be tapped once it is gone.
        waitWhileLoading();
        tabs.getTabAt(index).select();
        // The pager settles on the page (and the page asks for its payees) as the clock moves on.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return tabList(index) != null && tabList(index).getAdapter().getItemCount() > 0;
        });
        return tabList(index);
    }

    private RecyclerView tabList(int index) {
        Fragment page = manage.getChildFragmentManager().findFragmentByTag("f" + index);
        return page == null || page.getView() == null ? null : page.getView().findViewById(R.id.rv_list);
    }

    /** The row of the list that shows the text. */
    protected static View row(RecyclerView list, String text) {
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("No row showing " + text);
    }

    /** Waits until a showing dialog (under any loading dialog) shows the text. */
    protected void waitForMessage(String text) {
        waitUntil(() -> shownDialog(text) != null);
    }

    /** The list of the dialog showing (bank/state/branch, account type), for a tap on a row. */
    protected static RecyclerView dialogList(int listId) {
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(listId);
        layOut(list);
        return list;
    }
}
