/*
 * Dagger module that gives a component the UserInfoContract.View2 it was built with, and exposes
 * UserInfoModel2 under the UserInfoContract.Model interface.
 */
package com.brivator.bican.di.module.mine;

import com.brivator.bican.mvp.contract2.UserInfoContract;
import com.brivator.bican.mvp.model.mine.UserInfoModel2;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of AuthInfoActivity to AuthInfoComponentImpl.
 */
@Module
public class AuthInfoModule {
    /**
     * Set only in the constructor. A null here reaches the caller of provideView unchanged and is
     * rejected in AuthInfoModuleViewFactory.get().
     */
    private UserInfoContract.View2 view;

    public AuthInfoModule(UserInfoContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public UserInfoContract.View2 provideView() {
        return view;
    }

    /**
     * The parameter must have its own Dagger binding. The method returns it unchanged, just typed
     * as the interface.
     */
    @ActivityScope
    @Provides
    public UserInfoContract.Model provideModel(UserInfoModel2 model) {
        return model;
    }
}
