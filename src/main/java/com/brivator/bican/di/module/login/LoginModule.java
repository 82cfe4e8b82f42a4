/*
 * Dagger module for UserMessageContract. provideView returns the View2 passed to the constructor,
 * and provideModel exposes the graph's UserModel as the contract Model. LoginViewProvideFactory
 * and LoginModelProvideFactory call them.
 */
package com.brivator.bican.di.module.login;

import dagger.Module;
import dagger.Provides;
import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.model.user.UserModel;
import com.brivator.bican.mvp.user.message.UserMessageContract;

@Module
public class LoginModule {
    private UserMessageContract.View2 view;

    public LoginModule(UserMessageContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserMessageContract.View2 provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    UserMessageContract.Model provideModel(UserModel model) {
        return model;
    }
}
