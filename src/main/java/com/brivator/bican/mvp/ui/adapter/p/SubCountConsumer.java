/*
 * Forwards each subtract-button click to ConvertCoinAdapter.onSubCountClicked with the adapter and
 * position it was created with; the adapter is needed there to read the row's current count.
 */
package com.brivator.bican.mvp.ui.adapter.p;

import io.reactivex.functions.Consumer;

final class SubCountConsumer implements Consumer {
    private final ConvertCoinAdapter adapter;
    private final int position;

    private SubCountConsumer(ConvertCoinAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static Consumer create(ConvertCoinAdapter adapter, int position) {
        return new SubCountConsumer(adapter, position);
    }

    @Override
    public void accept(Object o) throws Exception {
        ConvertCoinAdapter.onSubCountClicked(adapter, position);
    }
}
