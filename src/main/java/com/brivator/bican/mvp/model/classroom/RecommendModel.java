/*
 * Fetches pages of recommended articles filtered by a state value, and fetches a recommendation
 * count. Both requests go through the MainApi Retrofit service obtained from the repository
 * manager. Each Observable does its network work on the io scheduler and emits on the Android main
 * thread. The Gson and Application references passed in at injection are set to null in onDestroy.
 */
package com.brivator.bican.mvp.model.classroom;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.contract3.RecommendContract;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.recommend.RecommandCountEntity;
import com.brivator.bican.mvp.model.entity.recommend.RecommendedArticleEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class RecommendModel extends com.jess.arms.mvp.BaseModel
    implements RecommendContract.RecommendModel {

  private Gson gson;

  private Application application;

  @Inject
  public
  RecommendModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
  public Observable<BaseJson<BasePage<RecommendedArticleEntity>>> fetchRecommendPage(int state, int index) {
    // state and index go to getRecommendedArticles unchanged and in this order, with no checks
    // here. For example, fetchRecommendPage(0, 1) sends exactly 0 and 1.
    return mRepositoryManager.obtainRetrofitService(MainApi.class)
        .getRecommendedArticles(state, index)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  @Override
  public Observable<BaseJson<RecommandCountEntity>> fetchRecommendCount() {
    // The count request takes no arguments. The same Observable setup applies: it is cold until
    // subscribed, runs on io and emits on the main thread.
    return mRepositoryManager.obtainRetrofitService(MainApi.class)
        .getRecommendCountUpdate()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }
}
