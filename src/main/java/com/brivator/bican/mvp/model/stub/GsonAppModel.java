/*
 * Activity-scoped model implementing the user contract's Model. Its injected constructor hands the
 * repository manager to BaseModel and keeps Gson and the Application; onDestroy clears both to
 * null after the base teardown, so neither can be used once the model is destroyed.
 */
package com.brivator.bican.mvp.model.stub;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brivator.bican.mvp.stub.StubContract;

import javax.inject.Inject;

@ActivityScope
public class GsonAppModel extends BaseModel implements com.brivator.bican.mvp.contract.user.UserContract.Model {
  private Gson gson;
  private Application application;
  @Inject
  public GsonAppModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
}
