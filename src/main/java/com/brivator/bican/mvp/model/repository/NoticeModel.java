/*
 * Serves the profile screen's model contract with a message fetch and a quit-class request against
 * MainApi. Each call takes the service from the base model's repository manager, runs its
 * subscription on the IO scheduler and delivers results on the Android main thread.
 */
package com.brivator.bican.mvp.model.repository;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.user.ProfileContract;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.user.UserMessage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class NoticeModel extends com.jess.arms.mvp.BaseModel implements ProfileContract.Model {

    private Gson gson;
    private Application application;

    @Inject
    public NoticeModel(IRepositoryManager appManager, Gson gson, Application application) {
        super(appManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<UserMessage>> getUserMessage() {
        return mRepositoryManager.obtainRetrofitService(MainApi.class).getUserMessage().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> quitClass(int id) {
        // Sends the id with 1 as the second argument; StudentModel.deleteStudent calls the same
        // quitClass endpoint with 2, so the two calls differ only in that value.
        return mRepositoryManager.obtainRetrofitService(MainApi.class).quitClass(id, 1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
