/*
 * Adapts a WriteCategoryPresenter to an RxJava Action: running it calls the static
 * WriteCategoryPresenter.dismissLoading with the presenter this action was created with.
 */
package com.brivator.bican.mvp.presenter.article;

import io.reactivex.functions.Action;

final class DismissLoadingAction implements Action {

    private final WriteCategoryPresenter presenter;

    private DismissLoadingAction(WriteCategoryPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action create(WriteCategoryPresenter presenter) {
        return new DismissLoadingAction(presenter);
    }

    @Override
    public void run() throws Exception {
        WriteCategoryPresenter.dismissLoading(presenter);
    }
}
