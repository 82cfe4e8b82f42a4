/*
 * Presenter that fetches a message summary and reports the outcome. loadUnreadCount subscribes to
 * c_3.loadMessageSummary() on the schedulers chosen by RxUtils.applySchedulers(d_3). For a
 * successful response it hands the payload to d_3.showMessageSummary, and otherwise it passes the
 * server message to d_3.showError. The constructor stores the injected error handler, application,
 * image loader and app manager for use by that subscription, and the a() override drops those
 * references.
 */
package com.brivator.bican.mvp.message;

import android.app.Application;

import com.brivator.bican.mvp.message.bulletin.MessageCountRefreshContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.message.MessageCountEntity;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class MessageCountPresenter
		extends com.jess.arms.mvp.BasePresenter<MessageCountRefreshContract.Model, MessageCountRefreshContract.View> {
	private RxErrorHandler errorHandler;
	private com.jess.arms.integration.AppManager appManager;
	private com.jess.arms.http.imageloader.ImageLoader imageLoader;
	private Application application;


	@Inject
	public MessageCountPresenter(MessageCountRefreshContract.Model model, MessageCountRefreshContract.View rootView
			, RxErrorHandler handler
			, Application application
			, com.jess.arms.http.imageloader.ImageLoader imageLoader
			, com.jess.arms.integration.AppManager appManager) {
		super(model, rootView);
		this.errorHandler = handler;
		this.application = application;
		this.imageLoader = imageLoader;
		this.appManager = appManager;
	}

	public void loadUnreadCount() {
		// The application and error handler fields are read when the subscriber is created, so
		// calling this after a() has cleared them passes nulls into LoadingErrorSubscriber.
		c_3.loadMessageSummary().compose(RxUtils.applySchedulers(d_3)).subscribe(new LoadingErrorSubscriber<BaseJson<MessageCountEntity>>(application, errorHandler, d_3, false) {
			@Override
			public void onNext(BaseJson<MessageCountEntity> response) {
				handleResponse(response);
			}

			public void handleResponse(BaseJson<MessageCountEntity> response) {
				// A response whose isSuccess() is false still arrives through onNext, so that
				// failure case is reported here with the server's message.
				if (response.isSuccess()) {
					d_3.showMessageSummary(response.getData());
				} else {
					d_3.showError(response.getMsg());
				}
			}
		});
	}

	@Override
	public void a() {
		super.a();
		// Cleared only after super.a() has run, releasing the references this presenter holds.
		this.errorHandler = null;
		this.appManager = null;
		this.imageLoader = null;
		this.application = null;
	}
}
