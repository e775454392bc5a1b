package com.ixdavik.android.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.telephony.SubscriptionManager;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

import app.util.AppConstants;
import bankserver.Settings;
import start.StartApp;
import testsupport.BankTestCase;
import utils.CryptoUtils;

/**
 * A phone with one active SIM that starts the app: SplashActivity sets the session values the
 * later screens read, and stops at the integrity check (the screens behind it are started
 * directly, as the passed check would).
 */
public abstract class StartFlowTestCase extends BankTestCase {
    static final int SIM_ID = 7;
    static final int SIM_SLOT = 0;

    protected Application app;

    @Before
    public void freshPhone() {
        app = RuntimeEnvironment.getApplication();
        // AppConstants outlives a test; give each one the values of a freshly started app.
        AppConstants.sessionKey = "";
        AppConstants.mobileNumber = "";
        AppConstants.securityQuestionExist = "";
        AppConstants.isSecurityAlertShown = false;
        AppConstants.callActive = false;
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(SIM_ID).setSimSlotIndex(SIM_SLOT)
                        .setCarrierName("Stand-in Mobile").setDisplayName("SIM").buildSubscriptionInfo());
    }

    /** Starts the app and runs it until it shows a message or opens the next screen. */
    protected SplashActivity launch() throws Exception {
        Activity splash = StartApp.launch();
        waitUntil(() -> !dialogText().isEmpty() || shadowOf(splash).peekNextStartedActivity() != null);
        return (SplashActivity) splash;
    }

    /** This phone's SIM bound to the mobile by an earlier SIM binding: the stored "SBK" string and the bank's record. */
    protected void boundTo(String mobile) throws Exception {
        Settings settings = Settings.load(Settings.defaultPath());
        AppConstants.algoName = settings.get("algoName");
        AppConstants.algoFull = settings.get("algoFull");
        AppConstants.livePrivateKey = settings.get("livePrivateKey");
        String sbk = CryptoUtils.encrypt(String.join("|", settings.get("simBindingEnv"), settings.get("connectionId"),
                StartApp.DEVICE_ID, String.valueOf(SIM_ID), String.valueOf(SIM_SLOT), "010120240930000000",
                settings.get("deviceType"), "0000000000"));
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("SBK", sbk).commit();
        server.state().bindDevice(StartApp.DEVICE_ID, mobile, sbk);
    }

    /** Waits until the activity starts the given screen, and gives its intent (skipping others it started). */
    protected static Intent started(Activity activity, Class<? extends Activity> screen) {
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            for (Intent i = shadowOf(activity).getNextStartedActivity(); i != null; i = shadowOf(activity).getNextStartedActivity()) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Closes the message that shows, as its OK button does. */
    protected static void closeDialog() {
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
    }

    /** Runs the main looper for a while (the server's answers included) to see that nothing happens. */
    protected static void settle() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
