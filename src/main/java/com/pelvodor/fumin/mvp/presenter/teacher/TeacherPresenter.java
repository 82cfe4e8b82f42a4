/*
 * Presenter for the alternate teacher contract that only holds injected services and releases them
 * on destroy. It declares no methods besides its constructor and onDestroy.
 */
package com.pelvodor.fumin.mvp.presenter.teacher;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.teacher.TeacherContractAlt;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class TeacherPresenter extends com.jess.arms.mvp.BasePresenter<TeacherContractAlt.TeacherAltModel, TeacherContractAlt.TeacherAltView> {
	private RxErrorHandler errorHandler;
	private Application    application;
	private com.jess.arms.http.imageloader.ImageLoader imageLoader;
	private com.jess.arms.integration.AppManager     appManager;

	/**
	 * The model and view go to the base presenter; the four services are stored in fields.
	 */
	@Inject
	public TeacherPresenter(TeacherContractAlt.TeacherAltModel model, TeacherContractAlt.TeacherAltView rootView, RxErrorHandler handler,
	                        Application application, com.jess.arms.http.imageloader.ImageLoader loader, com.jess.arms.integration.AppManager appManager) {
		super(model, rootView);
		this.errorHandler = handler;
		this.application = application;
		this.imageLoader = loader;
		this.appManager = appManager;
	}

	/**
	 * Nulls the stored services after the base cleanup, so they are no longer reachable from this
	 * presenter.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		this.errorHandler = null;
		this.appManager = null;
		this.imageLoader = null;
		this.application = null;
	}
}
