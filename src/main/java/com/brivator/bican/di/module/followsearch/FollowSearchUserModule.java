/*
 * Dagger module for SearchEmptyContract. provideView returns the SearchEmptyView set in the
 * constructor, and provideModel receives a CommonModel from the graph and returns it typed as
 * SearchEmptyModel. The two FollowSearchUserModule factories call these methods.
 */
package com.brivator.bican.di.module.followsearch;

import com.brivator.bican.mvp.model.search.CommonModel;
import com.brivator.bican.mvp.search.SearchEmptyContract;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the view given at construction and CommonModel as its contract types.
 */
@Module
public class FollowSearchUserModule {

    private SearchEmptyContract.SearchEmptyView view;

    public FollowSearchUserModule(SearchEmptyContract.SearchEmptyView view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    SearchEmptyContract.SearchEmptyView provideView() {
        return view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    SearchEmptyContract.SearchEmptyModel provideModel(CommonModel model) {
        return model;
    }
}
