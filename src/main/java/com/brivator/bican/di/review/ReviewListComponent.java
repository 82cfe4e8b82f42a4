package com.brivator.bican.di.review;

import com.brivator.bican.injection.SearchModule;
import com.brivator.bican.mvp.ui.activity.review.ReviewListActivity;

import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(modules = SearchModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface ReviewListComponent {
    /**
     * Fills the activity's injected fields. It needs SearchModule and an a_2 instance.
     */
    void inject(ReviewListActivity activity);
}
