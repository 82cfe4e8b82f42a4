// Stand-in for MVPArms' ArmsUtils (com.jess.arms.utils): starting screens, short messages, list set-up,
// sizes and the app component of a context.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {

    private ArmsUtils() {
    }

    public static void startActivity(Intent intent) {
        AppManager appManager = Preconditions.checkNotNull(AppManager.getAppManager(), "no AppComponent built yet");
        appManager.startActivity(intent);
    }

    /** Shows the text on the screen in front, or as a toast when none is in front. */
    public static void snackbarText(String text) {
        AppManager appManager = AppManager.getAppManager();
        Activity activity = appManager == null ? null : appManager.getCurrentActivity();
        if (activity != null) {
            View content = activity.findViewById(android.R.id.content);
            Snackbar.make(content, text, Snackbar.LENGTH_SHORT).show();
        } else if (appManager != null && appManager.getTopActivity() != null) {
            Toast.makeText(appManager.getTopActivity(), text, Toast.LENGTH_SHORT).show();
        }
    }

    public static void configRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        // An application that is not an App makes this cast throw ClassCastException, while
        // MVPArms checks the application first and throws IllegalStateException.
        return ((App) context.getApplicationContext()).getAppComponent();
    }
}
