/*
 * Runs as the doFinally step of the plain paged load in InvitedReviewPresenter.requestReviews.
 * When the load was not a refresh, it calls showEmpty on the view, whether the request succeeded,
 * failed or was disposed.
 */
package com.brivator.bican.mvp.presenter.article;

import io.reactivex.functions.Action;

final class HideMoreLoadingAction implements Action {
    private final InvitedReviewPresenter presenter;

    private HideMoreLoadingAction (InvitedReviewPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action create (InvitedReviewPresenter presenter) {
        return new HideMoreLoadingAction (presenter);
    }

    @Override
    public void run () throws Exception {
        if (!presenter.isRefresh) {
            presenter.mRootView.showEmpty ();
        }
    }
}
