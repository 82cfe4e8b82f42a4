package com.brivator.bican.mvp.model.essay;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.f;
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

@com.jess.arms.a.c.a_2
public class EssayTaskModel extends com.jess.arms.c.a_2 implements ClassBeautifulEssayContract.ClassBeautifulEssayModel {
  private Gson gson;
  private Application application;

  @Inject
  public EssayTaskModel(f repositoryManager, Gson gson, Application application) {
    super(repositoryManager);
    this.gson = gson;
    this.application = application;
  }

  @Override
  public void c_() {
    // Calls super first, then clears gson and application. Nothing may read them afterwards.
    super.c_();
    this.gson = null;
    this.application = null;
  }

  @Override
  public Observable<BaseJson<TaskBeautifulEssayListEntity>> getBeautifulEssayTaskList() {
    // Takes no arguments, so every subscription asks for the same list.
    return a_5.a(TaskApi.class)
        .getBeautifulEssayTaskList()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  @Override
  public Observable<BaseJson> submitEssayEntry(HashMap<String, String> params) {
    // The result is a raw BaseJson, so callers get no typed payload back from a submission.
    return a_5.a(TaskApi.class)
        .submitEssayEntry(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  @Override
  public Observable<BaseJson<BasePage<TeacherTaskListEntity>>> getUnreviewedBeautifulEssayList(HashMap<String, String> params){
    // This is the same API call as in TeacherTaskModel. Params are passed through as the caller
    // built them.
    return a_5.a(TaskApi.class)
        .getUnreviewedBeautifulEssayList(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }
}
