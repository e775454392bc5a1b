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
        String logTag = tag == null ? TAG : tag;
        if (Log.isLoggable(logTag, Log.DEBUG)) {
            Log.d(logTag, String.valueOf(message));
        }
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }
}
