package com.brivator.bican.di.review;

import com.brivator.bican.injection.LoginModule;
import com.brivator.bican.mvp.ui.activity.review.ReviewGeneralCommentActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = LoginModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface ReviewGeneralCommentComponent {
    /**
     * Fills the activity's injected fields. The builder requires LoginModule and an AppComponent
     * instance.
     */
    void inject(ReviewGeneralCommentActivity activity);
}
