/*
 * Dagger module that provides the UserListView given at construction and binds UserListModel to an
 * injected MessageUserModel, both under ActivityScope.
 */
package com.brivator.bican.di.profile.account;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.contract.message.conversation.UserListContract;
import com.brivator.bican.mvp.model.messageuser.MessageUserModel;
import dagger.Module;
import dagger.Provides;

@Module
public class AccountModule {
    private UserListContract.UserListView view;

    public AccountModule(UserListContract.UserListView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserListContract.UserListView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    UserListContract.UserListModel providePresenter(MessageUserModel model) {
        // Returns the MessageUserModel argument unchanged, so UserListModel requests resolve to
        // that instance.
        return model;
    }
}
