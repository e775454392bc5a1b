package com.ixdavik.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import app.util.AppConstants;
import bankserver.Request;
import start.StartApp;

/** R1: SIM binding by SMS; the bank binds the phone only once the SMS has reached it. */
public class SimSMSVerificationActivityTest extends StartFlowTestCase {

    @Test
    public void bindsTheSimOnceTheSmsHasReachedTheBank() throws Exception {
        launch();
        SimSMSVerificationActivity activity = Robolectric.buildActivity(SimSMSVerificationActivity.class).setup().get();
        waitUntil(() -> "9990001000".equals(activity.registeredMobile));

        activity.binding.btnSendSms.performClick();
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:9990001000", sms.getDataString());

        // First poll, 15 s on: the SMS is still on its way, so nothing is bound and the wait goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        settle();
        assertNull(server.state().device(StartApp.DEVICE_ID));
        assertFalse(activity.binding.btnSendSms.isEnabled());

        // The phone network delivers the SMS from this SIM's number; the next poll binds the phone.
        server.deliverSms("9000000003", sms.getStringExtra("sms_body"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        started(activity, RegisterActivity.class);
        assertEquals("9000000003", Request.text(server.state().device(StartApp.DEVICE_ID), "mobile"));
        assertEquals("9000000003", AppConstants.mobileNumber);
        assertEquals(activity.encString, PreferenceManager.getDefaultSharedPreferences(app).getString("SBK", ""));
    }

    @Test
    public void theNextScreenOpensOnceAfterTheBinding() throws Exception {
        launch();
        SimSMSVerificationActivity activity = Robolectric.buildActivity(SimSMSVerificationActivity.class).setup().get();
        waitUntil(() -> "9990001000".equals(activity.registeredMobile));
        activity.binding.btnSendSms.performClick();
        server.deliverSms("9000000003", shadowOf(activity).getNextStartedActivity().getStringExtra("sms_body"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        started(activity, RegisterActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        settle();
        settle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
