/*
 * Click consumer that ignores the emitted value and posts the stored adapter position to the
 * default EventBus under the tag "selecteGift".
 */
package com.brivator.bican.mvp.ui.adapter.gift;

import io.reactivex.functions.Consumer;

import org.simple.eventbus.EventBus;

final class GiftSelectConsumer implements Consumer {

    private final int position;

    private GiftSelectConsumer(int position) {
        this.position = position;
    }

    public static Consumer of(int position) {
        return new GiftSelectConsumer(position);
    }

    @Override
    public void accept(Object o) throws Exception {
        EventBus.getDefault().post(position, "selecteGift");
    }
}
