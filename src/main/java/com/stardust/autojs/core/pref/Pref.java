package com.stardust.autojs.core.pref;

import android.content.SharedPreferences;

import app.settings.SharedPrefsHolder;
import app.settings.SharedPrefsInitializer;

public final class Pref {
    public static final Pref INSTANCE = new Pref();
    private static final String KEY_STABLE_MODE = "key_stable_mode";

    private static SharedPreferences prefs() {
        if (SharedPrefsHolder.prefs == null) {
            SharedPrefsInitializer.instance.invoke();
        }
        return SharedPrefsHolder.prefs;
    }

    public boolean isStableModeEnabled() {
        return prefs().getBoolean(KEY_STABLE_MODE, false);
    }

    public void setStableModeEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_STABLE_MODE, enabled).apply();
    }
}
