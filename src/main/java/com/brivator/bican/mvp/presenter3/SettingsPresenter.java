/*
 * Holds the collaborators injected for the settings screen alongside BasePresenter and releases
 * them when the presenter is destroyed.
 */
package com.brivator.bican.mvp.presenter3;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.contract.mine.SettingsContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class SettingsPresenter extends BasePresenter<SettingsContract.Model, SettingsContract.View> {
    /**
     * Kept until onDestroy; no method in this class reads these fields.
     */
    private RxErrorHandler errorHandler;
    private com.jess.arms.integration.AppManager cacheManager;
    private ImageLoader imageLoader;
    private Application application;

    @Inject
    public SettingsPresenter(SettingsContract.Model model, SettingsContract.View view, RxErrorHandler errorHandler,
                             Application application, ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        // The AppManager argument is stored in the field named cacheManager.
        this.cacheManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Calls super.onDestroy() first, then nulls every injected reference, so none is usable
        // afterwards.
        super.onDestroy();
        this.errorHandler = null;
        this.cacheManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
