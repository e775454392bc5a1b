package com.ixdavik.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.preference.PreferenceManager;
import android.telephony.SubscriptionManager;

import app.util.AppConstants;
import bankserver.Settings;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SubscriptionInfoBuilder;

import start.StartApp;
import testsupport.BankTestCase;
import utils.CryptoUtils;

/** The launch of a phone that bound its SIM before: SIM check, IMEI counter, then the integrity check. */
public class LaunchTest extends BankTestCase {

    @Test
    public void registeredPhoneReachesIntegrityCheckWithServerValues() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(7).setSimSlotIndex(0).buildSubscriptionInfo());
        // The binding string an earlier SIM binding saved, under the keys the native library hands out.
        Settings settings = Settings.load(Settings.defaultPath());
        AppConstants.algoName = settings.get("algoName");
        AppConstants.algoFull = settings.get("algoFull");
        AppConstants.livePrivateKey = settings.get("livePrivateKey");
        String sbk = CryptoUtils.encrypt(String.join("|", settings.get("simBindingEnv"), settings.get("connectionId"),
                StartApp.DEVICE_ID, "7", "0", "160120260930000000", settings.get("deviceType"), "0000000000"));
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("SBK", sbk).commit();
        server.state().bindDevice(StartApp.DEVICE_ID, "9000000001", sbk);

        Activity splash = StartApp.launch();
        waitUntil(() -> dialogText().contains("integrity"));

        assertEquals("9000000001", AppConstants.mobileNumber);
        assertEquals("Asha Patel", AppConstants.userName);
        assertEquals("Y", AppConstants.securityQuestionExist);
        assertFalse(splash.isFinishing());
    }
}
