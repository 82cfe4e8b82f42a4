/*
 * Requests the paged research article list through the article API's listArticles call and exposes
 * it as an Observable. The injected Gson and Application are dropped in onDestroy.
 */
package com.pelvodor.fumin.mvp.model.article;

import android.app.Application;

import com.pelvodor.fumin.mvp.entity.ResearchArticleListEntity;
import com.pelvodor.fumin.mvp.api.ArticleApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class ResearchArticleListModel extends com.jess.arms.mvp.BaseModel implements com.pelvodor.fumin.mvp.contract.article.ArticleContractAlt.ArticleAltModel
{
	private com.google.gson.Gson gson;
	private Application application;

	@Inject
	public ResearchArticleListModel(com.jess.arms.integration.IRepositoryManager repositoryManager, com.google.gson.Gson gson, Application application)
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
		// Unlike MemberArticleListModel, this adds no memberId and forwards the query map exactly
		// as given. Work is subscribed on the IO scheduler and delivered on the main thread.
		return mRepositoryManager.obtainRetrofitService(ArticleApi.class)
			.listArticles(params)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread());
	}

}
