/*
 * Static holder with no guard: getApplication returns null until setApplication has run.
 */
package com.galdelix.code.manager;

import android.app.Application;

/**
 * Holds the Application, handed over by BaseApplication, for code that has no Context.
 */
public class UtilsManager {
    /**
     * Set from BaseApplication.onCreate.
     */
    private static Application application;

    public static void setApplication(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }
}
