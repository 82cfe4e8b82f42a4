/*
 * Runnable that holds one Activity and, when run, passes it to
 * GlobalConfiguration.runActivityTask; instances are built only through create().
 */
package com.brivator.bican.app;

import android.app.Activity;

final class ActivityRunnable implements Runnable {

    private final Activity activity;

    private ActivityRunnable(Activity activity) {
        this.activity = activity;
    }

    public static Runnable create(Activity activity) {
        return new ActivityRunnable(activity);
    }

    @Override
    public void run() {
        GlobalConfiguration.runActivityTask(activity);
    }

}
