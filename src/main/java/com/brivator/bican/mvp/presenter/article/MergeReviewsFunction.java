/*
 * Used by InvitedReviewPresenter.searchReviewFinish on the io scheduler. It appends the search
 * result, cast to an ArrayList of InvitedReport, to the already cleared selection. It then checks
 * the matching candidate rows through the helper and emits the selection for
 * UpdateReviewListConsumer.
 */
package com.brivator.bican.mvp.presenter.article;

import com.brivator.bican.mvp.model.entity.review.InvitedReport;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;

final class MergeReviewsFunction implements Function<Object, ObservableSource> {
    private final InvitedReviewPresenter presenter;

    private MergeReviewsFunction (InvitedReviewPresenter presenter) {
        this.presenter = presenter;
    }

    public static Function create (InvitedReviewPresenter presenter) {
        return new MergeReviewsFunction (presenter);
    }

    @Override
    public ObservableSource apply (Object o) throws Exception {
        presenter.selectedReviews.addAll ((ArrayList<InvitedReport>) o);
        presenter.reviewHelper.syncCheckedState (presenter.selectedReviews , presenter.reviews);
        return Observable.just (presenter.selectedReviews);
    }
}
