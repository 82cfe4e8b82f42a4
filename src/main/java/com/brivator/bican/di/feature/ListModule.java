/*
 * Supplies two @ActivityScope Dagger bindings: the UserMessageContract.View2 passed to the
 * constructor, and a MessageModel exposed as UserMessageContract.Model.
 */
package com.brivator.bican.di.feature;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.user.UserMessageContract;
import com.brivator.bican.mvp.model.repository.MessageModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ListModule {
    private UserMessageContract.View2 view;

    public ListModule(UserMessageContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserMessageContract.View2 provideView(){
        return view;
    }

    /**
     * The MessageModel comes from Dagger and is returned unchanged as UserMessageContract.Model.
     */
    @ActivityScope
    @Provides
    UserMessageContract.Model providePresenter(MessageModel model) {
        return model;
    }

}
