package com.brivator.bican.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.contract.SettingContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter with no requests of its own. It only holds the injected helpers and releases them in
 * onDestroy().
 */
@ActivityScope
public class CommentPresenter extends BasePresenter<SettingContract.Model,SettingContract.View2 > {
    private RxErrorHandler errorHandler ;
    private Application application ;
    private ImageLoader repositoryManager ;
    private com.jess.arms.integration.AppManager imageLoader ;


    @Inject
    public CommentPresenter(SettingContract.Model model, SettingContract.View2 rootView, RxErrorHandler errorHandler, Application application, ImageLoader repositoryManager, com.jess.arms.integration.AppManager imageLoader) {
        super(model, rootView);
        this.errorHandler = errorHandler ;
        this.application = application ;
        this.repositoryManager = repositoryManager ;
        this.imageLoader = imageLoader ;
    }


    @Override
    public void onDestroy() {
        // References are cleared after super.onDestroy(). Nothing here reads them afterwards.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.repositoryManager = null;
        this.application = null;
    }
}
