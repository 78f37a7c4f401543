/*
 * Registers the Application with UtilsManager in onCreate, which runs before any activity starts,
 * so static helpers can reach a Context.
 */
package com.galdelix.code.base;

import android.app.Application;

import com.galdelix.code.manager.UtilsManager;

/**
 * The manifest's Application: hands itself to UtilsManager for DataCenter and SpUtil.
 */
public class BaseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        UtilsManager.setApplication(this);
    }
}
