package com.ixdavik.android.other;

import androidx.fragment.app.Fragment;

import org.robolectric.RuntimeEnvironment;

import app.util.Preferences;
import testsupport.ScreenTestCase;

/** Asha Patel on the dashboard, opening the contact and feedback screens from the drawer. */
public abstract class OtherTestCase extends ScreenTestCase {

    /** Opens the dashboard as the login does and picks the drawer item; returns the screen it shows. */
    protected Fragment openFromDrawer(int itemId) {
        Preferences.putString(RuntimeEnvironment.getApplication(), "NEW_FEATURE", "1");
        openDashboard();
        waitUntil(() -> shown() != null);
        pick(itemId);
        return shown();
    }
}
