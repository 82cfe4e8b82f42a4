package com.brivator.bican.model.famous;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.f;
import com.jess.arms.c.a_2;
import com.brivator.bican.mvp.famous.TeacherAuthContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.famous.FamousTeacherAuthInfoEntity;
import com.brivator.bican.mvp.model.api.FamousTeacherApi;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Model behind TeacherAuthContract. Its one request fetches certificate info.
 */
@com.jess.arms.a.c.a_2
public class FamousTeacherAuthModelImpl extends a_2 implements TeacherAuthContract.Model {

    private Gson gson;
    private Application application;

    @Inject
    public FamousTeacherAuthModelImpl(f appManager, Gson gson, Application application) {
        super(appManager);
        this.gson = gson;
        this.application = application;
    }

    // Clears the injected references
    @Override
    public void c_() {
        // Parent cleanup runs before the local references are nulled.
        super.c_();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<FamousTeacherAuthInfoEntity>> getAuthInfo() {
        // The request runs on an RxJava IO thread and its result arrives on the Android main
        // thread. Nothing is sent until someone subscribes.
        return a_5.a(FamousTeacherApi.class).getCertificateInfo().subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread());
    }
}
