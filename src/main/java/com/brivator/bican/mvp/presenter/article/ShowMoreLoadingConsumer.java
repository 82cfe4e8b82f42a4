/*
 * Runs as the doOnSubscribe hook of InvitedReviewPresenter's plain paged load. It calls
 * setLoading(true) only when the load is not a refresh and no pages remain; requestReviews checks
 * the same condition before subscribing.
 */
package com.brivator.bican.mvp.presenter.article;

import io.reactivex.functions.Consumer;

final class ShowMoreLoadingConsumer implements Consumer<Object> {
    private final InvitedReviewPresenter presenter;

    private ShowMoreLoadingConsumer (InvitedReviewPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create (InvitedReviewPresenter presenter) {
        return new ShowMoreLoadingConsumer (presenter);
    }

    @Override
    public void accept (Object o) throws Exception {
        if (!presenter.isRefresh && presenter.pageNum > presenter.totalPages) {
            presenter.mRootView.setLoading (true);
        }
    }
}
