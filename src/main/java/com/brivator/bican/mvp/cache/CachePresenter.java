package com.brivator.bican.mvp.cache;

import android.app.Application;

import com.jess.arms.http.a.c;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.report.ReportContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.a.c.a_2
public class CachePresenter extends com.jess.arms.c.b<ReportContract.Model, ReportContract.View>
{
	private RxErrorHandler errorHandler;
	private Application application;
	private com.jess.arms.b.c appManager;
	private c repositoryManager;

	@Inject
	public CachePresenter(ReportContract.Model model, ReportContract.View rootView,
						  RxErrorHandler handler, Application application, c repositoryManager,
						  com.jess.arms.b.c appManager)
	{
		super(model, rootView);
		this.errorHandler = handler;
		this.application = application;
		this.repositoryManager = repositoryManager;
		this.appManager = appManager;
	}

	@Override
	public void a()
	{
		// Parent teardown runs first, then the references are dropped.
		super.a();
		this.errorHandler = null;
		this.appManager = null;
		this.repositoryManager = null;
		this.application = null;
	}

	public void clearCache()
	{
		// The user session is reloaded only after this call returns, so it is rebuilt afterwards.
		com.jess.arms.d.c.a(application);
		UserSession.loadUser();
	}
}
