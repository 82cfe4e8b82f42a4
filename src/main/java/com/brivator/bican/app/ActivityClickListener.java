/*
 * Click listener that holds one Activity and forwards each click, with the clicked view, to
 * GlobalConfiguration.onActivityViewClick; instances are built only through create().
 */
package com.brivator.bican.app;

import android.app.Activity;
import android.view.View;

final class ActivityClickListener implements View.OnClickListener {

    private final Activity activity;

    private ActivityClickListener(Activity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(Activity activity) {
        return new ActivityClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        GlobalConfiguration.onActivityViewClick(activity, v);
    }

}
