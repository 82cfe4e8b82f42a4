package com.brivator.bican.mvp.presenter.detail;

import android.app.Application;

import com.jess.arms.a.c.a_2;
import com.jess.arms.c.b;
import com.jess.arms.http.a.c;
import com.brivator.bican.mvp.hottopic.base.HotTopicBaseContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter that only holds its collaborators and releases them in a().
 */
@a_2
public class EssayDetailPresenter extends b<HotTopicBaseContract.Model, HotTopicBaseContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private c imageLoader;
    private com.jess.arms.b.c appManager;

    @Inject
    public EssayDetailPresenter(HotTopicBaseContract.Model model, HotTopicBaseContract.View2 hotReadContractView2,
                                RxErrorHandler handler, Application application, c imageLoader, com.jess.arms.b.c appManager) {
        super(model, hotReadContractView2);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;

    }

    /**
     * After super.a(), clears the held references so the presenter does not keep the application
     * or the handler reachable.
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
