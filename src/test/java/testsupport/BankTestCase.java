package testsupport;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Instrumentation;
import android.os.Bundle;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.test.platform.app.InstrumentationRegistry;

import app.util.AppConstants;
import bankserver.BankServer;
import bankserver.Settings;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import start.PlayServicesDevice;
import start.StartApp;

/** Runs each test against a fresh bank server stand-in, on a phone with Play services. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesDevice.class)
public abstract class BankTestCase {
    protected BankServer server;

    @Before
    public void startServer() throws Exception {
        server = BankServer.start(Settings.load(Settings.defaultPath()).port(),
                Paths.get("stubs/server/bank-data.json"));
    }

    /** Gives AppConstants' fields back the values they are declared with ("", false, 0, empty JSON), as a new process has them. */
    @Before
    public void startAsANewProcess() throws ReflectiveOperationException {
        for (Field field : AppConstants.class.getDeclaredFields()) {
            Class<?> type = field.getType();
            if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                field.set(null, type == boolean.class ? false : type == int.class ? 0
                        : type == String.class ? "" : type.getConstructor().newInstance());
            }
        }
    }

    /** The activities this test created and has not destroyed. */
    private final List<Activity> open = new ArrayList<>();

    @Before
    public void trackActivities() {
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) { open.add(activity); }
            public void onActivityStarted(Activity activity) { }
            public void onActivityResumed(Activity activity) { }
            public void onActivityPaused(Activity activity) { }
            public void onActivityStopped(Activity activity) { }
            public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            public void onActivityDestroyed(Activity activity) { open.remove(activity); }
        });
    }

    /**
     * Ends the activities the test left open, as the end of its process does, then the server: no
     * screen, timer or subscriber of this test goes on into the next one.
     */
    @After
    public void endActivitiesThenServer() {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        for (Activity activity : new ArrayList<>(open)) {
            Lifecycle.State state = ((LifecycleOwner) activity).getLifecycle().getCurrentState();
            if (state.isAtLeast(Lifecycle.State.RESUMED)) {
                instrumentation.callActivityOnPause(activity);
            }
            if (state.isAtLeast(Lifecycle.State.STARTED)) {
                instrumentation.callActivityOnStop(activity);
            }
            instrumentation.callActivityOnDestroy(activity);
        }
        server.stop();
    }

    /** Runs the main looper while the server answers, until the condition holds (10 s at most). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("Timed out waiting for the app");
    }

    /** The texts of the dialog that is showing, or "" when none is. */
    protected static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return "";
        }
        return StartApp.texts(dialog.getWindow().getDecorView()).toString();
    }
}
