package com.brivator.bican.di.profile.account;

import com.jess.arms.a.c.a_2;
import com.brivator.bican.mvp.contract.message.conversation.UserListContract;
import com.brivator.bican.mvp.model.messageuser.MessageUserModel;
import dagger.Module;
import dagger.Provides;

/**
 * Hands out the user list view given at construction and binds the user list model interface to
 * MessageUserModel.
 */
@Module
public class AccountModule {
    private UserListContract.UserListView view;

    public AccountModule(UserListContract.UserListView view) {
        this.view = view;
    }

    @a_2
    @Provides
    UserListContract.UserListView provideView() {
        return view;
    }

    @a_2
    @Provides
    UserListContract.UserListModel providePresenter(MessageUserModel model) {
        return model;
    }
}
