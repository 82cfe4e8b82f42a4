/*
 * Presenter for a review screen that keeps the injected error handler, application, image loader
 * and app manager, makes no requests of its own, and drops those references again in onDestroy.
 */
package com.brivator.bican.mvp.presenter.famous.review;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.famous.basic.BasicContract.BasicContractModel;
import com.brivator.bican.mvp.famous.basic.BasicContract.BasicContractView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ReviewPresenter extends BasePresenter<BasicContractModel, BasicContractView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;

    /**
     * The injected helpers are stored but no method shown here reads them.
     */
    @Inject
    public ReviewPresenter(BasicContractModel model, BasicContractView rootView,
                           RxErrorHandler handler, Application application, ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the four helper references are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
