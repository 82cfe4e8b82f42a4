// Stand-in for UpdatePlugin (org.lzh.framework.updatepluginlib): the app-wide settings every UpdateBuilder starts
// from: where to check (url, method, params), how to read the answer (UpdateParser), and the
// activity in front, tracked once init(Application) has been called.
package org.lzh.framework.updatepluginlib;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import org.lzh.framework.updatepluginlib.model.UpdateParser;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class UpdateConfig {
    private static final UpdateConfig CONFIG = new UpdateConfig();

    String url;
    String method = "GET";
    Map<String, String> params = new HashMap<>();
    UpdateParser parser;
    private WeakReference<Activity> topActivity = new WeakReference<>(null);
    private Application tracking;

    public static UpdateConfig getConfig() {
        return CONFIG;
    }

    public UpdateConfig url(String url) {
        this.url = url;
        return this;
    }

    public UpdateConfig method(String method) {
        this.method = method;
        return this;
    }

    public UpdateConfig params(Map<String, String> params) {
        this.params = params;
        return this;
    }

    public UpdateConfig jsonParser(UpdateParser parser) {
        this.parser = parser;
        return this;
    }

    /** Starts tracking the resumed activity, which update dialogs are shown on. */
    public UpdateConfig init(Application application) {
        if (tracking == application) {
            return this;
        }
        tracking = application;
        topActivity = new WeakReference<>(null);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { topActivity = new WeakReference<>(a); }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { topActivity = new WeakReference<>(a); }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) {
                if (topActivity.get() == a) {
                    topActivity = new WeakReference<>(null);
                }
            }
        });
        return this;
    }

    Activity topActivity() {
        Activity a = topActivity.get();
        return a == null || a.isFinishing() ? null : a;
    }
}
