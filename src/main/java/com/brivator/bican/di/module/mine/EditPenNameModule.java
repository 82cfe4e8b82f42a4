/*
 * Dagger module that gives a component the AccountSecurityContract.View2 passed at construction,
 * and exposes UserAccountModel as the AccountSecurityContract.Model.
 */
package com.brivator.bican.di.module.mine;

import com.brivator.bican.mvp.contract2.AccountSecurityContract;
import com.brivator.bican.mvp.model.mine.UserAccountModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of EditPenNameActivity to DaggerEditPenNameComponent.
 */
@Module
public class EditPenNameModule {
    /**
     * Assigned once, in the constructor. Every provideView call returns this reference, and
     * EditPenNameModuleViewFactory rejects it if null.
     */
    private AccountSecurityContract.View2 view;

    public EditPenNameModule(AccountSecurityContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public AccountSecurityContract.View2 provideView() {
        return view;
    }

    /**
     * The UserAccountModel parameter needs its own Dagger binding. The method only narrows it to
     * the contract type and returns it unchanged.
     */
    @ActivityScope
    @Provides
    public AccountSecurityContract.Model provideModel(UserAccountModel model) {
        return model;
    }
}
