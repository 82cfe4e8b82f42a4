package com.brivator.bican.mvp.model.repository;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.f;
import com.brivator.bican.mvp.user.ClassListContract;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.api.TaskApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.ClassEntity;
import com.brivator.bican.mvp.model.entity.task.ClassListEntity;
import com.brivator.bican.mvp.model.entity.task.TaskBeautifulEssayListEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

@com.jess.arms.a.c.a_2
public class ClassModel extends com.jess.arms.c.a_2 implements ClassListContract.Model {

    private Gson gson;
    private Application application;

    @Inject
    public ClassModel(f appManager, Gson gson, Application application) {
        super(appManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void c_() {
        super.c_();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<List<ClassEntity>>> getClasses() {
        return a_5.a(MainApi.class).getClassByTeacher()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<List<ClassListEntity>>> getClassLists(int classId) {
        // classId is passed straight through to getClassList.
        return a_5.a(TaskApi.class).getClassList(classId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<TaskBeautifulEssayListEntity>> getBeautifulEssays() {
        return a_5.a(TaskApi.class).getBeautifulArticleList()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
