/*
 * Fetches the students of one class through getStudentsByClass on the MainApi Retrofit service
 * that the repository manager provides. The request runs on the io scheduler and its result is
 * delivered on the Android main thread. The Gson and Application fields are filled by injection
 * and cleared in onDestroy.
 */
package com.brivator.bican.mvp.model.classroom;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.contract3.StudentListContract;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.class_manage.StudentEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class StudentModel extends com.jess.arms.mvp.BaseModel
    implements StudentListContract.StudentListModel {

  private Gson gson;

  private Application application;

  @Inject
  public
  StudentModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
  public Observable<BaseJson<BasePage<StudentEntity>>> fetchStudentPage(int classId) {
    // The two leading arguments are fixed at 1 and 100 and only classId varies. Every call
    // therefore sends the same request shape for a given class, and a caller has no way to ask for
    // other values through this method.
    return mRepositoryManager.obtainRetrofitService(MainApi.class)
        .getStudentsByClass(1, 100, classId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }
}
