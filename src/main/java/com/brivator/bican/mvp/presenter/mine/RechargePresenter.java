/*
 * Serves the recharge screen with two independent requests: loadUserInfo fetches the user's base
 * info for display, and recharge asks the model to create an order for an amount and passes the
 * returned order id to the view. Both run through RxUtils.applySchedulers with the view and a
 * LoadingErrorSubscriber, and a response whose isSuccess is false shows its message instead.
 */
package com.brivator.bican.mvp.presenter.mine;

import android.app.Application;

import com.brivator.bican.mvp.contract.mine.wallet.RechargeContract.RechargeModel;
import com.brivator.bican.mvp.contract.mine.wallet.RechargeContract.RechargeView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.mine.RechargeOrder;
import com.brivator.bican.mvp.model.entity.mine.UserBaseInfo;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 充值Presenter
 */
@com.jess.arms.di.scope.ActivityScope
public class RechargePresenter extends com.jess.arms.mvp.BasePresenter<RechargeModel, RechargeView> {
	private RxErrorHandler errorHandler;
	private com.jess.arms.http.imageloader.ImageLoader cache;
	private com.jess.arms.integration.AppManager appManager;
	private Application application;
	
	@Inject
	public RechargePresenter(RechargeModel model, RechargeView rootView
		, RxErrorHandler handler, Application application, com.jess.arms.http.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
		super(model, rootView);
		this.errorHandler = handler;
		this.application = application;
		this.cache = imageLoader;
		this.appManager = appManager;
	}
	
	@Override
	public void onDestroy() {
		// Cleared only after super.onDestroy() has run.
		super.onDestroy();
		this.errorHandler = null;
		this.cache = null;
		this.application = null;
		this.appManager = null;
	}
	
	/**
	 * Every call starts a new request; nothing is kept between calls.
	 */
	public void loadUserInfo() {
		mModel.getUserInfo().compose(RxUtils.applySchedulers(mRootView)).subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, true) {
			@Override
			public void onNext(@NonNull Object o) {
				handleResponse((BaseJson) o);
			}
			
			// A failed response goes to the generic showMessage.
			public void handleResponse(@NonNull BaseJson<UserBaseInfo> response) {
				if (response.isSuccess()) {
					RechargePresenter.this.mRootView.showUserInfo(response.getData());
				} else {
					RechargePresenter.this.mRootView.showMessage(response.getMsg());
				}
			}
		});
	}
	
	/**
	 * The amount is forwarded to the model as given, with no range check here.
	 */
	public void recharge(int amount) {
		mModel.createRechargeOrder(amount)
			.compose(RxUtils.applySchedulers(mRootView))
			.subscribe(new LoadingErrorSubscriber(application, errorHandler,mRootView, true) {
				@Override
				public void onNext(@NonNull Object o) {
					handleResponse((BaseJson) o);
				}
				public void handleResponse(@NonNull BaseJson<RechargeOrder> response) {
					if (response.isSuccess()) {
						// Only the order id is passed on; a success response with no data would
						// throw here.
						RechargePresenter.this.mRootView.onRechargeOrderCreated(response.getData().getOrderId());
					} else {
						// Order failures go to showRechargeFailed rather than the generic
						// showMessage used by loadUserInfo.
						RechargePresenter.this.mRootView.showRechargeFailed(response.getMsg());
					}
				}
			});
	}
}
