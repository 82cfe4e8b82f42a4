/*
 * Activity-scoped model for the composition contract: its injected constructor passes the
 * repository manager to BaseModel and keeps its own Gson and Application references, which
 * onDestroy releases.
 */
package com.brivator.bican.mvp.model.composition;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brivator.bican.mvp.composition.CompositionContract;

import javax.inject.Inject;

@ActivityScope
public class DataModel extends BaseModel implements CompositionContract.Model {
  private Gson gson;
  private Application application;
  @Inject
  public DataModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
    super(repositoryManager);
    this.gson = gson;
    this.application = application;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // These are nulled after the base teardown, so any use of the model after onDestroy finds null
    // references instead of the injected objects.
    this.gson = null;
    this.application = null;
  }
}
