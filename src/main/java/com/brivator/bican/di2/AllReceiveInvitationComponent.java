/*
 * Declares an ActivityScope Dagger component that joins SettingsModule with the app-wide
 * AppComponent to inject an AllReceiveInvitationActivity; AllReceiveInvitationComponentImpl
 * implements it.
 */
package com.brivator.bican.di2;

import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.factory.SettingsModule;
import com.brivator.bican.mvp.ui.activity.mine.AllReceiveInvitationActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = {SettingsModule.class}, dependencies = {AppComponent.class})
public interface AllReceiveInvitationComponent {

    void inject(AllReceiveInvitationActivity activity);
}
