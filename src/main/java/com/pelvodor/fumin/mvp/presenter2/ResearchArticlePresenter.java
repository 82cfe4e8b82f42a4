/*
 * Connects a BaseContract.Model to a BaseContract.View2 through the base presenter, and also holds
 * the error handler, Application, image loader and app manager it is given. It adds no request
 * logic of its own. Its lifecycle ends in onDestroy, which runs the base cleanup and then nulls
 * each helper.
 */
package com.pelvodor.fumin.mvp.presenter2;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.BaseContract;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class ResearchArticlePresenter extends BasePresenter < BaseContract.Model, BaseContract.View2 >
{
	private RxErrorHandler errorHandler;
	private com.jess.arms.integration.AppManager appManager;
	private Application application;
	private ImageLoader imageLoader;

	@Inject
	public ResearchArticlePresenter(BaseContract.Model model, BaseContract.View2 rootView, RxErrorHandler errorHandler, Application application,
	                                ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager)
	{
		super(model, rootView);
		this.errorHandler = errorHandler;
		this.application = application;
		this.imageLoader = imageLoader;
		this.appManager = appManager;
	}

	// Releases the injected helpers when the presenter is destroyed
	@Override
	public void onDestroy()
	{
		// Base cleanup runs first. After that the four helper fields are null, so any later use of
		// them here finds nothing.
		super.onDestroy();
		this.errorHandler = null;
		this.appManager = null;
		this.imageLoader = null;
		this.application = null;
	}

}
