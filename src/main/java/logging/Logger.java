package logging;

import android.util.Log;

/**
 * The app's log: debug lines for requests, replies and flow (log), and info lines for lifecycle
 * events (info).
 */
public class Logger {

    private static final String TAG = "AppLog";

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(String message, String tag) {
        Log.d(tag == null ? TAG : tag, String.valueOf(message));
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }
}
