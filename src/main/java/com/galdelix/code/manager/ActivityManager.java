/*
 * One shared list of open activities. Removing an activity also finishes it, unless it is already
 * finishing.
 */
package com.galdelix.code.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities; BaseActivity adds itself on create and finishes itself here on destroy.
 */
public class ActivityManager {
    private static final ActivityManager INSTANCE = new ActivityManager();
    /**
     * Holds a strong reference to each added activity until finishActivity removes it. Duplicates
     * are kept, and each remove call takes out one copy.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void finishActivity(Activity activity) {
        activities.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
