package com.MiraTia.SecurityandBreachMODGameTricks.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings, kept in one SharedPreferences file.
 */
public class SharedPref {
    private final SharedPreferences prefs;

    public SharedPref(Context context) {
        // Every instance opens the same "settings" file, so a value written through one is read by
        // any other.
        prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /** Returns the int stored under key, or -1 when nothing is stored. */
    public int LoadInt(String key) {
        return prefs.getInt(key, -1);
    }

    public void SaveInt(String key, int value) {
        // apply updates memory at once and the disk later, so a read right after sees the new
        // value.
        prefs.edit().putInt(key, value).apply();
    }

    public boolean loadNightModeState() {
        // This is false when never set, so the light theme is the default.
        return prefs.getBoolean("NightMode", false);
    }

    public void setNightModeState(boolean state) {
        prefs.edit().putBoolean("NightMode", state).apply();
    }
}
