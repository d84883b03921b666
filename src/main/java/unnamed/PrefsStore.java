/*
 * Each getInstance call wraps the private "prefs" file in a new object. putString stores values
 * with apply, which returns before the disk write finishes.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values kept in the app's SharedPreferences. A missing key reads as "".
 */
public class PrefsStore {

    private final SharedPreferences preferences;

    private PrefsStore(Context context) {
        preferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    public static PrefsStore getInstance(Context context) {
        return new PrefsStore(context);
    }

    public String getString(String key) {
        // An empty string comes back both for a missing key and for a stored empty value.
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
