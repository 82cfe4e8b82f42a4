package com.brivator.bican.mvp.ui.adapter;

import com.brivator.bican.mvp.model.entity.review.InvitedReport;

import java.util.List;

/**
 * The two reviewer lists of the invitation screens: the candidates and the chosen ones.
 */
public final class ReviewAdapters {
    private ReviewAdapters() {
    }

    public static class InvitedReviewAdapter extends com.brivator.bican.mvp.ui.adapter.invite.InvitedReviewAdapter {
        public InvitedReviewAdapter(List<InvitedReport> infos) {
            super(infos);
        }
    }

    public static class SelectedReviewAdapter extends com.brivator.bican.mvp.ui.adapter.invite.SelectedReviewAdapter {
        public SelectedReviewAdapter(List<InvitedReport> infos) {
            super(infos);
        }
    }
}
