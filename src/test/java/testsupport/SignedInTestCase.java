package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.telephony.SubscriptionManager;

import app.util.AppConstants;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

import start.StartApp;

/**
 * A customer past the start: the app is launched (SplashActivity loads the session values from
 * the native library and stops at the integrity check), and the values a PIN login hands out are
 * in place, as LoginActivity sets them from the bank's LoginWithPIN reply.
 */
public abstract class SignedInTestCase extends BankTestCase {
    /** Asha Patel: registered, PIN set, security answers given. */
    protected static final String MOBILE = "9000000001";

    @Before
    public void signIn() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(SubscriptionManager.class))
                .setActiveSubscriptionInfos(SubscriptionInfoBuilder.newBuilder().setId(7).setSimSlotIndex(0)
                        .buildSubscriptionInfo());
        AppConstants.isSecurityAlertShown = false;
        AppConstants.callActive = false;
        Activity splash = StartApp.launch();
        waitUntil(() -> !dialogText().isEmpty());
        ShadowDialog.getLatestDialog().dismiss();
        splash.finish();
        AppConstants.mobileNumber = MOBILE;
        AppConstants.sessionKey = server.state().newSession(MOBILE);
        AppConstants.isUserLoggedIn = true;
        AppConstants.impsActive = "Y";
    }
}
