/*
 * Runs as the doFinally step of SearchReviewPresenter.searchReviews. When that search was not a
 * refresh, it calls hideEmpty on the view, after success, error or disposal alike.
 */
package com.brivator.bican.mvp.presenter.article;

import io.reactivex.functions.Action;

final class HideSearchLoadingAction implements Action {
    private final SearchReviewPresenter presenter;

    private HideSearchLoadingAction (SearchReviewPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action create (SearchReviewPresenter presenter) {
        return new HideSearchLoadingAction (presenter);
    }

    @Override
    public void run () throws Exception {
        if (!presenter.isRefresh) {
            presenter.mRootView.hideEmpty ();
        }
    }
}
