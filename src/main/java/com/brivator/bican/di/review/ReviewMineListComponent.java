package com.brivator.bican.di.review;

import com.brivator.bican.injection.OrderModule;
import com.brivator.bican.mvp.ui.fragment.review.ReviewMineListFragment;

import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(modules = OrderModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface ReviewMineListComponent {
    /**
     * Fills the fragment's injected fields. The builder requires OrderModule and an a_2 instance.
     */
    void inject(ReviewMineListFragment reviewMineListFragment);
}
