/*
 * Zero-argument function that builds Tray-backed preferences for the app context, stores them in
 * SharedPrefsHolder.prefs and returns the same object.
 */
package app.settings;

import app.common.AppContext;

import com.stardust.autojs.core.pref.TraySharedPreference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.grandcentrix.tray.AppPreferences;

public final class SharedPrefsInitializer extends Lambda implements Function0 {
    public static final SharedPrefsInitializer instance = new SharedPrefsInitializer();

    public SharedPrefsInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Each call makes a new instance and overwrites the stored one, so callers holding an
        // earlier result keep a separate object.
        AppPreferences appPreferences = new AppPreferences(AppContext.get());
        TraySharedPreference traySharedPreference = new TraySharedPreference(appPreferences);
        SharedPrefsHolder.prefs = traySharedPreference;
        return traySharedPreference;
    }
}
