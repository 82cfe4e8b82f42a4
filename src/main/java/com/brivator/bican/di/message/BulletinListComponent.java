package com.brivator.bican.di.message;

import com.brivator.bican.di.module.message.BulletinListModule;
import com.brivator.bican.mvp.ui.fragment.message.BulletinListFragment;

import dagger.Component;

/**
 * Building this requires a BulletinListModule and an instance of com.jess.arms.a.a.a_2.
 */
@com.jess.arms.a.c.a_2
@Component(modules = BulletinListModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface BulletinListComponent {
    void inject(BulletinListFragment fragment);
}
