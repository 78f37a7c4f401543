/*
 * Reads and writes strings in one private preferences file, which it looks up through the stored
 * Application on every call.
 */
package com.galdelix.code.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.galdelix.code.manager.UtilsManager;

/**
 * String values in the app's SharedPreferences; a missing key reads as "".
 */
public class SpUtil {
    private static final String NAME = "galdelix";

    private static SharedPreferences sp() {
        // Throws NullPointerException if called before BaseApplication.onCreate has stored the
        // Application.
        return UtilsManager.getApplication().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void saveValue(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        sp().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        return sp().getString(key, "");
    }
}
