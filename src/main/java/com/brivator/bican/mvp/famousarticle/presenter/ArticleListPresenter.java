/*
 * Holds the article list screen's model and view through BasePresenter, and keeps four more
 * injected references that it releases in onDestroy. It sends no requests of its own.
 */
package com.brivator.bican.mvp.famousarticle.presenter;

import android.app.Application;

import com.brivator.bican.mvp.famous.article.ArticleStubContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class ArticleListPresenter extends com.jess.arms.mvp.BasePresenter<ArticleStubContract.Model, ArticleStubContract.View2> {
    /**
     * Kept here because the parent only receives the model and view. All four are null after
     * onDestroy, so code that reads them must not run after teardown.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;

    @Inject
    public ArticleListPresenter(ArticleStubContract.Model model, ArticleStubContract.View2 rootView, RxErrorHandler handler, Application application, com.jess.arms.http.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.appManager = appManager;
        this.application = application;
        this.imageLoader = imageLoader;
    }

    /**
     * Calls the parent's onDestroy() first, then nulls the references held here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


}
