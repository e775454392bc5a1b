/*
 * Checks the home screen shown in the dashboard. It covers the tiles and the screens they open,
 * the banner slider, the new-features notice and the prompt to change a PIN that is due. The tile
 * and drawer checks drain the main looper before reading the shown screen. The PIN-due test uses
 * login, which drives a real LoginActivity, to see where a login goes before and after the change.
 */
package com.ixdavik.android.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.ixdavik.android.activity.BBPSActivity;
import com.ixdavik.android.activity.DashboardActivity;
import com.ixdavik.android.activity.LoginActivity;
import com.ixdavik.android.fragment.ChangePINFragment;
import com.umrethbank.mobileapp.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import app.dialog.ChangePinDialogFragment;
import app.payee.AccountListFragment;
import app.payee.AccountServicesFragment;
import app.payee.ContactUsFragment;
import app.payee.DebitCardRequestFragment;
import app.payee.FundTransferFragment;
import app.payee.ManagePayeeFragment;
import app.payee.MmidFragment;
import app.payee.SuccessFragment;
import app.util.AppConstants;
import app.util.Preferences;
import bankserver.Request;
import start.StartApp;

/** D2: home tiles, banners, new-features notice, password-change prompt. */
public class HomeTest extends DashboardTestCase {

    /**
     * Home is the SuccessFragment shown in the dashboard's frame; the cast fails on any other
     * screen.
     */
    private SuccessFragment home() {
        return (SuccessFragment) shown();
    }

    @Test
    public void tilesOpenTheirScreens() {
        openDashboard();
        SuccessFragment home = home();
        Map<View, Class<?>> screens = new LinkedHashMap<>();
        screens.put(home.binding.linearAccounts, AccountListFragment.class);
        screens.put(home.binding.linearFundTransfer, FundTransferFragment.class);
        screens.put(home.binding.linearMmid, MmidFragment.class);
        screens.put(home.binding.linearBranchLocator, ContactUsFragment.class);
        screens.put(home.binding.lienarCardServices, DebitCardRequestFragment.class);
        screens.put(home.binding.linearManagePayee, ManagePayeeFragment.class);
        screens.put(home.binding.linearService, AccountServicesFragment.class);
        for (Map.Entry<View, Class<?>> tile : screens.entrySet()) {
            tile.getKey().performClick();
            // The tile's fragment transaction runs on the main looper, so it is drained before
            // reading the shown screen.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tile.getValue(), shown().getClass());
        }

        // Bill payment starts its own activity and UPI only shows a toast, so neither changes the
        // shown fragment.
        home.binding.linearBillPayment.performClick();
        assertEquals(BBPSActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        home.binding.linearBhimUpi.performClick();
        assertEquals("Coming soon.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mmidTileNeedsImpsActive() {
        // With IMPS set to "N", the MMID tile shows a dialog and stays on home.
        AppConstants.impsActive = "N";
        openDashboard();
        home().binding.linearMmid.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shownDialog("IMPS not active."));
        assertTrue(shown() instanceof SuccessFragment);
    }

    @Test
    public void bannersOfTheBankFillTheSlider() {
        openDashboard();
        waitUntil(() -> home().binding.viewpager.getAdapter() != null);
        // The slider holds one page for each banner the server lists.
        assertEquals(server.state().list("banners").size(), home().binding.viewpager.getAdapter().getCount());
        ImageView page = home().binding.viewpager.findViewById(R.id.slider_imageView);
        // The banner image loads in the background; waiting for a BitmapDrawable shows it arrived.
        waitUntil(() -> page.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void newFeaturesShowUntilOkIsPressed() {
        // An empty NEW_FEATURE marks the notice as unseen; the base class stores "1", so the
        // notice stays hidden in other tests.
        Preferences.putString(RuntimeEnvironment.getApplication(), "NEW_FEATURE", "");
        openDashboard();
        waitUntil(() -> home().binding.tvNewFeature.getAdapter() != null);
        // The RecyclerView has no size off-screen, so it is measured and laid out to create the
        // rows that are read next.
        home().binding.tvNewFeature.measure(0, 0);
        home().binding.tvNewFeature.layout(0, 0, 1000, 1000);
        assertEquals(server.state().list("newFeatures").size(), home().binding.tvNewFeature.getAdapter().getItemCount());
        assertTrue(StartApp.texts(home().binding.tvNewFeature).contains(
                Request.text(server.state().list("newFeatures").get(0).getAsJsonObject(), "description")));

        home().binding.tvOk.performClick();
        assertFalse(visible(home().binding.frameNewFeature));
        // Coming back to home must not bring the notice back once OK was pressed.
        pick(R.id.nav_home);
        assertFalse(visible(home().binding.frameNewFeature));
    }

    /** Logs in on the login screen with the PIN, and gives the screen that the login opens. */
    private String login(String pin) {
        // Sets the PIN field directly and calls the PIN login, skipping the keypad.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.pin = pin;
        login.loginWithPinRequest();
        // The login answer starts the next activity asynchronously; its class name is the result.
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void pinChangeDueIsPromptedAtLoginUntilThePinIsChanged() {
        // The mobile whose stored PIN is due for a change on the fake bank.
        String due = "9000000004";
        server.state().bindDevice(StartApp.DEVICE_ID, due, "");
        AppConstants.mobileNumber = due;
        // A due PIN still logs in and goes to the dashboard; the prompt appears there.
        assertEquals(DashboardActivity.class.getName(), login("112233"));
        openDashboard();
        Dialog prompt = shownDialog("Your PIN has expired. Please change it.");
        ((AlertDialog) prompt).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button adds the change-PIN dialog fragment through a transaction that needs
        // the looper drained.
        shadowOf(Looper.getMainLooper()).idle();

        // Scans the dashboard's fragments for the dialog; if several match, the last one is kept.
        ChangePinDialogFragment dialog = null;
        for (Fragment f : dashboard.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChangePinDialogFragment) {
                dialog = (ChangePinDialogFragment) f;
            }
        }
        // The change form is a child fragment inside the dialog's container.
        ChangePINFragment form = (ChangePINFragment) dialog.getChildFragmentManager().findFragmentById(R.id.dialog_container);
        form.binding.etOldPin.setText("112233");
        form.binding.etNewPin.setText("246802");
        form.binding.etConfirmNewPin.setText("246802");
        form.binding.btnChangePin.performClick();
        // A successful change clears firstLogin; waiting on it shows the bank's reply was handled.
        waitUntil(() -> !AppConstants.firstLogin);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("246802", Request.text(server.state().customer(due), "pin"));
        assertFalse(dialog.isAdded());
        assertTrue(shown() instanceof SuccessFragment);
        // After the change the dialog is gone and the expiry prompt is no longer shown.
        assertNull(shownDialog("Your PIN has expired. Please change it."));

        assertEquals(DashboardActivity.class.getName(), login("246802"));
        // Logging in with the new PIN leaves firstLogin false, so the change prompt does not come
        // back.
        assertFalse(AppConstants.firstLogin);
    }
}
