package com.brivator.bican.di.message;

import com.brivator.bican.di.module.message.BulletinDetailModule;
import com.brivator.bican.mvp.ui.activity.message.BulletinDetailActivity;

import dagger.Component;

/**
 * Building this requires a BulletinDetailModule and an instance of com.jess.arms.a.a.a_2.
 */
@com.jess.arms.a.c.a_2
@Component(modules = BulletinDetailModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface BulletinDetailComponent {
    void inject(BulletinDetailActivity activity);
}
