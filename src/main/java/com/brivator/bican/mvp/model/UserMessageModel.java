/*
 * Activity-scoped model behind the user message screen. It loads a user by id and sends a second
 * request that takes an article id and a comment id, both through UserApi from the inherited
 * repository manager. Neither call is cached: each subscription goes to the network on the IO
 * scheduler and emits on the main thread.
 */
package com.brivator.bican.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.contract.UserMessageContract;
import com.brivator.bican.mvp.model.api.UserApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.user.ViewUserMessage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class UserMessageModel extends com.jess.arms.mvp.BaseModel implements UserMessageContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public UserMessageModel(IRepositoryManager repositoryManager,Gson gson,Application application) {
        super(repositoryManager);
        this.gson=gson;
        this.application=application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson=null;
        this.application=null;
    }

    @Override
    public Observable<BaseJson<ViewUserMessage>> getUserMessage(String id) {
        // The id string is forwarded as given, and the user comes back wrapped in BaseJson.
        return mRepositoryManager.obtainRetrofitService(UserApi.class)
                .getUserById(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> markMessageRead(String articleId, String commentId) {
        // articleId and commentId are passed to changeAttention in that order, and the untyped
        // BaseJson is returned unchanged.
        return mRepositoryManager.obtainRetrofitService(UserApi.class)
                .changeAttention(articleId, commentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
