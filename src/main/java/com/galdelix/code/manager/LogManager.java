/*
 * Writes error-level log lines under one fixed tag.
 */
package com.galdelix.code.manager;

import android.util.Log;

public class LogManager {
    private static final String TAG = "galdelix";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
