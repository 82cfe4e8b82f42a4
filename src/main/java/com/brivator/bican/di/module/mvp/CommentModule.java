/*
 * Dagger module binding a caller-supplied SearchHistoryContractView and the injected
 * SearchHistoryModel to the search-history view and model interfaces, each under ActivityScope so
 * a component of that scope keeps one instance.
 */
package com.brivator.bican.di.module.mvp;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.essay.SearchHistoryContract;
import com.brivator.bican.mvp.model.hotread.essay.SearchHistoryModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CommentModule {
    private SearchHistoryContract.SearchHistoryContractView view;

    /**
     * 构建Module时将View的实现类传进来,这样就可以提供View的实现类
     */
    public CommentModule(SearchHistoryContract.SearchHistoryContractView view) {
        // Kept as passed, null included; the view factory rejects null later.
        this.view = view;
    }

    @ActivityScope
    @Provides
    SearchHistoryContract.SearchHistoryContractView getView() {
        return view;
    }


    @ActivityScope
    @Provides
    SearchHistoryContract.SearchHistoryContractModel provideModel(SearchHistoryModel model) {
        return model;
    }
}
