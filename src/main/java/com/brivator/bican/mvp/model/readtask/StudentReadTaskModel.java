/*
 * Exposes two TaskApi requests, getReadTaskDescription by integer id and a page from
 * getStudentReadTaskList driven by a parameter map. Each is an Observable subscribed on the IO
 * scheduler and observed on the Android main thread. The service comes from the repository manager
 * held by the base class. gson and application are kept only until onDestroy clears them.
 */
package com.brivator.bican.mvp.model.readtask;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.model.api.TaskApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.task.ReadTaskDescriptionEntity;
import com.brivator.bican.mvp.model.entity.task.StudentReadTaskListEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import com.brivator.bican.mvp.contract.readtask.ReadTaskContract;

@com.jess.arms.di.scope.ActivityScope
public class StudentReadTaskModel extends com.jess.arms.mvp.BaseModel implements ReadTaskContract.ReadTaskModel {
  private Gson gson;
  private Application application;

  @Inject
  public StudentReadTaskModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
  public Observable<BaseJson<ReadTaskDescriptionEntity>> getReadTaskDescription(int id) {
    // id goes to getReadTaskDescription as given, with no range or sign check here.
    return mRepositoryManager.obtainRetrofitService(TaskApi.class)
        .getReadTaskDescription(id)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  @Override
  public Observable<BaseJson<BasePage<StudentReadTaskListEntity>>> getStudentReadTaskList(HashMap<String, String> params) {
    // params is forwarded unchanged with no defaults added, and each emission is one BasePage of
    // entries.
    return mRepositoryManager.obtainRetrofitService(TaskApi.class)
        .getStudentReadTaskList(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }
}
