/*
 * Loads pages of review entries for a given state through getInviteMeV3, and sends a status
 * request for one entry by id. Both use the MainApi Retrofit service from the repository manager,
 * subscribed on the io scheduler and observed on the Android main thread. Gson and Application are
 * held from injection until onDestroy nulls them.
 */
package com.brivator.bican.mvp.model.classroom;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.contract3.ReviewContract;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.review.ReviewEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class ReviewModel extends com.jess.arms.mvp.BaseModel
    implements ReviewContract.ReviewModel {

  private Gson gson;

  private Application application;

  @Inject
  public ReviewModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
  public Observable<BaseJson<BasePage<ReviewEntity>>> fetchReviewPage(int stateId, int index) {
    // stateId and index are passed through unchanged and in this order, so any paging or range
    // rules are enforced by the server, not here.
    return mRepositoryManager.obtainRetrofitService(MainApi.class).getInviteMeV3(stateId, index)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  @Override
  public Observable<BaseJson> fetchReviewStatus(int id) {
    // This sends the same recommendArticle request as RecommendArticleModel.fetchArticleState, so
    // both models hit one endpoint with an id and get back an untyped BaseJson.
    return mRepositoryManager.obtainRetrofitService(MainApi.class).recommendArticle(id)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }
}
