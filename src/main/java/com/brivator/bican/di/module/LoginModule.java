/*
 * Carries a UserMessageContract.View2 given at construction and binds it, together with
 * UserMessageModel exposed as UserMessageContract.Model, in activity scope.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.contract.UserMessageContract;
import com.brivator.bican.mvp.model.UserMessageModel;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {
    /**
     * Written once by the constructor and only read afterwards, by provideView.
     */
    private UserMessageContract.View2 view;

    public LoginModule(UserMessageContract.View2 view) {
        this.view = view;
    }


    @com.jess.arms.di.scope.ActivityScope
    @Provides
    UserMessageContract.View2 provideView() {
        return view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    UserMessageContract.Model provideModel(UserMessageModel model) {
        return model;
    }
}
