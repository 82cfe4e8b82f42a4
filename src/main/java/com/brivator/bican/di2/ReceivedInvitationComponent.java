package com.brivator.bican.di2;

import com.jess.arms.a.a.a_2;
import com.brivator.bican.di.factory.AddressModule;
import com.brivator.bican.mvp.ui.activity.mine.ReceivedInvitationActivity;

import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(modules = {AddressModule.class}, dependencies = {a_2.class})
public interface ReceivedInvitationComponent {

    // Sets ReceivedInvitationActivity's injected fields; call it before any of them is read.
    void inject(ReceivedInvitationActivity activity);
}
