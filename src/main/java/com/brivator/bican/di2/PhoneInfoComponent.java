package com.brivator.bican.di2;

import com.jess.arms.a.a.a_2;
import com.brivator.bican.di.factory.CartModule;
import com.brivator.bican.mvp.ui.activity.mine.PhoneInfoActivity;

import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(modules = {CartModule.class}, dependencies = {a_2.class})
public interface PhoneInfoComponent {

    // Sets PhoneInfoActivity's injected fields; call it before the activity uses them.
    void inject(PhoneInfoActivity activity);
}
