package com.brivator.bican.mvp.presenter.article;

import android.app.Application;

import com.brivator.bican.mvp.contract.freewrite.BlankTopicContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter over the BlankTopicContract model and view. It only holds the injected references.
 */
@com.jess.arms.a.c.a_2
public class ArticleDetailPresenter extends com.jess.arms.c.b<BlankTopicContract.Model, BlankTopicContract.View2> {

    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;

    @Inject
    public ArticleDetailPresenter(BlankTopicContract.Model model, BlankTopicContract.View2 rootView,
                                  RxErrorHandler handler, Application application, com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }


    /**
     * Calls super.a() first, then clears the four injected references.
     */
    @Override
    public void a() {
        super.a();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
