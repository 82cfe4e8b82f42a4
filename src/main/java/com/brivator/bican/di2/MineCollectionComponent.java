package com.brivator.bican.di2;

import com.jess.arms.a.a.a_2;
import com.brivator.bican.di.module.mine.MineCollectionModule;
import com.brivator.bican.mvp.ui.activity.mine.MineCollectionActivity;

import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(modules = {MineCollectionModule.class}, dependencies = {a_2.class})
public interface MineCollectionComponent {

    // Sets MineCollectionActivity's injected fields; call it before any of them is read.
    void inject(MineCollectionActivity activity);
}
