/*
 * Forwards each click on a convert-coin row's checkbox to ConvertCoinAdapter.onSelectClicked,
 * together with the adapter, row position and holder it was built with.
 */
package com.brivator.bican.mvp.ui.adapter.p;

import com.brivator.bican.mvp.ui.holder.wallet.ConvertCoinHolder;

import io.reactivex.functions.Consumer;

final class SelectClickConsumer implements Consumer {
    private final ConvertCoinAdapter adapter;
    private final int position;
    /**
     * The holder is kept so the handler can read the checkbox's state at the moment of the click.
     */
    private final ConvertCoinHolder holder;

    private SelectClickConsumer(ConvertCoinAdapter adapter, int position, ConvertCoinHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    public static Consumer create(ConvertCoinAdapter adapter,int position, ConvertCoinHolder holder) {
        return new SelectClickConsumer(adapter,position, holder);
    }

    @Override
    public void accept(Object o) throws Exception {
        ConvertCoinAdapter.onSelectClicked(adapter, position, holder);
    }
}
