/*
 * ActivityScope Dagger component that injects a TReceivedInvitationActivity, taking bindings from
 * TReceivedInvitationModule plus the app-wide AppComponent it depends on.
 */
package com.brivator.bican.di2;

import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.factory.mine.TReceivedInvitationModule;
import com.brivator.bican.mvp.ui.activity.mine.TReceivedInvitationActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = {TReceivedInvitationModule.class}, dependencies = {AppComponent.class})
public interface TReceivedInvitationComponent {

    void inject(TReceivedInvitationActivity activity);
}
