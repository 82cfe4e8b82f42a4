/*
 * Binds the account contract: the view is fixed at construction, and the injected UserModel is
 * returned unchanged as the account model.
 */
package com.brivator.bican.di.module.page;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.account.AccountContract;
import com.brivator.bican.mvp.model.user2.UserModel;
import dagger.Module;
import dagger.Provides;

@Module
public class PageModule {
    private AccountContract.AccountView view;

    public PageModule(AccountContract.AccountView view) {
        // Stored without checking; a null view fails only in PageViewFactory.get().
        this.view = view;
    }

    @ActivityScope
    @Provides
    AccountContract.AccountView getView() {
        return view;
    }

    @ActivityScope
    @Provides
    AccountContract.AccountModel providePresenter(UserModel model) {
        return model;
    }
}
