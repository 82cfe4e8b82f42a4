/*
 * Fetches the paged research article list for one member. fetchArticles writes the user id from
 * UserSession into the query map, then calls the article API's listArticles with that map. Gson
 * and Application are held until onDestroy clears them.
 */
package com.pelvodor.fumin.mvp.model.article;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.article.ArticleContract;
import com.pelvodor.fumin.mvp.entity.ResearchArticleListEntity;
import com.pelvodor.fumin.mvp.api.ArticleApi;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class MemberArticleListModel extends com.jess.arms.mvp.BaseModel implements ArticleContract.ArticleModel
{
	private com.google.gson.Gson gson;
	private Application application;

	@Inject
	public MemberArticleListModel(com.jess.arms.integration.IRepositoryManager repositoryManager, com.google.gson.Gson gson, Application application)
	{
		super(repositoryManager);
		this.gson = gson;
		this.application = application;
	}

	// Drops the injected references when the model is destroyed
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		this.gson = null;
		this.application = null;
	}

	@Override
	public Observable<BaseJson<BasePage<ResearchArticleListEntity>>> fetchArticles(HashMap<String, String> params)
	{
		// put writes into the caller's own map, so memberId stays in it after the call and
		// replaces any memberId already there. Appending "" turns the id into text; an id of 42 is
		// sent as "42". A null params map throws NullPointerException here.
		params.put("memberId", UserSession.getUserId() + "");
		// The network call runs on the IO scheduler, and results and errors arrive on the Android
		// main thread.
		return mRepositoryManager.obtainRetrofitService(ArticleApi.class)
			.listArticles(params)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread());
	}

}
