/*
 * Holds the model, view, error handler, application, image loader and app manager for a screen
 * whose contract is EmptyContractY. It adds no behaviour beyond keeping those references and
 * clearing the four extra ones when destroyed.
 */
package com.brivator.bican.mvp.presenter3;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.contract2.EmptyContractY;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class UserSettingPresenter extends BasePresenter<EmptyContractY.Model, EmptyContractY.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader repositoryManager;
    private com.jess.arms.integration.AppManager imageLoader;

    @Inject
    public UserSettingPresenter(EmptyContractY.Model model, EmptyContractY.View2 rootView,
                                RxErrorHandler handler, Application application,
                                ImageLoader repositoryManager, com.jess.arms.integration.AppManager imageLoader) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.imageLoader = imageLoader;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the local references are set to null, so nothing here depends
        // on them afterwards.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.repositoryManager = null;
        this.application = null;
    }
}
