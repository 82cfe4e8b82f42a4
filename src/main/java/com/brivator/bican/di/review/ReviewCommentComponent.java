/*
 * Activity-scoped Dagger component contract for AddReviewCommentActivity over PageModule and
 * AppComponent, implemented by AddReviewCommentComponentImpl.
 */
package com.brivator.bican.di.review;

import com.brivator.bican.injection.PageModule;
import com.brivator.bican.mvp.ui.activity.review.AddReviewCommentActivity;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(modules = PageModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface ReviewCommentComponent {
    void inject(AddReviewCommentActivity activity);
}
