/*
 * Fetches the class list from MainApi.getClassByTeacher as an Observable that runs on the IO
 * scheduler and is delivered on the Android main thread. The service comes from the repository
 * manager the base class holds. gson and application are kept only until onDestroy.
 */
package com.brivator.bican.mvp.model.essay;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.ClassEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import com.brivator.bican.mvp.contract.classtask.ClassListContract;
import com.brivator.bican.mvp.model.api.MainApi;

/**
 * 班级列表
 */

@com.jess.arms.di.scope.ActivityScope
public class ClassListModel extends com.jess.arms.mvp.BaseModel implements ClassListContract.ClassListModel {
  private Gson gson;
  private Application application;

  @Inject
  public ClassListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
    super(repositoryManager);
    this.gson = gson;
    this.application = application;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // From here on, gson and application read as null.
    this.gson = null;
    this.application = null;
  }

  @Override
  public Observable<BaseJson<List<ClassEntity>>> getClassList() {
    // subscribeOn runs the request on the IO pool and observeOn hands results to the main thread,
    // so subscribers can update views without switching threads.
    return mRepositoryManager.obtainRetrofitService(MainApi.class)
        .getClassByTeacher()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }
}
