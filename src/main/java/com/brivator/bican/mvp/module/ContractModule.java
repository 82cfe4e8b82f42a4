/*
 * Dagger module for ShareContract screens: it returns the view passed to its constructor, and
 * binds an injected AccountModel as ShareContract.Model, each held once per activity-scoped
 * component.
 */
package com.brivator.bican.mvp.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.contract.ShareContract;
import com.brivator.bican.mvp.model.AccountModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ContractModule {
    /**
     * Fixed at construction and returned unchanged by provideView, so the module must be built
     * with the screen's view before the component is created.
     */
    private ShareContract.View2 view;

    /**
     * 构建ContractModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public ContractModule(ShareContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ShareContract.View2 provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    ShareContract.Model provideModel(AccountModel model) {
        return model;
    }

}
