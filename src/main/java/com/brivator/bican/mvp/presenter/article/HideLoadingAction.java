/*
 * Runs as the doFinally step of the reviewer-only load in InvitedReviewPresenter.requestReviews.
 * It reads the presenter's isRefresh flag and calls showEmpty on the view when that load was not a
 * refresh.
 */
package com.brivator.bican.mvp.presenter.article;

import io.reactivex.functions.Action;

final class HideLoadingAction implements Action {
    private final InvitedReviewPresenter presenter;

    private HideLoadingAction (InvitedReviewPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action create (InvitedReviewPresenter presenter) {
        return new HideLoadingAction (presenter);
    }

    @Override
    public void run () throws Exception {
        if (!presenter.isRefresh) {
            presenter.mRootView.showEmpty ();
        }
    }
}
