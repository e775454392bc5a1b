/*
 * Opens the profile from the drawer and checks that the screen shows the customer's name, the
 * mobile, and the e-mail the server holds for that mobile.
 */
package com.ixdavik.android.dashboard;

import static org.junit.Assert.assertTrue;

import com.umrethbank.mobileapp.R;

import org.junit.Test;

import bankserver.Request;

/** D5: the profile the dashboard loaded, from the drawer. */
public class UserProfileTest extends DashboardTestCase {

    @Test
    public void profileShowsNameMobileAndEmail() {
        openDashboard();
        pick(R.id.nav_profile);
        // Each assertion passes the whole screen text as its message, so a failure shows what was
        // on screen.
        String screen = screenText();
        assertTrue(screen, screen.contains("Asha Patel"));
        assertTrue(screen, screen.contains(MOBILE));
        assertTrue(screen, screen.contains(Request.text(server.state().customer(MOBILE), "email")));
    }
}
