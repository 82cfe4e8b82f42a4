/*
 * Fetches what a school picker needs from MainApi: the province list, a grade list for an id, and
 * the schools of a city, optionally filtered by a keyword. Each method takes the MainApi Retrofit
 * service from the repository manager, runs the request on the RxJava io scheduler and delivers
 * the result on the Android main thread, so a subscriber can update views directly. Gson and
 * Application are held from construction until onDestroy.
 */
package com.brivator.bican.mvp.model.school;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.GradeEntity;
import com.brivator.bican.mvp.model.entity.ProvinceEntity;
import com.brivator.bican.mvp.model.entity.SchoolEntity;

import framework.tools.TextDateUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 选择学校Model
 */
@com.jess.arms.di.scope.ActivityScope
public class SchoolModel extends com.jess.arms.mvp.BaseModel {
    private Gson gson;
    private Application application;

    @Inject
    public SchoolModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are dropped after the base teardown, so a destroyed model keeps no
        // Application.
        this.gson = null;
        this.application = null;
    }

    public Observable<BaseJson<List<ProvinceEntity>>> getProvinces() {
        return mRepositoryManager.obtainRetrofitService(MainApi.class).getProvinceAndCity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseJson<List<GradeEntity>>> getGrades(int cityId) {
        // The int goes to getGradeListBySchool unchanged. Nothing checks it here, so 0 or a
        // negative id reaches the server as is.
        return mRepositoryManager.obtainRetrofitService(MainApi.class).getGradeListBySchool(cityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseJson<List<SchoolEntity>>> getSchools(int cityId, String keyWord) {
        // Parameters travel as strings, so cityId 12 becomes "12". keyWords is added only when
        // TextDateUtils.isEmpty reports the keyword as not empty. For example, getSchools(12,
        // "park") sends {cityId=12, keyWords=park}, and an empty keyword sends only cityId.
        Map<String, String> map = new HashMap<>();
        map.put("cityId", cityId + "");
        if (!TextDateUtils.isEmpty(keyWord))
            map.put("keyWords", keyWord);
        return mRepositoryManager.obtainRetrofitService(MainApi.class).getSchoolByCity(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
