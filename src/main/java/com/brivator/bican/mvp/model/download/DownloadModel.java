/*
 * Fetches a remote file as a raw response body by asking the repository manager for the MainApi
 * Retrofit service and forwarding the URL. Gson and the Application are held only until onDestroy
 * clears them.
 */
package com.brivator.bican.mvp.model.download;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.download.DownloadContract;
import com.brivator.bican.mvp.model.api.MainApi;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@com.jess.arms.di.scope.ActivityScope
public class DownloadModel extends com.jess.arms.mvp.BaseModel implements DownloadContract.DownloadModel {
    private Gson gson;
    private Application application;

    @Inject
    public DownloadModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * No subscribeOn or observeOn is applied here, so the caller's subscription decides which
     * thread performs the request and receives the body.
     */
    @Override
    public Observable<ResponseBody> downloadFile(String url) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class).downloadFile(url);
    }
}
