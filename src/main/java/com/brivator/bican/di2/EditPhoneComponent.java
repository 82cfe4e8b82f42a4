package com.brivator.bican.di2;

import com.jess.arms.a.a.a_2;
import com.brivator.bican.di.module.mine.EditPhoneModule;
import com.brivator.bican.mvp.ui.activity.mine.EditPhoneActivity;

import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(modules = {EditPhoneModule.class}, dependencies = {a_2.class})
public interface EditPhoneComponent {

    // Sets EditPhoneActivity's injected fields; call it before any of them is read.
    void inject(EditPhoneActivity activity);
}
