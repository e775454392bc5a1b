package com.ixdavik.android.dashboard;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixdavik.android.activity.DashboardActivity;
import com.umrethbank.mobileapp.R;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.security.Permission;

import app.payee.SuccessFragment;
import app.util.AppConstants;
import app.util.Preferences;
import testsupport.ScreenTestCase;

/**
 * Asha Patel on the dashboard, opened as the login opens it; the new-features notice was already
 * seen (tests of it clear that).
 */
public abstract class DashboardTestCase extends ScreenTestCase {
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
    @Override
    protected DashboardActivity openDashboard() {
        super.openDashboard();
        waitUntil(() -> !headerText(R.id.tv_user_name).isEmpty());
        return dashboard;
    }

    protected String headerText(int id) {
        return ((TextView) drawer().getHeaderView(0).findViewById(id)).getText().toString();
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
