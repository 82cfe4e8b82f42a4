/*
 * RxJava consumer for a convert-coin row's add button: each accepted click posts "position:1"
 * under the tag "ChangeSelectCount", e.g. "3:1" for row 3.
 */
package com.brivator.bican.mvp.ui.adapter.p;

import io.reactivex.functions.Consumer;
import org.simple.eventbus.EventBus;

final class AddCountConsumer implements Consumer {
    private final int position;

    private AddCountConsumer(int position) {
        this.position = position;
    }

    public static Consumer create( int position) {
        return new AddCountConsumer(position);
    }

    @Override
    public void accept(Object o) throws Exception {
        EventBus.getDefault().post(position  + ":" + 1, "ChangeSelectCount");
    }
}
