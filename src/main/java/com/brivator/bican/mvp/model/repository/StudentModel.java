/*
 * Handles student requests for the student list screen through MainApi: a paged student query, a
 * call to removeStudent and a call to quitClass. Each method gets the service from the base
 * model's repository manager, subscribes on the IO scheduler and observes on the Android main
 * thread.
 */
package com.brivator.bican.mvp.model.repository;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.user.StudentListContract;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.class_manage.StudentEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class StudentModel extends com.jess.arms.mvp.BaseModel implements StudentListContract.Model {

    private Gson gson;
    private Application application;

    @Inject
    public StudentModel(IRepositoryManager appManager, Gson gson, Application application) {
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
    public Observable<BaseJson<BasePage<StudentEntity>>> getStudents(int classId, int studentId, int status) {
        // Reorders the arguments: the API takes studentId, status, classId while this method takes
        // classId, studentId, status. Since all three are ints, a swapped order would compile and
        // send wrong values; getStudents(7, 3, 1) calls getStudentsByClass(3, 1, 7).
        return mRepositoryManager.obtainRetrofitService(MainApi.class).getStudentsByClass(studentId, status, classId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> updateStudent(int classId, int studentId) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class).removeStudent(classId, studentId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> deleteStudent(int classId) {
        // Passes 2 as the second argument, unlike NoticeModel.quitClass, which passes 1.
        return mRepositoryManager.obtainRetrofitService(MainApi.class).quitClass(classId, 2)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
