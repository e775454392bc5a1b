/*
 * Checks the navigation drawer: the profile header, the screen each item opens, and log out. Most
 * items swap the fragment in the dashboard. Bill payment starts its own activity, UPI only shows a
 * toast, and the toolbar's settings item opens notifications. The log-out test blocks System.exit
 * so that the test survives it.
 */
package com.ixdavik.android.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import com.ixdavik.android.activity.BBPSActivity;
import com.ixdavik.android.activity.SplashActivity;
import com.ixdavik.android.fragment.ChangePINFragment;
import com.umrethbank.mobileapp.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import app.payee.AccountListFragment;
import app.payee.AccountServicesFragment;
import app.payee.ContactUsFragment;
import app.payee.DebitCardRequestFragment;
import app.payee.FeedbackFragment;
import app.payee.FundTransferFragment;
import app.payee.ManagePayeeFragment;
import app.payee.MmidFragment;
import app.payee.NotificationFragment;
import app.payee.SuccessFragment;
import app.payee.UserProfileFragment;
import bankserver.Request;

/** D1 drawer and profile header, D7 log out. */
public class DrawerTest extends DashboardTestCase {

    @Test
    public void headerShowsTheBanksProfileAndHomeIsShown() {
        openDashboard();
        assertEquals("Asha Patel", headerText(R.id.tv_user_name));
        // The header's email must equal the one stored for this customer on the fake bank.
        assertEquals(Request.text(server.state().customer(MOBILE), "email"), headerText(R.id.tv_user_email_id));
        assertTrue(shown() instanceof SuccessFragment);
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        openDashboard();
        // A LinkedHashMap keeps insertion order, so each pick starts from the previous item's
        // screen and the walk ends back on home.
        Map<Integer, Class<?>> screens = new LinkedHashMap<>();
        screens.put(R.id.nav_accounts, AccountListFragment.class);
        screens.put(R.id.nav_fund_transfer, FundTransferFragment.class);
        screens.put(R.id.nav_manage_payee, ManagePayeeFragment.class);
        screens.put(R.id.nav_services, AccountServicesFragment.class);
        screens.put(R.id.nav_card_service, DebitCardRequestFragment.class);
        screens.put(R.id.nav_my_mmid, MmidFragment.class);
        screens.put(R.id.nav_profile, UserProfileFragment.class);
        screens.put(R.id.nav_change_pin, ChangePINFragment.class);
        screens.put(R.id.nav_branch_locator, ContactUsFragment.class);
        screens.put(R.id.nav_feedback_form, FeedbackFragment.class);
        screens.put(R.id.nav_home, SuccessFragment.class);
        for (Map.Entry<Integer, Class<?>> item : screens.entrySet()) {
            pick(item.getKey());
            assertEquals(item.getValue(), shown().getClass());
        }

        // Bill payment opens a separate activity, so the started intent is checked instead of the
        // shown fragment.
        pick(R.id.nav_bill_payment);
        assertEquals(BBPSActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        pick(R.id.nav_bhim_upi);
        assertEquals("Coming soon.", ShadowToast.getTextOfLatestToast());

        // Settings is an options-menu item, not a drawer item; its fragment change needs the
        // looper drained.
        shadowOf(dashboard).clickMenuItem(R.id.action_settings);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof NotificationFragment);
    }

    @Test
    public void logOutStartsTheAppAnewAndEndsTheProcess() {
        openDashboard();
        // Log out calls System.exit, which would end the test JVM; refuseExit makes that call
        // throw instead.
        refuseExit();
        // The SecurityException thrown from the blocked exit shows log out reached System.exit.
        assertThrows(SecurityException.class, () -> drawer().getMenu().performIdentifierAction(R.id.nav_logout, 0));

        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // Clear-task with new-task starts the splash screen on a fresh task, with no dashboard
        // left behind it.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, next.getFlags());
        assertTrue(dashboard.isFinishing());
        // ShadowProcess records killProcess for this process id, so the kill is checked without
        // ending the JVM.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
