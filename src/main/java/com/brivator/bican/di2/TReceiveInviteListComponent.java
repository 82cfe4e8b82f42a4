/*
 * ActivityScope Dagger component that injects a TReceiveInviteListFragment, taking bindings from
 * TReceiveInviteListModule plus the app-wide AppComponent it depends on.
 */
package com.brivator.bican.di2;

import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.factory.mine.TReceiveInviteListModule;
import com.brivator.bican.mvp.ui.fragment.mine.TReceiveInviteListFragment;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = {TReceiveInviteListModule.class}, dependencies = {AppComponent.class})
public interface TReceiveInviteListComponent {
    void inject(TReceiveInviteListFragment fragment);

}
