/*
 * Fetches one bulletin by message id from the MainApi Retrofit service for BulletinContract. The
 * Observable it returns is cold, so no request is made until a presenter subscribes; the network
 * work then runs on the IO scheduler and the result or error arrives on the Android main thread.
 */
package com.brivator.bican.mvp.model.message2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.message.bulletin.BulletinContract;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.message.BulletinEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class BulletinModel extends com.jess.arms.mvp.BaseModel implements BulletinContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public BulletinModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * The id goes to getBulletin unchecked. Any failure reaches the subscriber's error path,
     * because nothing in this chain catches or retries.
     */
    @Override
    public Observable<BaseJson<BulletinEntity>> loadBulletin(int messageId) {
        return mRepositoryManager
                .obtainRetrofitService(MainApi.class)
                .getBulletin(messageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
