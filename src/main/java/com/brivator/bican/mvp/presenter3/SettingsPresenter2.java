package com.brivator.bican.mvp.presenter3;

import android.app.Application;

import com.jess.arms.a.c.a_2;
import com.jess.arms.c.b;
import com.jess.arms.http.a.c;
import com.brivator.bican.mvp.contract2.EmptyContractW;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for an empty contract. It only holds the injected helpers.
 */
@a_2
public class SettingsPresenter2 extends b<EmptyContractW.Model, EmptyContractW.View2> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private c mImageLoader;
    private com.jess.arms.b.c mAppManager;

    @Inject
    public SettingsPresenter2(EmptyContractW.Model model, EmptyContractW.View2 view,
                             RxErrorHandler errorHandler, Application application,
                             c imageLoader, com.jess.arms.b.c appManager) {
        super(model, view);

        mErrorHandler = errorHandler;
        mApplication = application;
        mImageLoader = imageLoader;
        mAppManager = appManager;
    }

    /**
     * The parent's a() runs first, then the four references are dropped.
     */
    @Override
    public void a() {
        super.a();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }
}
