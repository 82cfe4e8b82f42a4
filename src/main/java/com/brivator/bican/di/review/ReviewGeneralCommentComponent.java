package com.brivator.bican.di.review;

import com.brivator.bican.injection.LoginModule;
import com.brivator.bican.mvp.ui.activity.review.ReviewGeneralCommentActivity;

import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(modules = LoginModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface ReviewGeneralCommentComponent {
    /**
     * Fills the activity's injected fields. The builder requires LoginModule and an a_2 instance.
     */
    void inject(ReviewGeneralCommentActivity activity);
}
