/*
 * Locks the session after one minute without input. Each resume, touch or user interaction
 * restarts a single delayed task on the activity's looper, and pause removes it. When the task
 * fires, the login screen opens with "isFromBackground" set, unless a security alert is already
 * up, no user is logged in, or the login screen is already open. Display, call and debugging
 * checks come from the base class.
 */
package app.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.ixdavik.android.activity.LoginActivity;

import app.util.AppConstants;
import logging.Logger;

public class InactivityGuardActivity extends SecurityGuardActivity {

    public Handler handler;
    public Runnable inactivityTask;

    /**
     * The delay is 60 * 1000 = 60,000 ms. This needs onCreate to have set handler and
     * inactivityTask first.
     */
    public final void startInactivityTimer() {
        Logger.info("===============>>>> START TIMER");
        handler.postDelayed(inactivityTask, 60 * 1000);
    }

    public final void stopInactivityTimer() {
        Logger.info("===============>>>> STOP TIMER");
        handler.removeCallbacks(inactivityTask);
    }

    private void onInactivityTimeout() {
        Logger.info("===============>>>> INACTIVITY DETECTED");
        // While a security alert is showing, a timeout does nothing, so the login screen never
        // opens on top of an alert.
        if (!AppConstants.isSecurityAlertShown) {
            if (AppConstants.isUserLoggedIn && !AppConstants.loginScreenOpen) {
                Logger.info("===============>>>> SHOW LOGIN");
                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                intent.putExtra("isFromBackground", true);
                startActivity(intent);
            } else {
                Logger.info("===============>>>> SKIP LOGIN");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds to the creating thread's looper, so the timeout runs on that thread and never on a
        // background thread.
        handler = new Handler(Looper.myLooper());
        inactivityTask = this::onInactivityTimeout;
    }

    @Override
    public void onPause() {
        // Removed before super.onPause so no timeout can fire while the activity is out of the
        // foreground.
        stopInactivityTimer();
        Logger.info("===============>>>> ON PAUSE");
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.info("===============>>>> ON RESUME");
        startInactivityTimer();
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        Logger.info("===============>>>> onUserInteraction");
        // Removing before posting keeps one pending timeout. Without it, the earlier post would
        // still fire 60 s after the first interaction.
        stopInactivityTimer();
        startInactivityTimer();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Logger.info("===============>>>> TOUCH EVENT : " + event.getAction());
        stopInactivityTimer();
        startInactivityTimer();
        return super.onTouchEvent(event);
    }
}
