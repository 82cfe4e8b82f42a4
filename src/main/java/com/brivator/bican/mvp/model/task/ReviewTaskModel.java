package com.brivator.bican.mvp.model.task;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.f;

import javax.inject.Inject;

import com.brivator.bican.mvp.contract.task.EmptyTeacherContract;

@com.jess.arms.a.c.a_2
public class ReviewTaskModel extends com.jess.arms.c.a_2 implements EmptyTeacherContract.EmptyTeacherModel {
  private Gson gson;
  private Application application;

  @Inject
  public ReviewTaskModel(f repositoryManager, Gson gson, Application application) {
    super(repositoryManager);
    this.gson = gson;
    this.application = application;
  }

  @Override
  public void c_() {
    super.c_();
    this.gson = null;
    this.application = null;
  }
}
