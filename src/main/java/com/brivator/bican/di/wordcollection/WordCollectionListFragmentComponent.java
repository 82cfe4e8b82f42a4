package com.brivator.bican.di.wordcollection;

import com.brivator.bican.di.module.settings.SettingViewModule;
import com.brivator.bican.mvp.ui.fragment.wordcollection.WordCollectionListFragment;

import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(modules = SettingViewModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface WordCollectionListFragmentComponent {

    /**
     * Field-injects WordCollectionListFragment using SettingViewModule and objects exposed by the
     * appComponent dependency.
     */
    void inject(WordCollectionListFragment fragment);
}
