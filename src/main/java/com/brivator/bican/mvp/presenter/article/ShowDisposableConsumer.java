/*
 * Casts each value it accepts to Disposable and passes it, together with the bound
 * WriteCategoryPresenter, to the static addDisposable. A value of any other type fails with
 * ClassCastException.
 */
package com.brivator.bican.mvp.presenter.article;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class ShowDisposableConsumer implements Consumer {

    private final WriteCategoryPresenter presenter;

    private ShowDisposableConsumer(WriteCategoryPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(WriteCategoryPresenter presenter) {
        return new ShowDisposableConsumer(presenter);
    }

    @Override
    public void accept(Object disposable) throws Exception {
        WriteCategoryPresenter.addDisposable(presenter, (Disposable) disposable);
    }
}
