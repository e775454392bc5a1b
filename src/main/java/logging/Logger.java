package logging;

import android.util.Log;

/**
 * The app's log: debug lines for requests, replies and flow (log), written only where the tag is
 * set loggable at debug level, and info lines for lifecycle events (info).
 */
public class Logger {

    private static final String TAG = "AppLog";

    public static void log(String message) {
        log(message, TAG);
    }

    public static void log(String message, String tag) {
        if (Log.isLoggable(tag == null ? TAG : tag, Log.DEBUG)) {
            Log.d(tag == null ? TAG : tag, String.valueOf(message));
        }
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }
}
