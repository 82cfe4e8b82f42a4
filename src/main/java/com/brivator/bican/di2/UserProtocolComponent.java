/*
 * ActivityScope Dagger component pairing UserProtocolModule with the AppComponent dependency so it
 * can inject the members of a UserProtocolActivity.
 */
package com.brivator.bican.di2;

import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.factory.mine.UserProtocolModule;
import com.brivator.bican.mvp.ui.activity.mine.UserProtocolActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = {UserProtocolModule.class}, dependencies = {AppComponent.class})
public interface UserProtocolComponent {

    void inject(UserProtocolActivity activity);
}
