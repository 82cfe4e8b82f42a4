/*
 * Model without requests of its own: the repository manager goes to the base class, and gson and
 * application are held until onDestroy sets both to null.
 */
package com.brivator.bican.mvp.model.readtask;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Inject;

import com.brivator.bican.mvp.contract.readtask.EmptyReadContract;

@com.jess.arms.di.scope.ActivityScope
public class ReadTaskDetailModel extends com.jess.arms.mvp.BaseModel implements EmptyReadContract.EmptyReadModel {
  private Gson gson;
  private Application application;

  @Inject
  public ReadTaskDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
    super(repositoryManager);
    this.gson = gson;
    this.application = application;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Any later read of gson or application gets null.
    this.gson = null;
    this.application = null;
  }
}
