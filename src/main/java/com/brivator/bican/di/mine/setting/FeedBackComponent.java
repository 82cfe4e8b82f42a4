package com.brivator.bican.di.mine.setting;

import com.jess.arms.a.a.a_2;
import com.brivator.bican.di.module.group1.ListModule;
import com.brivator.bican.mvp.ui.activity.mine.setting.FeedBackActivity;

import dagger.Component;

/**
 * Can only be built with both a ListModule and an a_2 instance supplied.
 */
@com.jess.arms.a.c.a_2
@Component(modules = ListModule.class,dependencies = a_2.class)
public interface FeedBackComponent {
    void inject(FeedBackActivity activity);
}
