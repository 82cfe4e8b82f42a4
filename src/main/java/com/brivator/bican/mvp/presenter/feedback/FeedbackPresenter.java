package com.brivator.bican.mvp.presenter.feedback;

import android.app.Application;

import com.brivator.bican.mvp.contract.mine.setting.SettingContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Makes no requests of its own. It only holds the injected dependencies until a() releases them.
 */
@com.jess.arms.a.c.a_2
public class FeedbackPresenter extends com.jess.arms.c.b<SettingContract.SettingModel, SettingContract.SettingView> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private com.jess.arms.http.a.c mImageLoader;
    private com.jess.arms.b.c mAppManager;

    @Inject
    public FeedbackPresenter(SettingContract.SettingModel model, SettingContract.SettingView rootView, RxErrorHandler errorHandler, Application application,
                             com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void a() {
        // Parent teardown runs first, then every reference this presenter holds is cleared.
        super.a();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
