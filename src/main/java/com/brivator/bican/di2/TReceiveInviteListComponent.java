package com.brivator.bican.di2;

import com.jess.arms.a.a.a_2;
import com.brivator.bican.di.module.mine.TReceiveInviteListModule;
import com.brivator.bican.mvp.ui.fragment.mine.TReceiveInviteListFragment;

import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(modules = {TReceiveInviteListModule.class}, dependencies = {a_2.class})
public interface TReceiveInviteListComponent {
    // Sets TReceiveInviteListFragment's injected fields; call it before the fragment reads any of
    // them.
    void inject(TReceiveInviteListFragment fragment);

}
