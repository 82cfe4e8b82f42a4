/*
 * Wraps the model's file download stream for callers. downloadFile returns the model's Observable
 * of the response body with RxUtils.applySchedulers bound to the root view, and leaves subscribing
 * to the caller. The constructor stores the injected error handler, application and managers, and
 * onDestroy releases them after the base class cleanup, so downloads and the getter are meant for
 * use between construction and destruction.
 */
package com.brivator.bican.mvp.download2;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.brivator.bican.mvp.download.DownloadContract;

import framework.tools.RxUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.ResponseBody;

@com.jess.arms.di.scope.ActivityScope
public class DownloadPresenter extends BasePresenter<DownloadContract.DownloadModel, DownloadContract.DownloadView> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private com.jess.arms.http.imageloader.ImageLoader mRepositoryManager;
    private com.jess.arms.integration.AppManager mAppManager;


    @Inject
    public DownloadPresenter(DownloadContract.DownloadModel model, DownloadContract.DownloadView rootView,
            RxErrorHandler errorHandler, Application application, com.jess.arms.http.imageloader.ImageLoader repositoryManager,
            com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.mRepositoryManager = repositoryManager;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mRepositoryManager = null;
        this.mApplication = null;
    }

    /**
     * Exposed so that whoever subscribes to downloadFile can pass the same handler into its
     * subscriber; it returns null once onDestroy has run.
     */
    public RxErrorHandler getErrorHandler() {
        return mErrorHandler;
    }

    public Observable<ResponseBody> downloadFile(String url) {
        return mModel.downloadFile(url).compose(RxUtils.applySchedulers(mRootView));
    }
}
