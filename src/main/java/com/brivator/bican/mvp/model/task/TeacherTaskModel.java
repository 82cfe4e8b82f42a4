/*
 * Fetches pages of TeacherTaskListEntity through three TaskApi endpoints: getTeacherTaskList,
 * getTeacherWriteTaskList and getTeacherReadTaskList. Each is wrapped as an Observable that
 * subscribes on the IO scheduler and emits on the Android main thread. All three take the same
 * parameter map and return the same page type, so only the endpoint differs between them. The
 * service comes from the repository manager held by the base class, and gson and application live
 * only until onDestroy.
 */
package com.brivator.bican.mvp.model.task;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.task.TeacherTaskListEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import com.brivator.bican.mvp.contract.task.TeacherTaskContract;
import com.brivator.bican.mvp.model.api.TaskApi;

@com.jess.arms.di.scope.ActivityScope
public class TeacherTaskModel extends com.jess.arms.mvp.BaseModel implements TeacherTaskContract.TeacherTaskModel {
  private Gson gson;
  private Application application;

  @Inject
  public TeacherTaskModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

  @Deprecated
  public Observable<BaseJson<BasePage<TeacherTaskListEntity>>> getTeacherTaskList(HashMap<String, String> params) {
    return mRepositoryManager.obtainRetrofitService(TaskApi.class)
        .getTeacherTaskList(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  @Override
  public Observable<BaseJson<BasePage<TeacherTaskListEntity>>> getTeacherWriteTaskList(HashMap<String, String> params) {
    // params is forwarded unchanged; no defaults are added here.
    return mRepositoryManager.obtainRetrofitService(TaskApi.class)
        .getTeacherWriteTaskList(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }


  @Override
  public Observable<BaseJson<BasePage<TeacherTaskListEntity>>> getTeacherReadTaskList(HashMap<String, String> params) {
    return mRepositoryManager.obtainRetrofitService(TaskApi.class)
        .getTeacherReadTaskList(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

}
