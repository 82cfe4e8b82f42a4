/*
 * Gives the AccountSecurityContract presenter two calls to MainApi, both run on RxJava's io
 * scheduler and observed on the Android main thread. followUser posts a one-entry map to
 * modifyUser. checkFollowState sends its argument to checkUserNickName and yields a Boolean
 * result.
 */
package com.brivator.bican.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.mvp.contract2.AccountSecurityContract;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class UserAccountModel extends com.jess.arms.mvp.BaseModel implements AccountSecurityContract.Model {

    private Gson gson;
    private Application application;

    @Inject
    public UserAccountModel(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    @Override
    public Observable<BaseJson> followUser(String followPersonID) {
        // A fresh map is built per call, with the argument stored under the nickName key; for
        // example followUser("abc") sends {nickName=abc}.
        HashMap<String, String> keyWord = new HashMap<>();
        keyWord.put("nickName", followPersonID);
        return ApiProvider.service(MainApi.class).modifyUser(keyWord).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<Boolean>> checkFollowState(String followPersonID) {
        // The string goes to the endpoint unchanged; no map is built for this call.
        return ApiProvider.service(MainApi.class).checkUserNickName(followPersonID).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
