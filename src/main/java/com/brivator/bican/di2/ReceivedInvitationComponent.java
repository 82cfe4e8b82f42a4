/*
 * ActivityScope Dagger component that fills a ReceivedInvitationActivity's injected members using
 * AddressModule and the app-wide AppComponent dependency.
 */
package com.brivator.bican.di2;

import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.factory.AddressModule;
import com.brivator.bican.mvp.ui.activity.mine.ReceivedInvitationActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = {AddressModule.class}, dependencies = {AppComponent.class})
public interface ReceivedInvitationComponent {

    void inject(ReceivedInvitationActivity activity);
}
