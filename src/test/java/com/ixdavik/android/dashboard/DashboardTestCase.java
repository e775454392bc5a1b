package com.ixdavik.android.dashboard;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.ixdavik.android.activity.DashboardActivity;
import com.umrethbank.mobileapp.R;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;

import app.payee.SuccessFragment;
import app.util.AppConstants;
import app.util.Preferences;
import start.StartApp;
import testsupport.SignedInTestCase;

/**
 * Asha Patel on the dashboard, opened as the login opens it; the new-features notice was already
 * seen (tests of it clear that).
 */
public abstract class DashboardTestCase extends SignedInTestCase {
    protected DashboardActivity dashboard;
    private SecurityManager systemManager;
    private boolean exitRefused;

    @Before
    public void freshDashboard() {
        AppConstants.userName = "";
        AppConstants.userEmail = "";
        AppConstants.userPhoto = "";
        AppConstants.lastActivityTime = "";
        AppConstants.loginScreenOpen = false;
        AppConstants.firstLogin = false;
        Preferences.putString(RuntimeEnvironment.getApplication(), "NEW_FEATURE", "1");
    }

    /** Opens the dashboard and waits until the drawer header shows the profile the bank sent. */
    protected DashboardActivity openDashboard() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        waitUntil(() -> !headerText(R.id.tv_user_name).isEmpty());
        return dashboard;
    }

    protected NavigationView drawer() {
        return dashboard.findViewById(R.id.nav_view);
    }

    protected String headerText(int id) {
        return ((TextView) drawer().getHeaderView(0).findViewById(id)).getText().toString();
    }

    /** Picks the drawer item, as a tap on it does, and runs the transaction it starts. */
    protected void pick(int itemId) {
        drawer().getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected Fragment shownFragment() {
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    protected String screenText() {
        return StartApp.texts(shownFragment().requireView()).toString();
    }

    /** The showing dialog whose texts contain the text, or null. */
    protected static Dialog shownDialog(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && texts(dialog).contains(text)) {
                return dialog;
            }
        }
        return null;
    }

    protected static String texts(Dialog dialog) {
        return StartApp.texts(dialog.getWindow().getDecorView()).toString();
    }

    /** The app ends its process with System.exit; here that call is refused (SecurityException). */
    @SuppressWarnings("removal")
    protected void refuseExit() {
        systemManager = System.getSecurityManager();
        exitRefused = true;
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("System.exit(" + status + ")");
            }
        });
    }

    @After
    @SuppressWarnings("removal")
    public void closeDashboard() {
        if (exitRefused) {
            System.setSecurityManager(systemManager);
        }
        if (dashboard != null) {
            // The banner slideshow runs on a Timer thread until the home screen's view goes.
            for (Fragment f : dashboard.getSupportFragmentManager().getFragments()) {
                if (f instanceof SuccessFragment && ((SuccessFragment) f).slideTimer != null) {
                    ((SuccessFragment) f).slideTimer.cancel();
                }
            }
        }
    }

    protected static boolean visible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }
}
