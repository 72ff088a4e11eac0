package com.stardust.autojs.core.pref;

import android.content.SharedPreferences;

import app.settings.SharedPrefsHolder;
import app.settings.SharedPrefsInitializer;

public final class Pref {
    public static final Pref INSTANCE = new Pref();

    private static SharedPreferences prefs() {
        if (SharedPrefsHolder.prefs == null) {
            SharedPrefsInitializer.instance.invoke();
        }
        return SharedPrefsHolder.prefs;
    }

    public boolean isStableModeEnabled() {
        return prefs().getBoolean("key_stable_mode", false);
    }

    public void setStableModeEnabled(boolean enabled) {
        prefs().edit().putBoolean("key_stable_mode", enabled).apply();
    }
}
