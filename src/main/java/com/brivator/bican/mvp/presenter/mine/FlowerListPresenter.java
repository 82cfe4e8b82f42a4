/*
 * Loads wallet info for the view and keeps the owned-flower list behind one adapter. loadFlowers
 * creates that list and adapter on its first call, then fetches wallet info and appends its
 * flowers to the same list, notifying the adapter. getPurchasableFlowers prunes and returns that
 * same list object, so it needs loadFlowers to have run first.
 */
package com.brivator.bican.mvp.presenter.mine;

import android.app.Application;

import com.brivator.bican.mvp.contract.mine.wallet.WalletContract.WalletModel;
import com.brivator.bican.mvp.contract.mine.wallet.WalletContract.WalletView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.gift.Gift;
import com.brivator.bican.mvp.model.entity.mine.WalletMessage;
import com.brivator.bican.mvp.ui.adapter.p.OwnFlowerAdapter;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 钱包信息与拥有的鲜花列表
 */
@com.jess.arms.di.scope.ActivityScope
public class FlowerListPresenter extends com.jess.arms.mvp.BasePresenter<WalletModel, WalletView> {
	private RxErrorHandler errorHandler;
	private com.jess.arms.http.imageloader.ImageLoader cache;
	private com.jess.arms.integration.AppManager appManager;
	private Application application;
	private OwnFlowerAdapter adapter;
	/**
	 * Assigned only once, in loadFlowers, and shared with the adapter; later loads clear or extend
	 * it rather than replace it.
	 */
	private List<Gift> flowers;
	
	//移除货币类型为0的礼物
	public List<Gift> getPurchasableFlowers() {
		// Removes in place, stepping i back after each removal so the element shifted into slot i
		// is checked too: currencies [0, 0, 5] leave [5].
		for (int i = 0; i < flowers.size(); i++) {
			Gift gift = flowers.get(i);
			if (gift.getCurrency() == 0) {
				flowers.remove(i);
				i--;
			}
		}
		return flowers;
	}
	
	@Inject
	public FlowerListPresenter(WalletModel model, WalletView rootView
		, RxErrorHandler handler, Application application, com.jess.arms.http.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
		super(model, rootView);
		this.errorHandler = handler;
		this.application = application;
		this.cache = imageLoader;
		this.appManager = appManager;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		this.errorHandler = null;
		this.appManager = null;
		this.cache = null;
		this.application = null;
	}
	
	/**
	 * 加载钱包信息与礼物列表
	 */
	public void loadFlowers(boolean pullToRefresh) {
		// adapter doubles as the first-call flag, so the list, the adapter and the
		// setWalletAdapter call happen once.
		if (adapter == null) {
			flowers = new ArrayList<>();
			adapter = new OwnFlowerAdapter(flowers);
			mRootView.setWalletAdapter(adapter);
		}
		// A refresh empties the list before the request so the reply replaces the old items;
		// otherwise the reply is appended to them.
		if (pullToRefresh) {
			flowers.clear();
			adapter.notifyDataSetChanged();
		}
		mModel.getWalletInfo()
			.compose(RxUtils.applySchedulers(mRootView))
			.subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, !pullToRefresh) {
				@Override
				public void onNext(@NonNull Object o) {
					handleResponse((BaseJson) o);
				}
				
				public void handleResponse(@NonNull BaseJson<WalletMessage> response) {
					if (response.isSuccess()) {
						FlowerListPresenter.this.mRootView.showWalletInfo(response.getData());
						// Wallet info is shown on any success; a null or empty flower list shows
						// the empty state and leaves the list as it was.
						if (response.getData().getFlower() != null && response.getData().getFlower().size() > 0) {
							flowers.addAll(response.getData().getFlower());
							adapter.notifyDataSetChanged();
							FlowerListPresenter.this.mRootView.showFlowerList();
						} else {
							FlowerListPresenter.this.mRootView.showEmptyFlowers();
						}
					} else {
						FlowerListPresenter.this.mRootView.showMessage(response.getMsg());
					}
				}
			});
	}
}
