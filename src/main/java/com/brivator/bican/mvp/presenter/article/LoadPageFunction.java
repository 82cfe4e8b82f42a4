/*
 * Sits in the reviewer-only chain of InvitedReviewPresenter.requestReviews, between the
 * invited-list request and the page request. It stores the already-invited reviewers as
 * pageReviews and adds each to the selection as a non-clickable entry. It then returns the model's
 * request for the current page, so the subscriber receives page data instead of the invited list.
 */
package com.brivator.bican.mvp.presenter.article;

import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.review.InvitedReport;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

final class LoadPageFunction implements Function<Object, ObservableSource> {
    private final InvitedReviewPresenter presenter;

    private LoadPageFunction (InvitedReviewPresenter presenter) {
        this.presenter = presenter;
    }

    public static Function create (InvitedReviewPresenter presenter) {
        return new LoadPageFunction (presenter);
    }

    @Override
    public ObservableSource apply (Object o) throws Exception {
        BaseJson<List<InvitedReport>> mergeResult = (BaseJson<List<InvitedReport>>) o;
        // On a failed response pageReviews keeps its earlier value, and the loop below still runs
        // over it.
        if (mergeResult.isSuccess ()) {
            presenter.pageReviews = mergeResult.getData ();
        }
        // Already invited reviewers are preselected and cannot be clicked
        if (presenter.pageReviews != null) {
            for (InvitedReport report : presenter.pageReviews) {
                report.setClickable (false);
                presenter.selectedReviews.add (report);
            }
        }
        // pageNum is read when apply runs, which is after any refresh reset in requestReviews.
        return presenter.mModel.getInvitedPage (presenter.pageNum , "");
    }
}
