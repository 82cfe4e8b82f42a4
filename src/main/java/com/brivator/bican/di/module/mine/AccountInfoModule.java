/*
 * Supplies the account-info screen's dependencies to Dagger. The View is passed in when the module
 * is built. The Model is the UserPasswordModel instance Dagger injects, which wrapValue exposes as
 * AccountInfoContract.Model.
 */
package com.brivator.bican.di.module.mine;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.contract2.AccountInfoContract;
import com.brivator.bican.mvp.model.mine.UserPasswordModel;
import dagger.Module;
import dagger.Provides;

@Module
public class AccountInfoModule {
    private AccountInfoContract.View value;

    public AccountInfoModule(AccountInfoContract.View value) {
        this.value = value;
    }
    @ActivityScope
    @Provides
    AccountInfoContract.View getValue(){
        return value;
    }

    @ActivityScope
    @Provides
    AccountInfoContract.Model  wrapValue(UserPasswordModel model) {return model;}
}
