/*
 * Keeps the injected model, view, error handler, application, image loader and app manager for its
 * screen and drops them on destroy; it issues no requests.
 */
package com.brivator.bican.mvp.presenter.factory;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.found.TertiaryContract.TertiaryContractModel;
import com.brivator.bican.mvp.found.TertiaryContract.TertiaryContractView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class DiscoverPresenter extends com.jess.arms.mvp.BasePresenter<TertiaryContractModel, TertiaryContractView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader httpHandler;
    private com.jess.arms.integration.AppManager appManager;

    /**
     * BasePresenter receives model and view; the remaining four arguments go into fields.
     */
    @Inject
    public DiscoverPresenter(TertiaryContractModel model, TertiaryContractView rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.httpHandler = imageLoader;
        this.appManager = appManager;
    }

    /**
     * After the base teardown, the four injected references are set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.httpHandler = null;
        this.application = null;
    }
}
