package com.brivator.bican.di.review;

import com.brivator.bican.injection.ProfileModule;
import com.brivator.bican.mvp.ui.activity.review.ReviewCompositionActivity;

import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(
        modules = {ProfileModule.class},
        dependencies = { com.jess.arms.a.a.a_2.class})
public interface ReviewCompositionComponent {
    // Fills the activity's injected fields. The builder requires ProfileModule and an a_2
    // instance.
    void inject(ReviewCompositionActivity activity);
}
