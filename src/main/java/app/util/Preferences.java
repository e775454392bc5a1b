package app.util;

import android.content.Context;
import android.preference.PreferenceManager;

/** Strings kept in the app's default shared preferences. */
public class Preferences {

    /** The stored value, or "" when there is none. */
    public static String getString(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }
}
