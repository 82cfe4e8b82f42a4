/*
 * Declares the activity-scoped component that injects PrivateMessageUserListActivity, combining
 * AccountFragmentModule bindings with app-wide objects from a required AppComponent dependency.
 */
package com.brivator.bican.privatemessage.userlist.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.di.profile.account.AccountFragmentModule;
import com.brivator.bican.mvp.ui.activity.privatemessage.user.PrivateMessageUserListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = {AccountFragmentModule.class}, dependencies = AppComponent.class)
public interface PrivateMessageUserListActivityComponent {
    void inject(PrivateMessageUserListActivity activity);
}
