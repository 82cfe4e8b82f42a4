package com.brivator.bican.di.wordcollection;

import com.brivator.bican.di.module.settings.AccountViewModule;
import com.brivator.bican.mvp.ui.activity.wordcollection.WordCollectionActivity;

import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(modules = AccountViewModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface WordCollectionActivityComponent {

    /**
     * Field-injects WordCollectionActivity using AccountViewModule and objects exposed by the
     * appComponent dependency.
     */
    void inject(WordCollectionActivity activity);
}
