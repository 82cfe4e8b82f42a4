// Stand-in for MVPArms' AppComponent (com.jess.arms.di.component): what the app-wide graph hands
// to every screen's component. Build one with AppComponent.create(application, globalConfigModule).
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.delegate.DialogDelegate;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public interface AppComponent {

    Application application();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    Gson gson();

    AppManager appManager();

    DialogDelegate.Factory dialogDelegateFactory();

    static AppComponent create(Application application, GlobalConfigModule config) {
        // The graph is built by hand here, while MVPArms' AppComponent is a Dagger component built
        // through DaggerAppComponent.builder().
        return new AppModule(application, config);
    }
}
