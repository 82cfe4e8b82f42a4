/*
 * Presenter bound to BlankContract that holds its model, view and shared helpers without issuing
 * any requests; apart from construction its only behaviour is releasing those helpers when
 * destroyed.
 */
package com.brivator.bican.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.contract.BlankContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CompositionEditPresenter extends BasePresenter<BlankContract.Model, BlankContract.View2> {

    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader httpHandler;
    private com.jess.arms.integration.AppManager appManager;

    @Inject
    public CompositionEditPresenter(BlankContract.Model model, BlankContract.View2 rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.httpHandler = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Clears the four helper references after the base presenter's teardown so the presenter no
     * longer holds them.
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
