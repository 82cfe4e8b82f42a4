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

/**
 * Model for the article column list. It forwards the caller's parameters to listArticleColumns
 * without adding or checking any.
 */
@com.jess.arms.a.c.a_2
public class ArticleColumnListModel extends com.jess.arms.c.a_2 implements ColumnContract.ColumnModel
{
	private com.google.gson.Gson gson;
	private Application application;

	@Inject
	public ArticleColumnListModel(com.jess.arms.b.f repositoryManager, com.google.gson.Gson gson, Application application)
	{
		super(repositoryManager);
		this.gson = gson;
		this.application = application;
	}

	// Drops the injected references when the model is destroyed
	@Override
	public void c_()
	{
		super.c_();
		// Both fields are null after teardown, so the model cannot be reused.
		this.gson = null;
		this.application = null;
	}

	@Override
	public Observable<BaseJson<BasePage<PelvoDorArticleColumnListEntity>>> fetchColumns(HashMap<String, String> params)
	{
		// Subscription work runs on the IO scheduler, and emissions reach subscribers on the main
		// thread.
		return a_5.a(ArticleApi.class)
			.listArticleColumns(params)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread());
	}

}
