/*
 * Gives the UserInfoContract presenter two MainApi calls. One is a nickname availability check
 * that yields a Boolean. The other packs the form values into a string map for completeBaseInfo
 * and returns the resulting UserMessage. Both run on RxJava's io scheduler and emit on the Android
 * main thread.
 */
package com.brivator.bican.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.mvp.contract2.UserInfoContract;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.user.UserMessage;

import framework.tools.TextDateUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class UserInfoModel2 extends com.jess.arms.mvp.BaseModel implements UserInfoContract.Model {

    private Gson gson;
    private Application application;

    @Inject
    public UserInfoModel2(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<Boolean>> checkNameAvailable(String nickName) {
        return ApiProvider.service(MainApi.class).checkUserNickName(nickName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<UserMessage>> updateUserInfo(int roleType, String firstName, String lastName, String certificateNumber, String nickName) {
        HashMap<String, String> params = new HashMap<>();
        // Concatenation turns the int into text, so a roleType of 2 is sent as "2".
        params.put("roleType", roleType + "");
        // firstName, lastName and nickName are put even when null, which HashMap allows, so they
        // are never filtered out here.
        params.put("firstName", firstName);
        params.put("lastName", lastName);
        params.put("nickName", nickName);
        // certificateNumber is the one optional field: it is added only when TextDateUtils.isBlank
        // returns false for it.
        if (!TextDateUtils.isBlank(certificateNumber)) {
            params.put("certificateNumber", certificateNumber);
        }
        return ApiProvider.service(MainApi.class).completeBaseInfo(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
