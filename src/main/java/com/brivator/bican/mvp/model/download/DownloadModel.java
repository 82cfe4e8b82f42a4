package com.brivator.bican.mvp.model.download;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.f;
import com.brivator.bican.mvp.download.DownloadContract;
import com.brivator.bican.mvp.model.api.MainApi;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * Model behind DownloadContract that forwards download requests to MainApi.
 */
@com.jess.arms.a.c.a_2
public class DownloadModel extends com.jess.arms.c.a_2 implements DownloadContract.DownloadModel {
    private Gson gson;
    private Application application;

    @Inject
    public DownloadModel(f repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * Runs the superclass step first, then drops the Gson and Application references held here.
     */
    @Override
    public void c_() {
        super.c_();
        this.gson = null;
        this.application = null;
    }

    /**
     * No schedulers are applied, so the caller decides where the request runs and where the body
     * is read.
     */
    @Override
    public Observable<ResponseBody> downloadFile(String url) {
        return a_5.a(MainApi.class).downloadFile(url);
    }
}
