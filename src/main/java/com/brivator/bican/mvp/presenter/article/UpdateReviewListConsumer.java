/*
 * Final main-thread step of InvitedReviewPresenter.searchReviewFinish. It ignores the emitted
 * list, refreshes clickability from the presenter's selectedReviews, then redraws the whole
 * candidate list so the check marks set by MergeReviewsFunction appear.
 */
package com.brivator.bican.mvp.presenter.article;

import io.reactivex.functions.Consumer;

final class UpdateReviewListConsumer implements Consumer<Object> {
    private final InvitedReviewPresenter presenter;

    private UpdateReviewListConsumer (InvitedReviewPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create (InvitedReviewPresenter presenter) {
        return new UpdateReviewListConsumer (presenter);
    }

    @Override
    public void accept (Object o) throws Exception {
        presenter.selectedAdapter.filterClickable (presenter.selectedReviews);
        presenter.reviewAdapter.notifyDataSetChanged ();
    }
}
