/*
 * Model layer for the teacher authentication screen. It hands the repository manager to BaseModel
 * and fetches certificate information through the FamousTeacherApi Retrofit service, returning an
 * Observable that the caller subscribes to.
 */
package com.brivator.bican.model.famous;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brivator.bican.mvp.famous.TeacherAuthContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.famous.FamousTeacherAuthInfoEntity;
import com.brivator.bican.mvp.model.api.FamousTeacherApi;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class FamousTeacherAuthModelImpl extends BaseModel implements TeacherAuthContract.Model {

    private Gson gson;
    private Application application;

    @Inject
    public FamousTeacherAuthModelImpl(IRepositoryManager appManager, Gson gson, Application application) {
        super(appManager);
        this.gson = gson;
        this.application = application;
    }

    // Clears the injected references
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<FamousTeacherAuthInfoEntity>> getAuthInfo() {
        // The request runs on the RxJava io scheduler and results arrive on the Android main
        // thread, so subscribers may touch views directly; nothing is sent until something
        // subscribes.
        return mRepositoryManager.obtainRetrofitService(FamousTeacherApi.class).getCertificateInfo().subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread());
    }
}
