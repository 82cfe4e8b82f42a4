/*
 * Reacts to the model's select-all result by ignoring the emitted value, redrawing the presenter's
 * adapter and recomputing the total.
 */
package com.brivator.bican.mvp.presenter.mine;

import io.reactivex.functions.Consumer;

/**
 * 全选切换后刷新列表与总数
 */
final class GiftListConsumer implements Consumer {
	private final GiftConvertPresenter presenter;
	
	private GiftListConsumer(GiftConvertPresenter presenter) {
		this.presenter = presenter;
	}
	
	public static Consumer create(GiftConvertPresenter presenter) {
		return new GiftListConsumer(presenter);
	}
	
	@Override
	public void accept(Object retList) throws Exception {
		// Needs initGifts to have created the adapter first.
		presenter.adapter.notifyDataSetChanged();
		presenter.refreshTotal();
	}
}
