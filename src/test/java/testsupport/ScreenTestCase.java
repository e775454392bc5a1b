package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.ixdavik.android.activity.DashboardActivity;
import com.umrethbank.mobileapp.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import app.util.LoadingDialog;
import start.StartApp;

/** Signed in, on the dashboard: finds, types into and taps the screen it shows. */
public abstract class ScreenTestCase extends SignedInTestCase {
    protected DashboardActivity dashboard;

    /** Opens the dashboard as the login does, with the install-time permissions a phone grants. */
    protected DashboardActivity openDashboard() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        return dashboard;
    }

    /** Opens the dashboard and taps the home tile (e.g. R.id.linear_accounts). */
    protected void openFromHome(int tileId) {
        openDashboard();
        waitUntil(() -> dashboard.findViewById(tileId) != null);
        dashboard.findViewById(tileId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected NavigationView drawer() {
        return dashboard.findViewById(R.id.nav_view);
    }

    /** Picks the drawer item, as a tap on it does, and runs the transaction it starts. */
    protected void pick(int itemId) {
        drawer().getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the activity shows a screen of the given type, and returns it. */
    protected <T extends Fragment> T waitForScreen(Class<T> type) {
        waitUntil(() -> type.isInstance(shown()) && shown().getView() != null);
        return type.cast(shown());
    }

    /** The screen in the dashboard's frame. */
    protected Fragment shown() {
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /** The texts the shown screen displays. */
    protected String screenText() {
        return StartApp.texts(shown().getView()).toString();
    }

    protected void click(int viewId) {
        shown().getView().findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void type(int viewId, String text) {
        shown().getView().<TextView>findViewById(viewId).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the account list is loaded, taps the account field and picks the row showing accNo. */
    protected void pickAccount(BooleanSupplier loaded, int accountFieldId, String accNo) {
        waitUntil(loaded);
        click(accountFieldId);
        tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.rv_account), accNo);
    }

    /** Taps the date field and sets its picker (month zero-based) as the user does. */
    protected void pickDate(int fieldId, int year, int month, int day) {
        click(fieldId);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the view out on a phone-sized area, so that a list's rows exist as views. */
    protected static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out, then taps the row showing the text (its clickable part). */
    protected static void tapRow(RecyclerView list, String text) {
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = find(list.getChildAt(i), text);
            if (label != null) {
                View target = label;
                while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                target.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("No row showing " + text);
    }

    /** The TextView under the view whose text holds the given text, or null. */
    protected static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until no loading dialog covers the screen, as a user waits before the next tap. */
    protected static void waitWhileLoading() {
        waitUntil(() -> !(ShadowDialog.getLatestDialog() instanceof LoadingDialog) || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The texts of the message dialog that is showing, or "" (also while the loading dialog shows). */
    protected static String alertText() {
        return ShadowDialog.getLatestDialog() instanceof LoadingDialog ? "" : dialogText();
    }

    /** The showing dialog whose texts contain the text, or null. */
    protected static Dialog shownDialog(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && StartApp.texts(dialog.getWindow().getDecorView()).toString().contains(text)) {
                return dialog;
            }
        }
        return null;
    }

    /** Closes the dialog that is showing. */
    protected static void dismissDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
