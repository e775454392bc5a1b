package com.ixdavik.android.other;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.ixdavik.android.activity.DashboardActivity;
import com.umrethbank.mobileapp.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.util.LoadingDialog;
import app.util.Preferences;
import testsupport.SignedInTestCase;

/** Asha Patel on the dashboard, opening the contact and feedback screens from the drawer. */
public abstract class OtherTestCase extends SignedInTestCase {
    protected DashboardActivity dashboard;

    /** Opens the dashboard as the login does and picks the drawer item; returns the screen it shows. */
    protected Fragment openFromDrawer(int itemId) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE);
        Preferences.putString(RuntimeEnvironment.getApplication(), "NEW_FEATURE", "1");
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        waitUntil(() -> dashboard.getSupportFragmentManager().findFragmentById(R.id.frame_container) != null);
        ((NavigationView) dashboard.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /** The texts of the message dialog that is showing, or "" (also while the loading dialog shows). */
    protected static String alertText() {
        return ShadowDialog.getLatestDialog() instanceof LoadingDialog ? "" : dialogText();
    }
}
