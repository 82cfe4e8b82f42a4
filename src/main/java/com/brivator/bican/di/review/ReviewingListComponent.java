package com.brivator.bican.di.review;

import com.brivator.bican.injection.ListModule;
import com.brivator.bican.mvp.ui.fragment.review.ReviewingListFragment;

import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(modules = ListModule.class, dependencies = {com.jess.arms.a.a.a_2.class})
public interface ReviewingListComponent {
    // Fills the fragment's injected fields. The builder requires ListModule and an a_2 instance.
    void inject(ReviewingListFragment reviewingListFragment);
}
