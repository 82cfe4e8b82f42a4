/*
 * Presenter for a screen whose contract carries no request logic: it receives a model and a view
 * through constructor injection, hands both to BasePresenter, keeps four framework services in
 * fields and drops them when the presenter is destroyed.
 */
package com.brivator.bican.mvp.presenter3;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.contract2.EmptyContractL;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class AccountPresenter extends BasePresenter<EmptyContractL.Model, EmptyContractL.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader repositoryManager;
    private com.jess.arms.integration.AppManager appManager;

    /**
     * Every argument comes from the dependency graph; the model and view are kept by
     * BasePresenter, where subclasses reach them as mModel and mRootView.
     */
    @Inject
    public AccountPresenter(EmptyContractL.Model model, EmptyContractL.View2 rootView,
                            RxErrorHandler errorHandler, Application application, ImageLoader repositoryManager,
                            com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        // After super.onDestroy() these four fields are null, so nothing here may read them afterwards.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.repositoryManager = null;
        this.application = null;
    }
}
