/*
 * Stores what injection hands the notice-type detail screen's presenter. BasePresenter keeps the
 * model and view, and the four other references live here until onDestroy clears them.
 */
package com.brivator.bican.mvp.message;

import android.app.Application;

import com.brivator.bican.mvp.contract.bulletin.SearchContract;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the notice-type detail screen. The list and its requests live in the hosted
 * NoticeListFragment, so this one only holds the injected references.
 */
@com.jess.arms.di.scope.ActivityScope
public class DetailPresenter2 extends BasePresenter<SearchContract.Model, SearchContract.View> {

    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;

    /**
     * Model and view are passed on to BasePresenter; the remaining arguments come from the
     * app-level graph.
     */
    @Inject
    public DetailPresenter2(SearchContract.Model model, SearchContract.View rootView, RxErrorHandler handler, Application application, com.jess.arms.http.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first. The fields are then set to null so a destroyed presenter no
        // longer keeps the Application, image loader or app manager reachable.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
