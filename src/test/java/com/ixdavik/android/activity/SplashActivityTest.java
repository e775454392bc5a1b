/*
 * Checks the launch in SplashActivity. For a bound phone, it loads the device id, mobile, user
 * name and version into the session and stops at the integrity dialog. When the bound SIM is no
 * longer active, it shows SIM Changed. An IMEI counter reply with no body becomes a toast. When
 * permissions are granted in app settings and the user returns, the start goes on to the integrity
 * check.
 */
package com.ixdavik.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.provider.Settings;
import android.telephony.SubscriptionManager;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;

import app.util.AppConstants;
import pub.devrel.easypermissions.AppSettingsDialog;
import start.StartApp;

/** S1: the launch, from the permission prompt to the integrity check; and the SIM-changed rule. */
public class SplashActivityTest extends StartFlowTestCase {

    @Test
    public void registeredPhoneLoadsTheSessionAndStopsAtTheIntegrityCheck() throws Exception {
        boundTo("9000000001");
        SplashActivity splash = launch();

        assertTrue(dialogText(), dialogText().contains("Device integrity could not be verified"));
        assertEquals(StartApp.DEVICE_ID, AppConstants.imei);
        assertEquals("9000000001", AppConstants.mobileNumber);
        assertEquals("Asha Patel", AppConstants.userName);
        // The version label shows the fixed "v " prefix followed by the app's version name.
        assertEquals("v 2.7.15", splash.binding.tvVersion.getText().toString());
    }

    @Test
    public void boundSimNoLongerInThePhoneShowsSimChanged() throws Exception {
        boundTo("9000000001");
        // Clears the active SIM list, so the SIM recorded in the binding is missing at launch.
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos();

        launch();

        assertTrue(dialogText(), dialogText().contains("SIM Changed"));
    }

    @Test
    public void anImeiCounterReplyWithoutABodyIsToldToTheUser() throws Exception {
        boundTo("9000000001");
        SplashActivity splash = launch();
        // Stops the test bank and opens a plain HTTP server on the same port. It answers every
        // request with 503 and length -1, which means no body.
        server.stop();
        HttpServer gateway = HttpServer.create(new InetSocketAddress("127.0.0.1", server.port()), 0);
        gateway.createContext("/", exchange -> exchange.sendResponseHeaders(503, -1));
        gateway.start();
        try {
            // Called directly, so the request goes to the replacement server and not to the one
            // used at launch.
            splash.requestImeiCounter();
            waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("Something wrong! Please try after sometimes.", ShadowToast.getTextOfLatestToast());
        } finally {
            gateway.stop(0);
        }
    }

    @Test
    public void permissionsAllowedInAppSettingsResumeTheStart() throws Exception {
        // Sets ANDROID_ID to the expected device id, with no permissions granted, so the splash
        // waits and shows no dialog.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, StartApp.DEVICE_ID);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("", dialogText());

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS);
        // Calls onActivityResult with the settings request code, as happens when the user comes
        // back from app settings.
        splash.onActivityResult(AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE, Activity.RESULT_OK, null);

        waitUntil(() -> !dialogText().isEmpty());
        assertTrue(dialogText(), dialogText().contains("Device integrity could not be verified"));
    }
}
