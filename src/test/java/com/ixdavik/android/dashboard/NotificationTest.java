/*
 * Opens the notification list from the action bar and checks it against the server's
 * notifications: the general ones plus those addressed to the customer's mobile, and none meant
 * for another mobile.
 */
package com.ixdavik.android.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.umrethbank.mobileapp.R;

import org.junit.Test;

import java.util.List;

import app.payee.NotificationFragment;
import start.StartApp;

/** D3: the notifications of the bank for everyone and for this customer, from the action bar. */
public class NotificationTest extends DashboardTestCase {

    @Test
    public void listShowsTheCustomersNotifications() {
        openDashboard();
        // The settings action is the one that opens the notification list.
        shadowOf(dashboard).clickMenuItem(R.id.action_settings);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ((NotificationFragment) shown()).binding.rvNotification;
        // The adapter is set once the server's reply arrives. Measuring and laying out then binds
        // the rows so their texts can be read.
        waitUntil(() -> list.getAdapter() != null);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        List<String> texts = StartApp.texts(list);
        // The expected count adds the notifications with an empty mobile, meant for every
        // customer, to those for this mobile.
        assertEquals(server.state().findAll("notifications", "mobile", "").size()
                + server.state().findAll("notifications", "mobile", MOBILE).size(), list.getAdapter().getItemCount());
        assertTrue(texts.contains("\u20B9 1250.00"));
        assertTrue(texts.contains("14:05 2024-05-12"));
        assertTrue(texts.contains("Your cheque book 100101-100125 has been dispatched."));
        // A notification addressed to another mobile must not appear.
        assertFalse(texts.contains("Transfer from Asha Patel."));
    }
}
