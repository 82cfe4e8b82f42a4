/*
 * Dagger module that exposes the UserMessageView passed to its constructor and binds the
 * UserMessageModel interface to an injected MessageUserSupportModel, with both bindings marked
 * ActivityScope.
 */
package com.brivator.bican.di.profile.account;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.contract.message.conversation.UserMessageContract;
import com.brivator.bican.mvp.model.messageuser.MessageUserSupportModel;
import dagger.Module;
import dagger.Provides;

@Module
public class AccountFragmentModule {
    private UserMessageContract.UserMessageView view;

    public AccountFragmentModule(UserMessageContract.UserMessageView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserMessageContract.UserMessageView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    UserMessageContract.UserMessageModel providePresenter(MessageUserSupportModel model) {
        // The MessageUserSupportModel argument is returned as is, so every UserMessageModel
        // request resolves to it.
        return model;
    }
}
