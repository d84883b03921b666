package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Boolean flags kept in the default SharedPreferences. A missing key reads as false.
 */
public class SettingsStore {

    public static boolean getBoolean(String key, Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }
}
