/*
 * Model with no requests of its own: it hands the repository manager to the base class and keeps
 * gson and application until onDestroy sets them to null.
 */
package com.brivator.bican.mvp.model.task;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Inject;

import com.brivator.bican.mvp.contract.task.EmptyTeacherContract;

@com.jess.arms.di.scope.ActivityScope
public class ReviewTaskModel extends com.jess.arms.mvp.BaseModel implements EmptyTeacherContract.EmptyTeacherModel {
  private Gson gson;
  private Application application;

  @Inject
  public ReviewTaskModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
    super(repositoryManager);
    this.gson = gson;
    this.application = application;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The fields are cleared after super.onDestroy, so the base teardown runs while they are still
    // set.
    this.gson = null;
    this.application = null;
  }
}
