/*
 * Passes what the model emits for a conversion request to the presenter: each item is cast to a
 * list of ConvertGiftBean and handed to onConvertibleGiftsLoaded, which decides between a message
 * and a confirmation.
 */
package com.brivator.bican.mvp.presenter.mine;

import com.brivator.bican.mvp.model.entity.gift.ConvertGiftBean;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 未选择礼物时不可兑换
 */
final class ConvertListConsumer implements Consumer {
	private final GiftConvertPresenter presenter;
	
	private ConvertListConsumer(GiftConvertPresenter presenter) {
		this.presenter = presenter;
	}
	
	public static Consumer create(GiftConvertPresenter presenter) {
		return new ConvertListConsumer(presenter);
	}
	
	
	/**
	 * An emitted item that is not a List fails the cast here, and accept is declared to throw it
	 * on.
	 */
	@Override
	public void accept(Object cons) throws Exception {
		presenter.onConvertibleGiftsLoaded((List<ConvertGiftBean>) cons);
	}
}
