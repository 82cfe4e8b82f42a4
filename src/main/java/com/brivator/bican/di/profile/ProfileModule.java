/*
 * Dagger module that provides the PrivateMessageView supplied at construction and binds
 * PrivateMessageModel to an injected MessageModel, both under ActivityScope.
 */
package com.brivator.bican.di.profile;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.contract.message.PrivateMessageContract;
import com.brivator.bican.mvp.model.message.MessageModel;
import dagger.Module;
import dagger.Provides;

@Module
public class ProfileModule {
    private PrivateMessageContract.PrivateMessageView view;

    public ProfileModule(PrivateMessageContract.PrivateMessageView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PrivateMessageContract.PrivateMessageView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    PrivateMessageContract.PrivateMessageModel providePresenter(MessageModel model) {
        // Returns the MessageModel argument unchanged, so PrivateMessageModel requests yield the
        // MessageModel instance.
        return model;
    }
}
