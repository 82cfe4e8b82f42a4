/*
 * Exposes two article API requests as Observables. fetchArticles forwards a query map to
 * listArticles for a paged list, and fetchWriteArticle sends one article id to checkWriteStudies
 * and returns a PelvoDorCanWriteArticleEntity. Both subscribe on the IO scheduler and deliver on
 * the Android main thread. Gson and Application are released in onDestroy.
 */
package com.pelvodor.fumin.mvp.model.article;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.article.WriteArticleContract;
import com.pelvodor.fumin.mvp.entity.ResearchArticleListEntity;
import com.pelvodor.fumin.mvp.entity.write.PelvoDorCanWriteArticleEntity;
import com.pelvodor.fumin.mvp.api.ArticleApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class WriteArticleModel extends com.jess.arms.mvp.BaseModel implements WriteArticleContract.WriteArticleModel
{
	private com.google.gson.Gson gson;
	private Application application;

	@Inject
	public WriteArticleModel(com.jess.arms.integration.IRepositoryManager repositoryManager, com.google.gson.Gson gson, Application application)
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
		// The request is identical to ResearchArticleListModel.fetchArticles: the map is sent
		// unchanged and no memberId is added.
		return mRepositoryManager.obtainRetrofitService(ArticleApi.class)
			.listArticles(params)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread());
	}

	@Override
	public Observable<BaseJson<PelvoDorCanWriteArticleEntity>> fetchWriteArticle(String articleId)
	{
		// The articleId string is passed through untouched. Each subscription issues its own
		// request, so subscribing twice sends the check twice.
		return mRepositoryManager.obtainRetrofitService(ArticleApi.class)
				.checkWriteStudies(articleId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}
}
