/*
 * Runs as the doOnSubscribe hook of InvitedReviewPresenter's reviewer-only load. It calls
 * setLoading(true) on the view only when the load is not a refresh and pageNum already exceeds
 * totalPages.
 */
package com.brivator.bican.mvp.presenter.article;

import io.reactivex.functions.Consumer;

final class ShowLoadingConsumer implements Consumer<Object> {
    private final InvitedReviewPresenter presenter;

    private ShowLoadingConsumer (InvitedReviewPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create (InvitedReviewPresenter presenter) {
        return new ShowLoadingConsumer (presenter);
    }

    @Override
    public void accept (Object o) throws Exception {
        if (!presenter.isRefresh && presenter.pageNum > presenter.totalPages) {
            presenter.mRootView.setLoading (true);
        }
    }
}
