/*
 * Supplies the app-wide component's network setup and hooks into every activity's lifecycle.
 * applyOptions gives the config module one Gson, shared with the status check, plus two
 * interceptors in order, a toast for response errors, and DialogManager as the dialog factory. The
 * second interceptor peeks at each reply and, for status 100001 to 100003, shows a notice on the
 * front screen. injectAppLifecycle injects router arguments into each created activity and into
 * its fragments that carry arguments, and on each start wires the toolbar.
 */
package com.brivator.bican.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.brivator.bican.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.AppManager;

import framework.network.ParameterInterceptor;
import framework.toast.ToastUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The app's settings for the app-wide component: the server addresses (from the setting
 * {@code bican.server}, this machine by default), the common-parameter interceptor, the
 * forced re-login on an expired token, the error listener, and the toolbar of every screen.
 */
public final class GlobalConfiguration {
    /**
     * The three addresses below are built from this value when the class loads, so the property
     * must be set before then; when it is unset, API_BASE becomes the default host plus
     * /bican_interface/api/.
     */
    public static final String SERVER = System.getProperty("bican.server", "http://127.0.0.1:18080");
    public static final String API_BASE = SERVER + "/bican_interface/api/";
    public static final String WEB_BASE = SERVER + "/bican_web";
    public static final String PAY_BASE = SERVER + "/service_interface/api/service/pay/";

    private GlobalConfiguration() {
    }

    static GlobalConfigModule applyOptions(final Context context) {
        final Gson gson = new Gson();
        return GlobalConfigModule.builder()
                .baseurl(API_BASE)
                .gson(gson)
                .addInterceptor(new ParameterInterceptor())
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Response response = chain.proceed(chain.request());
                        // peekBody leaves the body unread, so the response returned below can
                        // still be consumed by the caller.
                        String status = statusOf(gson, response);
                        // matches needs the whole string to fit, so only 100001, 100002 and 100003
                        // qualify; 1000011 does not.
                        if (status != null && status.matches("10000[1-3]")) {
                            // The notice works on views, so it goes to the main looper instead of
                            // the calling thread; the response returns at once without waiting for
                            // it.
                            new Handler(Looper.getMainLooper()).post(() -> {
                                Activity top = AppManager.getAppManager().getTopActivity();
                                if (top != null) {
                                    new DialogManager(top).showNotice();
                                }
                            });
                        }
                        return response;
                    }
                })
                .responseErrorListener((ctx, t) -> ToastUtils.showBottomToast(ctx,
                        "网络请求失败", Toast.LENGTH_SHORT))
                .dialogDelegateFactory(DialogManager::new)
                .build();
    }

    private static String statusOf(Gson gson, Response response) {
        try {
            // At most 1 << 16 = 65536 bytes are read; a longer body is cut off, fails to parse and
            // yields null.
            JsonObject json = gson.fromJson(response.peekBody(1 << 16).string(), JsonObject.class);
            return json != null && json.has("status") ? json.get("status").getAsString() : null;
        } catch (Exception notJson) {
            return null;
        }
    }

    static void injectAppLifecycle(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(activity);
                if (activity instanceof android.support.v4.app.FragmentActivity) {
                    // routed fragments (built with arguments by ARouter) get their @Autowired fields too
                    ((android.support.v4.app.FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                            new android.support.v4.app.FragmentManager.FragmentLifecycleCallbacks() {
                                @Override
                                public void onFragmentAttached(android.support.v4.app.FragmentManager fm, android.support.v4.app.Fragment f, Context context) {
                                    // Only fragments holding arguments are injected; the true flag
                                    // below also reports fragments nested in other fragments.
                                    if (f.getArguments() != null) {
                                        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(f);
                                    }
                                }
                            }, true);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Runs on every start, so a returning screen is wired again; screens lacking these
                // views are left alone.
                View back = activity.findViewById(R.id.iv_back);
                if (back != null) {
                    back.setOnClickListener(ActivityClickListener.create(activity));
                }
                if (activity.findViewById(R.id.toolbar_title) != null) {
                    // Posting to the decor view runs the update after the current message, once
                    // the screen's own start code has finished.
                    activity.getWindow().getDecorView().post(ActivityRunnable.create(activity));
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** The toolbar's back button closes the screen. */
    static void onActivityViewClick(Activity activity, View view) {
        // Uses onBackPressed rather than finish, so a screen that overrides the back key handles
        // the toolbar button the same way.
        activity.onBackPressed();
    }

    /** Once the screen has set its title, the toolbar shows it. */
    static void runActivityTask(Activity activity) {
        TextView title = activity.findViewById(R.id.toolbar_title);
        if (title != null && activity.getTitle() != null) {
            title.setText(activity.getTitle());
        }
    }
}
