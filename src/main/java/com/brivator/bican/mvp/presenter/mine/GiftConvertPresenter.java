/*
 * Converts owned gifts to coins: initGifts selects every gift at its full owned count, then
 * event-bus messages, select-all toggles and count edits change the shared gifts list and
 * recompute coinTotal through the model. convertGifts asks the model for the convertible subset
 * and, if it is not empty, stores it and shows a confirmation with coinTotal; confirmConvert
 * submits that stored list with coinTotal as it stands when confirmConvert runs.
 */
package com.brivator.bican.mvp.presenter.mine;

import android.app.Application;

import com.brivator.bican.R;
import com.brivator.bican.mvp.contract.mine.wallet.GiftConvertContract.GiftConvertModel;
import com.brivator.bican.mvp.contract.mine.wallet.GiftConvertContract.GiftConvertView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.gift.ConvertGiftBean;
import com.brivator.bican.mvp.model.entity.gift.Gift;
import com.brivator.bican.mvp.ui.adapter.p.ConvertCoinAdapter;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 礼物兑换文币
 */
@com.jess.arms.di.scope.ActivityScope
public class GiftConvertPresenter extends com.jess.arms.mvp.BasePresenter<GiftConvertModel, GiftConvertView> {
	private RxErrorHandler errorHandler;
	private com.jess.arms.http.imageloader.ImageLoader cache;
	private com.jess.arms.integration.AppManager appManager;
	Application application;
	/**
	 * Created once by initGifts; package-private because GiftListConsumer redraws it directly.
	 */
	ConvertCoinAdapter adapter;
	List<Gift> gifts;
	List<ConvertGiftBean> convertGifts;
	/**
	 * Only refreshTotal writes it, from the model's countGifts over gifts.
	 */
	int coinTotal;
	
	@Inject
	public GiftConvertPresenter(GiftConvertModel model, GiftConvertView rootView
		, RxErrorHandler handler, Application application, com.jess.arms.http.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
		super(model, rootView);
		this.errorHandler = handler;
		this.application = application;
		this.cache = imageLoader;
		this.appManager = appManager;
	}
	
	@Override
	public void onDestroy() {
		// The fields are cleared only after super.onDestroy() returns, so super.onDestroy() still runs with them
		// set.
		super.onDestroy();
		this.errorHandler = null;
		this.appManager = null;
		this.cache = null;
		this.application = null;
	}
	
	//默认全选并按拥有数量兑换,首次调用时创建adapter
	public void initGifts(List<Gift> own) {
		// Stored before the empty check, so a null or empty call still replaces the previous list.
		this.gifts = own;
		if (gifts == null || gifts.size() == 0) {
			return;
		}
		for (Gift gift: gifts) {
			gift.setChecked(true);
			// For example, a gift with own 3 becomes checked with count 3.
			gift.setCount(gift.getOwn());
		}
		// The adapter is built only on the first non-empty call. Later calls reset the checked
		// state, counts and total.
		if (adapter == null) {
			adapter = new ConvertCoinAdapter(gifts);
			mRootView.setGiftAdapter(adapter);
			// Runs only on first creation; refreshTotal below calls showGiftCount again right
			// after, with coinTotal.
			mRootView.showGiftCount(mModel.canConvertGifts(own));
		}
		// This runs last on every non-empty call so coinTotal matches the counts set above before
		// any conversion can be requested.
		refreshTotal();
	}
	
	//选中状态变化时刷新显示与总数
	@Subscriber(tag = "isAllSelect")
	void updateCheckState(int canCovert) {
		// The posted int is not used; the count is read again from gifts.
		mRootView.showGiftCount(mModel.canConvertGifts(gifts));
		refreshTotal();
	}
	
	//全选不全选
	public void selectAll(boolean isAllSelect) {
		// Whatever the model emits, GiftListConsumer ignores the value, redraws the whole list and
		// recomputes the total.
		mModel.getGiftList(gifts, isAllSelect).subscribe(GiftListConsumer.create(this));
	}
	
	//计算总金额
	void refreshTotal() {
		coinTotal = mModel.countGifts(gifts);
		mRootView.showGiftCount(coinTotal);
	}
	
	//消息格式为"位置:数量变化",超出拥有数量时提示
	@Subscriber(tag = "ChangeSelectCount")
	void updateGiftCount(String msg) {
		// For example "2:1" adds one to the gift at position 2 and "2:-1" takes one away; a
		// message without a colon or with non-numeric parts throws.
		String[] parts = msg.split(":");
		int position = Integer.parseInt(parts[0]);
		int count = Integer.parseInt(parts[1]);
		Gift gift = gifts.get(position);
		// Only increases are blocked, and only once count has reached own: with own 3 and count 3,
		// a delta of 1 shows the max-stock message while a delta of -1 goes through.
		if (gift.getCount() >= gift.getOwn() && count > 0) {
			mRootView.showMessage(application.getString(R.string.maxStock));
		} else {
			gift.setCount(count + gift.getCount());
			adapter.notifyItemChanged(position);
			refreshTotal();
		}
	}
	
	public void convertGifts() {
		mModel.getConvertibleGifts(gifts).subscribe(ConvertListConsumer.create(this));
	}
	
	//无可兑换礼物时提示,否则显示兑换确认
	void onConvertibleGiftsLoaded(List<ConvertGiftBean> convertible) {
		// On an empty result the earlier convertGifts value is kept.
		if (convertible.size() == 0) {
			mRootView.showMessage(application.getString(R.string.no_convert_gift));
		} else {
			convertGifts = convertible;
			mRootView.showConvertResult(coinTotal);
		}
	}
	
	public void confirmConvert() {
		mModel.convertGifts(coinTotal, convertGifts)
			.compose(RxUtils.applySchedulers(mRootView))
			.subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, true) {
				@Override
				public void onNext(@NonNull Object o) {
					handleResponse((BaseJson) o);
				}
				
				public void handleResponse(@NonNull BaseJson response) {
					if (response.isSuccess()) {
						GiftConvertPresenter.this.mRootView.showMessage("兑换成功,获得文币:" + coinTotal);
						// The event is the string "convertSuccess" posted under the tag
						// "converSuccess", spelled as written, so subscribers must use that exact
						// tag.
						EventBus.getDefault().post("convertSuccess", "converSuccess");
						GiftConvertPresenter.this.mRootView.showConvertSuccess();
					} else {
						GiftConvertPresenter.this.mRootView.showMessage(response.getMsg());
					}
				}
			});
	}
}
