package com.brivator.bican.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.contract.ShareContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter that only keeps the injected helpers. It makes no requests and clears the helpers in
 * onDestroy().
 */
@ActivityScope
public class SettingsPresenter extends BasePresenter<ShareContract.Model, ShareContract.View2> {

    private RxErrorHandler errorHandler ;
    private Application application ;
    private ImageLoader repositoryManager ;
    private com.jess.arms.integration.AppManager imageLoader ;

    @Inject
    public SettingsPresenter(ShareContract.Model model, ShareContract.View2 rootView, RxErrorHandler errorHandler, Application application, ImageLoader repositoryManager, com.jess.arms.integration.AppManager imageLoader) {
        super(model, rootView);
        this.errorHandler = errorHandler ;
        this.application = application ;
        this.repositoryManager = repositoryManager ;
        this.imageLoader = imageLoader ;
    }


    @Override
    public void onDestroy() {
        // The helpers are set to null after super.onDestroy(). Nothing in this class reads them
        // afterwards.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.repositoryManager = null;
        this.application = null;
    }
}
