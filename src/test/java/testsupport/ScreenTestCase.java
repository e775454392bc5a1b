package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdavik.android.activity.DashboardActivity;
import com.umrethbank.mobileapp.R;

import start.StartApp;

/** Signed in, on the dashboard: finds, types into and taps the screen it shows. */
public abstract class ScreenTestCase extends SignedInTestCase {
    protected DashboardActivity dashboard;

    /** Waits until the dashboard shows a screen of the given type, and returns it. */
    protected <T extends Fragment> T waitForScreen(Class<T> type) {
        waitUntil(() -> type.isInstance(shown()) && shown().getView() != null);
        return type.cast(shown());
    }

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

    /** Lays the list out, then taps the row showing the text (its clickable part). */
    protected static void tapRow(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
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
}
