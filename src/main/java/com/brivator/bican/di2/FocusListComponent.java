package com.brivator.bican.di2;

import com.jess.arms.a.a.a_2;
import com.brivator.bican.di.module.mine.FocusListModule;
import com.brivator.bican.mvp.ui.fragment.mine.FocusListFragment;

import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(modules = {FocusListModule.class}, dependencies = {a_2.class})
public interface FocusListComponent {

    // Sets the fragment's injected fields; call it before the fragment reads any of them.
    void inject(FocusListFragment fragment);

}
