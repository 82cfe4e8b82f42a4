package com.brivator.bican.di2;

import com.jess.arms.a.a.a_2;
import com.brivator.bican.di.module.mine.EditPenNameModule;
import com.brivator.bican.mvp.ui.activity.mine.EditPenNameActivity;

import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(modules = {EditPenNameModule.class}, dependencies = {a_2.class})
public interface EditPenNameComponent {

    // Sets EditPenNameActivity's injected fields; call it before any of them is read.
    void inject(EditPenNameActivity activity);
}
