package com.brivator.bican.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.contract.ReportContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter that only keeps the injected helpers. It makes no requests and clears the helpers in
 * onDestroy().
 */
@ActivityScope
public class ProfilePresenter extends BasePresenter<ReportContract.Model,ReportContract.View2>{

    private RxErrorHandler errorHandler ;
    private Application application ;
    private ImageLoader repositoryManager ;
    private com.jess.arms.integration.AppManager imageLoader ;
    @Inject
    public ProfilePresenter(ReportContract.Model model, ReportContract.View2 rootView, RxErrorHandler errorHandler, Application application, ImageLoader repositoryManager, com.jess.arms.integration.AppManager imageLoader) {
        super(model, rootView);
        this.errorHandler = errorHandler ;
        this.application = application ;
        this.repositoryManager = repositoryManager ;
        this.imageLoader = imageLoader ;
    }


    @Override
    public void onDestroy() {
        // Fields are nulled after super.onDestroy(). No method here uses them later.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.repositoryManager = null;
        this.application = null;
    }
}
