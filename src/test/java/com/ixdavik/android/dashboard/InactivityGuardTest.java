/*
 * Checks the dashboard's idle timeout. An interaction restarts the count, and only once more than
 * a minute passes with none does the screen start the login activity, flagged as coming from the
 * background.
 */
package com.ixdavik.android.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ixdavik.android.activity.LoginActivity;

import org.junit.Test;

import java.time.Duration;

/** S3: a minute without interaction on a logged-in screen sends the user back to the PIN login. */
public class InactivityGuardTest extends DashboardTestCase {

    @Test
    public void aMinuteIdleAsksForThePinAgain() {
        openDashboard();
        // Clears the activities the dashboard started while opening, so the later reads see only
        // what the timeout starts.
        shadowOf(dashboard).clearNextStartedActivities();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50));
        dashboard.onUserInteraction();
        // Fifty seconds after the interaction, and a hundred since opening, nothing is started,
        // because the interaction reset the count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50));
        assertNull(shadowOf(dashboard).getNextStartedActivity());

        // Eleven more seconds make 61 since the interaction, past the minute, so the login must be
        // started now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        Intent login = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("isFromBackground", false));
    }
}
