/*
 * Presenter for a screen whose only action clears the app's cached data and then reloads the user
 * session. The constructor keeps the injected error handler, application, image loader and app
 * manager. onDestroy runs the base cleanup and then drops all four, so clearCache needs to run
 * while the presenter is alive, because it reads the stored application.
 */
package com.brivator.bican.mvp.cache;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.report.ReportContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class CachePresenter extends com.jess.arms.mvp.BasePresenter<ReportContract.ReportContractModel, ReportContract.ReportContractView>
{
	private RxErrorHandler errorHandler;
	private Application application;
	private com.jess.arms.integration.AppManager appManager;
	private ImageLoader repositoryManager;

	@Inject
	public CachePresenter(ReportContract.ReportContractModel model, ReportContract.ReportContractView rootView,
						  RxErrorHandler handler, Application application, ImageLoader repositoryManager,
						  com.jess.arms.integration.AppManager appManager)
	{
		super(model, rootView);
		this.errorHandler = handler;
		this.application = application;
		this.repositoryManager = repositoryManager;
		this.appManager = appManager;
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		this.errorHandler = null;
		this.appManager = null;
		this.repositoryManager = null;
		this.application = null;
	}

	public void clearCache()
	{
		com.jess.arms.utils.DataHelper.clearCache(application);
		// Runs only after the clear call has returned, so the session reload follows the cache
		// clear.
		UserSession.loadUser();
	}
}
