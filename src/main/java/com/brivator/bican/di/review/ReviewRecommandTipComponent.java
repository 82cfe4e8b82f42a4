package com.brivator.bican.di.review;

import com.brivator.bican.injection.CartModule;
import com.brivator.bican.mvp.ui.activity.review.ReviewRecommandTipActivity;

import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(modules = CartModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface ReviewRecommandTipComponent {
    /**
     * Fills the activity's injected fields. The builder requires CartModule and an a_2 instance.
     */
    void inject(ReviewRecommandTipActivity activity);
}
