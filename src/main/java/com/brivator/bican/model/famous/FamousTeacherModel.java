/*
 * Supplies banner data. getBanners asks the teacher Retrofit service, taken from the repository
 * manager, for the banner list with the fixed argument "0", runs the call on the I/O scheduler and
 * delivers it on the Android main thread. Gson and Application are kept only until onDestroy nulls
 * them.
 */
package com.brivator.bican.model.famous;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brivator.bican.mvp.famous.BannerContract;
import com.brivator.bican.mvp.model.api.FamousTeacherApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.banner.BannerSimpleInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class FamousTeacherModel extends BaseModel implements BannerContract.Model {

    private Gson gson;
    private Application application;

    @Inject
    public FamousTeacherModel(IRepositoryManager repositoryManager,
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

    /**
     * Each subscription issues a new request; nothing is cached here.
     */
    @Override
    public Observable<BaseJson<List<BannerSimpleInfo>>> getBanners() {
        return mRepositoryManager.obtainRetrofitService(FamousTeacherApi.class).getBannerList("0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
