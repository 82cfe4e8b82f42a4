/*
 * Adapts a WriteCategoryPresenter to an RxJava Function. Each input is cast to Map and passed,
 * with the bound presenter, to the static mapResult, and its value is returned. Input that is not
 * a Map fails with ClassCastException.
 */
package com.brivator.bican.mvp.presenter.article;

import io.reactivex.functions.Function;

import java.util.Map;

final class MapResultFunction implements Function {

    private final WriteCategoryPresenter presenter;

    private MapResultFunction(WriteCategoryPresenter presenter) {
        this.presenter = presenter;
    }

    public static Function create(WriteCategoryPresenter presenter) {
        return new MapResultFunction(presenter);
    }

    @Override
    public Object apply(Object data) throws Exception {
        return WriteCategoryPresenter.mapResult(presenter, (Map) data);
    }
}
