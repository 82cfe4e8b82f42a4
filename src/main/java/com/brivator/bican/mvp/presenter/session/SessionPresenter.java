package com.brivator.bican.mvp.presenter.session;

import android.app.Application;

import com.jess.arms.c.b;
import com.brivator.bican.mvp.contract.draft.DraftContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Only the constructor and a() are defined here. a() runs super.a() first and then clears the four
 * stored references.
 */
@com.jess.arms.a.c.a_2
public class SessionPresenter extends b<DraftContract.DraftModel, DraftContract.DraftView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c repositoryManager;
    private com.jess.arms.b.c appManager;
    @Inject
    public SessionPresenter(DraftContract.DraftModel model, DraftContract.DraftView draftView, RxErrorHandler errorHandler, Application application,
                            com.jess.arms.http.a.c repositoryManager, com.jess.arms.b.c appManager) {
        super(model, draftView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.appManager = appManager;
    }

    @Override
    public void a() {
        super.a();
        this.errorHandler = null;
        appManager = null;
        repositoryManager = null;
        application = null;
    }
}
