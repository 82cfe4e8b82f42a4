package com.brivator.bican.di2;

import com.jess.arms.a.a.a_2;
import com.brivator.bican.di.factory.SettingsModule;
import com.brivator.bican.mvp.ui.activity.mine.AllReceiveInvitationActivity;

import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(modules = {SettingsModule.class}, dependencies = {a_2.class})
public interface AllReceiveInvitationComponent {

    // Sets the activity's injected fields; call this before the activity reads any of them.
    void inject(AllReceiveInvitationActivity activity);
}
