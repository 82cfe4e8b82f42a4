/*
 * Wraps three TaskApi calls, getBeautifulArticleList, addReadTask and getTeacherReadTaskList, as
 * Observables that subscribe on the IO scheduler and emit on the Android main thread. Each call
 * obtains the service from the repository manager the base class holds. gson and application are
 * kept only until onDestroy nulls them.
 */
package com.brivator.bican.mvp.model.essay;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.model.api.TaskApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.task.TaskBeautifulEssayListEntity;
import com.brivator.bican.mvp.model.entity.task.TeacherTaskListEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import com.brivator.bican.mvp.contract.classtask.ClassBeautifulEssayContract;

/**
 * A component that declares this same scope keeps one instance for its lifetime.
 */
@com.jess.arms.di.scope.ActivityScope
public class EssayTaskModel extends com.jess.arms.mvp.BaseModel implements ClassBeautifulEssayContract.ClassBeautifulEssayModel {
  private Gson gson;
  private Application application;

  @Inject
  public EssayTaskModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
  public Observable<BaseJson<TaskBeautifulEssayListEntity>> getTaskBeautifulEssay() {
    return mRepositoryManager.obtainRetrofitService(TaskApi.class)
        .getBeautifulArticleList()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  @Override
  public Observable<BaseJson> getBeautifulEssayInfo(HashMap<String, String> params) {
    // params goes unchanged to addReadTask, so the result is that call's untyped BaseJson; nothing
    // here checks keys or values.
    return mRepositoryManager.obtainRetrofitService(TaskApi.class)
        .addReadTask(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  @Override
  public Observable<BaseJson<BasePage<TeacherTaskListEntity>>> getTeacherTaskList(HashMap<String, String> params){
    // Uses the same threading as the other two calls, and params is likewise forwarded with no
    // defaults added.
    return mRepositoryManager.obtainRetrofitService(TaskApi.class)
        .getTeacherReadTaskList(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }
}
