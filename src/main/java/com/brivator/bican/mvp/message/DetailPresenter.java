/*
 * Holds the injected model, view and shared collaborators for a screen using ConfigContract, and
 * sends no requests of its own. Its only behaviour is releasing those references when destroyed.
 */
package com.brivator.bican.mvp.message;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.brivator.bican.mvp.contract.bulletin.ConfigContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class DetailPresenter extends BasePresenter<ConfigContract.Model, ConfigContract.View> {

    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;


    /**
     * Model and view go to BasePresenter; the other four arguments are kept in fields.
     */
    @Inject
    public DetailPresenter(ConfigContract.Model model, ConfigContract.View rootView, RxErrorHandler handler, Application application, com.jess.arms.http.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }


    // 销毁时释放引用
    @Override
    public void onDestroy() {
        // Runs super.onDestroy() first, then clears the injected fields, which are null from then on.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
