package com.brivator.bican.di2;

import com.jess.arms.a.a.a_2;
import com.brivator.bican.di.module.mine.TReceivedInvitationModule;
import com.brivator.bican.mvp.ui.activity.mine.TReceivedInvitationActivity;

import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(modules = {TReceivedInvitationModule.class}, dependencies = {a_2.class})
public interface TReceivedInvitationComponent {

    // Sets TReceivedInvitationActivity's injected fields; call it before the activity reads any of
    // them.
    void inject(TReceivedInvitationActivity activity);
}
