package com.brivator.bican.di.review;

import com.brivator.bican.di.module.review.ReviewCommentModule;
import com.brivator.bican.mvp.ui.activity.review.AddReviewCommentActivity;

@com.jess.arms.a.c.a_2
@dagger.Component(modules = ReviewCommentModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface ReviewCommentComponent {
    /**
     * Implemented by AddReviewCommentComponentImpl, whose name differs from this interface's.
     */
    void inject(AddReviewCommentActivity activity);
}
