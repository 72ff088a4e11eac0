/*
 * Static slot for the shared preferences set by SharedPrefsInitializer.
 */
package app.settings;

import android.content.SharedPreferences;

public final class SharedPrefsHolder {
    public static SharedPreferences prefs;

    public static final SharedPrefsHolder instance = new SharedPrefsHolder();
}
