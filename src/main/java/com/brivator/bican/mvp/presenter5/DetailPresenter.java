/*
 * Presenter for a screen tied to StubContract's model and view that adds nothing to the base
 * presenter beyond holding four injected objects: the error handler, the application, the image
 * loader and the AppManager. onDestroy runs the base teardown first and then drops all four
 * references.
 */
package com.brivator.bican.mvp.presenter5;

import android.app.Application;

import com.brivator.bican.mvp.composition2.StubContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class DetailPresenter extends com.jess.arms.mvp.BasePresenter<StubContract.StubModel, StubContract.StubView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager cache;

    /**
     * Called by DetailPresenter_Factory. The model and view go to the base class, and the other
     * four arguments are kept in fields.
     */
    @Inject
    public DetailPresenter(StubContract.StubModel model, StubContract.StubView view,
                           RxErrorHandler errorHandler, Application application,
                           com.jess.arms.http.imageloader.ImageLoader imagerLoader, com.jess.arms.integration.AppManager cache) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imagerLoader;
        this.cache = cache;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.cache = null;
        this.imageLoader = null;
        this.application = null;
    }

}
