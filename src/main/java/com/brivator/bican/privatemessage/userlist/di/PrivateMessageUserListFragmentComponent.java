/*
 * Declares the activity-scoped component that injects PrivateMessageUserListFragmentFragment,
 * combining AccountModule bindings with shared objects from a required AppComponent dependency.
 */
package com.brivator.bican.privatemessage.userlist.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.di.profile.account.AccountModule;
import com.brivator.bican.mvp.ui.fragment.privatemessage.user.PrivateMessageUserListFragmentFragment;

import dagger.Component;

@ActivityScope
@Component(modules = {AccountModule.class}, dependencies = AppComponent.class)
public interface PrivateMessageUserListFragmentComponent {
    void inject(PrivateMessageUserListFragmentFragment fragment);
}
