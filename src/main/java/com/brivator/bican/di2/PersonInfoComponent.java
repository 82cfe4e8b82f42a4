package com.brivator.bican.di2;

import com.jess.arms.a.a.a_2;
import com.brivator.bican.di.factory.OrderModule;
import com.brivator.bican.mvp.ui.activity.mine.PersonInfoActivity;

import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(modules = {OrderModule.class}, dependencies = {a_2.class})
public interface PersonInfoComponent {

    // Sets PersonInfoActivity's injected fields; call it before the activity uses them.
    void inject(PersonInfoActivity activity);
}
