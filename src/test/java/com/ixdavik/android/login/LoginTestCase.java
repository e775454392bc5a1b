package com.ixdavik.android.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdavik.android.activity.LoginActivity;
import com.ixdavik.android.activity.StartFlowTestCase;
import com.umrethbank.mobileapp.R;

import org.robolectric.Robolectric;

/**
 * A registered customer's phone: the app was launched (SplashActivity loaded the bank's values for
 * the bound SIM and stopped at the integrity check), and the login screen is started as the passed
 * check would start it. Nothing here opens a session: the login gets its own from LoginWithPIN.
 */
abstract class LoginTestCase extends StartFlowTestCase {
    /** Asha Patel: registered, PIN set, security answers given (1: blue, 3: anand). */
    static final String MOBILE = "9000000001";
    static final String PIN = "135790";

    /** Binds the SIM to Asha's mobile, launches the app and opens the login screen. */
    LoginActivity loginScreen() throws Exception {
        boundTo(MOBILE);
        launch();
        closeDialog();
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Types the PIN digit by digit into the six fields. */
    static void typePin(LoginActivity screen, String pin) {
        EditText[] fields = {screen.binding.etLogin1, screen.binding.etLogin2, screen.binding.etLogin3,
                screen.binding.etLogin4, screen.binding.etLogin5, screen.binding.etLogin6};
        for (int i = 0; i < fields.length; i++) {
            fields[i].setText(pin.substring(i, i + 1));
        }
    }

    /** Starts the screen an activity asked for, with its intent. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Types the answers into the question rows, top to bottom, scrolling to each row. */
    static void answer(RecyclerView rows, String... answers) {
        waitUntil(() -> rows.getAdapter().getItemCount() == answers.length);
        for (int i = 0; i < answers.length; i++) {
            int position = i;
            rows.scrollToPosition(position);
            waitUntil(() -> rows.findViewHolderForAdapterPosition(position) != null);
            ((EditText) rows.findViewHolderForAdapterPosition(position).itemView
                    .findViewById(R.id.et_row_forgot_s_question)).setText(answers[i]);
        }
    }

    /** The text of the latest toast, or null. */
    static String toast() {
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    static boolean finished(Activity activity) {
        return activity.isFinishing();
    }
}
