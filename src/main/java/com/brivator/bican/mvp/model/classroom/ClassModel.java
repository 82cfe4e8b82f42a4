/*
 * Fetches the list of classes for the presenter by calling getClassByTeacher on the MainApi
 * Retrofit service that the repository manager provides. The request runs on the RxJava io
 * scheduler, and its result is delivered on the Android main thread. The injected Gson and
 * Application are kept only until onDestroy clears them.
 */
package com.brivator.bican.mvp.model.classroom;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.contract3.ClassListContract;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.ClassEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class ClassModel extends com.jess.arms.mvp.BaseModel
    implements ClassListContract.ClassListModel {

  private Gson gson;

  private Application application;

  @Inject
  public
  ClassModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
  public Observable<BaseJson<List<ClassEntity>>> fetchClassList() {
    // The request takes no arguments. Because the Retrofit Observable is cold, nothing is sent
    // until the caller subscribes, and subscribeOn keeps that network work off the subscribing
    // thread.
    return mRepositoryManager.obtainRetrofitService(MainApi.class).getClassByTeacher()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }
}
