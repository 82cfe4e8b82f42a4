package com.brivator.bican.di2;

import com.jess.arms.a.a.a_2;
import com.brivator.bican.di.factory.CouponModule;
import com.brivator.bican.mvp.ui.activity.mine.SelectClassActivity;

import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(modules = {CouponModule.class}, dependencies = {a_2.class})
public interface SelectClassComponent {

    // Sets SelectClassActivity's injected fields; call it before the activity uses them.
    void inject(SelectClassActivity activity);
}
