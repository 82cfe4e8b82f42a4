/*
 * Dagger module supplying the essay-list view handed to its constructor and binding the injected
 * BeautifulEssayListModel to BeautifulEssayListContractModel; both bindings are ActivityScope, so
 * a component of that scope keeps one instance of each.
 */
package com.brivator.bican.di.module.mvp;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.essay.BeautifulEssayListContract;
import com.brivator.bican.mvp.model.hotread.essay.BeautifulEssayListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ListModule {
    private BeautifulEssayListContract.BeautifulEssayListContractView view;

    /**
     * 构建Module时将View的实现类传进来,这样就可以提供View的实现类
     */
    public ListModule(BeautifulEssayListContract.BeautifulEssayListContractView view) {
        // Accepted even when null; the view factory rejects it later.
        this.view = view;
    }

    @ActivityScope
    @Provides
    BeautifulEssayListContract.BeautifulEssayListContractView getView() {
        return view;
    }


    @ActivityScope
    @Provides
    BeautifulEssayListContract.BeautifulEssayListContractModel provideModel(BeautifulEssayListModel model) {
        return model;
    }
}
