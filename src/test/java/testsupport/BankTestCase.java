package testsupport;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import app.util.AppConstants;
import bankserver.BankServer;
import bankserver.Settings;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Paths;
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

    @After
    public void stopServer() {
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
