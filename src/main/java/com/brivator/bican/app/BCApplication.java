package com.brivator.bican.app;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brivator.bican.BuildConfig;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

/**
 * The application: builds the app-wide component from GlobalConfiguration, starts the router and
 * registers the activity callbacks that wire each screen's toolbar.
 */
public class BCApplication extends Application implements App {
    private static BCApplication instance;
    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appComponent = AppComponent.create(this, GlobalConfiguration.applyOptions(this));
        if (BuildConfig.DEBUG) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
        GlobalConfiguration.injectAppLifecycle(this);
        // the update plugin shows its dialogs and starts the installer on the screen in front
        org.lzh.framework.updatepluginlib.UpdateConfig.getConfig().init(this);
    }

    public static BCApplication getInstance() {
        return instance;
    }

    @Override
    public AppComponent getAppComponent() {
        return appComponent;
    }

    public static ImageLoader getImageLoader() {
        return instance.appComponent.imageLoader();
    }

    public void loadImage(Context context, ImageConfigImpl config) {
        appComponent.imageLoader().loadImage(context, config);
    }
}
