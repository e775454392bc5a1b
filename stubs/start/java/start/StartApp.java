/*
 * The README's start command: starts the bank server stand-in on loopback, runs the manifest's
 * launcher activity in Robolectric (the host) on a phone with Play services, answers the
 * permission prompt as a user who allows it, and prints what the screen shows. Not a test: its
 * name keeps it out of `mvn test`; `mvn test -Dtest=StartApp` runs it.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bankserver.BankServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesDevice.class)
public class StartApp {
    /** The phone's id, as Settings.Secure.ANDROID_ID reports it. */
    public static final String DEVICE_ID = "a1b2c3d4e5f60718";

    @Test
    public void start() throws Exception {
        BankServer server = BankServer.start(bankserver.Settings.load(bankserver.Settings.defaultPath()).port(),
                Paths.get("stubs/server/bank-data.json"));
        try {
            Activity activity = launch();
            waitForScreen(activity, 15000);
            System.out.println(describe(activity));
        } finally {
            server.stop();
        }
    }

    /** Starts the activity that the manifest names as MAIN/LAUNCHER, on a phone whose user allows the prompts. */
    public static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.POST_NOTIFICATIONS);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        String name = launchers.get(0).activityInfo.name;
        main.setComponent(new ComponentName(app, name));
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, main);
        return controller.setup().get();
    }

    /** Runs the main looper until a dialog or another activity shows, or the time is up; the server answers on its own threads. */
    public static void waitForScreen(Activity activity, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if ((dialog != null && dialog.isShowing()) || shadowOf(activity).peekNextStartedActivity() != null) {
                return;
            }
            Thread.sleep(50);
        }
    }

    /** The activity, the texts it shows, and the open dialog's texts. */
    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder();
        out.append("Activity: ").append(activity.getClass().getName()).append('\n');
        out.append("Screen: ").append(texts(activity.getWindow().getDecorView())).append('\n');
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("Dialog: ").append(texts(dialog.getWindow().getDecorView())).append('\n');
        }
        Intent next = shadowOf(activity).peekNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            out.append("Started: ").append(next.getComponent().getClassName()).append('\n');
        }
        return out.toString();
    }

    public static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        collect(view, found);
        return found;
    }

    private static void collect(View view, List<String> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                found.add(text.toString());
            } else if (hint != null && hint.length() > 0) {
                found.add("[" + hint + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), found);
            }
        }
    }
}
