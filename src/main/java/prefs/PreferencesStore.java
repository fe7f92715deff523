/*
 * Opens the private billing_prefs file once and writes boolean values to it.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's billing preferences (subscription flag and token).
 */
public final class PreferencesStore {

    public final SharedPreferences sharedPreferences;

    public PreferencesStore(Context context) {
        this.sharedPreferences = context.getSharedPreferences("billing_prefs", Context.MODE_PRIVATE);
    }

    public void putBoolean(String key, boolean value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // later read sees the value even if the disk write has not finished.
        sharedPreferences.edit().putBoolean(key, value).apply();
    }
}
