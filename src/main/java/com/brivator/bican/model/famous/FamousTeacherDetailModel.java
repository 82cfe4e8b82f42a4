/*
 * Serves a teacher's detail screen with four network calls, each made through a Retrofit service
 * from the repository manager: the teacher detail, toggling attention on the teacher, wallet
 * information, and submitting a reward. Every method returns an Observable that does nothing until
 * subscribed, runs on the I/O scheduler and emits on the Android main thread, so observers can
 * update views directly. The held Gson and Application references live until onDestroy clears
 * them.
 */
package com.brivator.bican.model.famous;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brivator.bican.mvp.famous.FamousDetailContract;
import com.brivator.bican.mvp.model.api.FamousTeacherApi;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.api.UserApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.famous.FamousDetailEntity;
import com.brivator.bican.mvp.model.entity.mine.WalletMessage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class FamousTeacherDetailModel extends BaseModel implements FamousDetailContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public FamousTeacherDetailModel(IRepositoryManager repositoryManager,
                                    Gson gson, Application application) {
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
    public Observable<BaseJson<FamousDetailEntity>> loadDetail(String teacherUserId) {
        return mRepositoryManager.obtainRetrofitService(FamousTeacherApi.class).getTeacherDetail(teacherUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Goes to the user service, not the teacher service. Both arguments are forwarded unchanged,
     * so the caller and the server decide what the status string means.
     */
    @Override
    public Observable<BaseJson> changeAttention(String teacherUserId,String status) {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).changeAttention(teacherUserId,status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<WalletMessage>> getPropertyInfo() {
        return mRepositoryManager.obtainRetrofitService(MainApi.class).getPropertyInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The reward fields travel as the caller's map with no checks here, and an empty map still
     * issues the request.
     */
    @Override
    public Observable<BaseJson> offerReward(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(FamousTeacherApi.class).offerReward(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
