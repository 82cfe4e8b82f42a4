/*
 * Dagger module that gives a component the AccountContract.View2 it was constructed with, and
 * binds UserLoginModel as the AccountContract.Model.
 */
package com.brivator.bican.di.module.mine;

import com.brivator.bican.mvp.contract2.AccountContract;
import com.brivator.bican.mvp.model.mine.UserLoginModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of EditPhoneActivity to DaggerEditPhoneComponent.
 */
@Module
public class EditPhoneModule {
    /**
     * Set only in the constructor. provideView returns it as is, and EditPhoneModuleViewFactory
     * throws if it is null.
     */
    private AccountContract.View2 view;

    public EditPhoneModule(AccountContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public AccountContract.View2 provideView() {
        return view;
    }

    /**
     * Dagger must be able to supply UserLoginModel for this parameter. The method returns it
     * unchanged under the interface type.
     */
    @ActivityScope
    @Provides
    public AccountContract.Model provideModel(UserLoginModel model) {
        return model;
    }
}
