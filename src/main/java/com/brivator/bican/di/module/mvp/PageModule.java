/*
 * Dagger module that passes the detail view given at construction to the graph as
 * BeautifulEssayDetailContractView and binds the injected BeautifulEssayDetailModel to
 * BeautifulEssayDetailContractModel, each under ActivityScope so a component of that scope holds a
 * single instance.
 */
package com.brivator.bican.di.module.mvp;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.essay.BeautifulEssayDetailContract;
import com.brivator.bican.mvp.model.hotread.essay.BeautifulEssayDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PageModule {
    private BeautifulEssayDetailContract.BeautifulEssayDetailContractView view;

    /**
     * 构建Module时将View的实现类传进来,这样就可以提供View的实现类
     */
    public PageModule(BeautifulEssayDetailContract.BeautifulEssayDetailContractView view) {
        // Stored unchecked; a null view is caught later by the view factory.
        this.view = view;
    }

    @ActivityScope
    @Provides
    BeautifulEssayDetailContract.BeautifulEssayDetailContractView getView() {
        return view;
    }


    @ActivityScope
    @Provides
    BeautifulEssayDetailContract.BeautifulEssayDetailContractModel provideModel(BeautifulEssayDetailModel model) {
        return model;
    }
}
