/*
 * Runs three requests, each keyed by an order id and a bizCode: queryOrder creates a pay order and
 * hands the returned string to the view, requestWxPay fetches pay data for the view to start
 * payment with, and confirmOrder checks the pay status and asks the view for a pay permission on
 * success. The presenter keeps no state between them, so the view decides the order they run in,
 * and failures go to showPayFailed.
 */
package com.brivator.bican.mvp.presenter.mine;

import android.app.Application;

import com.brivator.bican.app.AppConstants;
import com.brivator.bican.mvp.contract.mine.wallet.WxPayContract.WxPayModel;
import com.brivator.bican.mvp.contract.mine.wallet.WxPayContract.WxPayView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.mine.WxPayData;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;
import framework.tools.TextDateUtils;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 微信支付:下单、获取支付参数、确认支付结果
 */
@com.jess.arms.di.scope.ActivityScope
public class WxPayPresenter extends com.jess.arms.mvp.BasePresenter<WxPayModel, WxPayView> {
	private RxErrorHandler errorHandler;
	private com.jess.arms.http.imageloader.ImageLoader cache;
	private com.jess.arms.integration.AppManager appManager;
	private Application application;
	
	@Inject
	public WxPayPresenter(WxPayModel model, WxPayView rootView
		, RxErrorHandler handler, Application application, com.jess.arms.http.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
		super(model, rootView);
		this.errorHandler = handler;
		this.application = application;
		this.cache = imageLoader;
		this.appManager = appManager;
	}
	
	@Override
	public void onDestroy() {
		// References are dropped only after super.onDestroy() has returned.
		super.onDestroy();
		this.errorHandler = null;
		this.appManager = null;
		this.cache = null;
		this.application = null;
	}
	
	
	/**
	 * Calls the model's createWxPayOrder and passes the response data string to
	 * onWxPayOrderCreated.
	 */
	public void queryOrder(String orderId, int bizCode) {
		mModel.createWxPayOrder(orderId, bizCode)
			.compose(RxUtils.applySchedulers(mRootView))
			.subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, true) {
				@Override
				public void onNext(@NonNull Object o) {
					handleResponse((BaseJson) o);
				}
				
				public void handleResponse(@NonNull BaseJson<String> response) {
					if (response.isSuccess()) {
						WxPayPresenter.this.mRootView.onWxPayOrderCreated(response.getData());
					} else {
						// A blank server message is replaced by the text AppConstants maps from
						// the response status before the failure is shown.
						if (TextDateUtils.isBlank(response.getMsg()))
							response.setMsg(AppConstants.getErrorMessage(response.getStatus()));
						WxPayPresenter.this.mRootView.showPayFailed(response.getMsg());
					}
				}
			});
	}
	
	public void requestWxPay(String orderId, int bizCode) {
		mModel.getWxPayData(orderId, bizCode)
			.compose(RxUtils.applySchedulers(mRootView))
			.subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, true) {
				@Override
				public void onNext(@NonNull Object o) {
					handleResponse((BaseJson) o);
				}
				
				public void handleResponse(@NonNull BaseJson<WxPayData> response) {
					if (response.isSuccess()) {
						WxPayPresenter.this.mRootView.startWxPay(response.getData());
					} else {
						// Same blank-message fallback as in queryOrder.
						if (TextDateUtils.isBlank(response.getMsg()))
							response.setMsg(AppConstants.getErrorMessage(response.getStatus()));
						WxPayPresenter.this.mRootView.showPayFailed(response.getMsg());
					}
				}
			});
	}
	
	
	/**
	 * Success here triggers requestPayPermission on the view rather than a success message.
	 */
	public void confirmOrder(String orderId, int bizCode) {
		mModel.checkPayStatus(orderId, bizCode)
			.compose(RxUtils.applySchedulers(mRootView))
			.subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, true) {
				@Override
				public void onNext(@NonNull Object o) {
					handleResponse((BaseJson) o);
				}
				
				// Only success or failure is used; the response body is not read.
				public void handleResponse(@NonNull BaseJson response) {
					if (response.isSuccess()) {
						WxPayPresenter.this.mRootView.requestPayPermission();
					} else {
						// Unlike the other two requests, a blank message reaches showPayFailed
						// unchanged.
						WxPayPresenter.this.mRootView.showPayFailed(response.getMsg());
					}
				}
			});
	}
}
