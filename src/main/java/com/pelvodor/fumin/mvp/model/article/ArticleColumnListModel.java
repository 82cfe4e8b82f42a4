/*
 * Supplies the article column list from the network: fetchColumns hands the caller's query map to
 * the article API's listArticleColumns call and returns the paged result as an Observable. The
 * injected Gson and Application are kept from construction until onDestroy nulls them.
 */
package com.pelvodor.fumin.mvp.model.article;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.article.ColumnContract;
import com.pelvodor.fumin.mvp.entity.write.PelvoDorArticleColumnListEntity;
import com.pelvodor.fumin.mvp.api.ArticleApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class ArticleColumnListModel extends com.jess.arms.mvp.BaseModel implements ColumnContract.ColumnModel
{
	private com.google.gson.Gson gson;
	private Application application;

	@Inject
	public ArticleColumnListModel(com.jess.arms.integration.IRepositoryManager repositoryManager, com.google.gson.Gson gson, Application application)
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
	public Observable<BaseJson<BasePage<PelvoDorArticleColumnListEntity>>> fetchColumns(HashMap<String, String> params)
	{
		// The request runs on the RxJava IO scheduler and its result is delivered on the Android
		// main thread. The map is passed on unchanged, so the caller supplies every query
		// parameter.
		return mRepositoryManager.obtainRetrofitService(ArticleApi.class)
			.listArticleColumns(params)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread());
	}

}
