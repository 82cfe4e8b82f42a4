/*
 * Loads paged article lists for a class and sends a recommend request for a single article. Both
 * calls go through the MainApi Retrofit service that the repository manager provides. Each request
 * is subscribed on the io scheduler and observed on the Android main thread. Gson and Application
 * are stored at injection and dropped in onDestroy.
 */
package com.brivator.bican.mvp.model.classroom;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.contract3.RecommendArticleContract;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.recommend.RecommendArticleEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class RecommendArticleModel extends com.jess.arms.mvp.BaseModel
    implements RecommendArticleContract.RecommendArticleModel {

  private Gson gson;

  private Application application;

  @Inject
  public
  RecommendArticleModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
  public Observable<BaseJson<BasePage<RecommendArticleEntity>>> fetchArticlePage(int classId,
      int state, int index) {
    // classId, state and index are forwarded unchanged and in this order, and none of them is
    // range-checked here. A zero or negative index reaches the server as it is.
    return mRepositoryManager.obtainRetrofitService(MainApi.class).getPubArticleList(classId, state, index)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  @Override
  public Observable<BaseJson> fetchArticleState(int id) {
    // Only the article id is sent. The reply is a plain BaseJson with no typed payload, so callers
    // get the response envelope without typed data.
    return mRepositoryManager.obtainRetrofitService(MainApi.class).recommendArticle(id).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }
}
