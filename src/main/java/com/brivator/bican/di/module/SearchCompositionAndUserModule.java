/*
 * Dagger module for SearchHistoryContract. provideView returns the view captured by the
 * constructor, and provideModel exposes the model-package SearchHistoryModel as the contract's
 * nested SearchHistoryModel type. The two share a simple name but live in different packages, so
 * the imports decide which is meant.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.model.search.SearchHistoryModel;
import com.brivator.bican.mvp.search.SearchHistoryContract;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the view given at construction and SearchHistoryModel as its contract types.
 */
@Module
public class SearchCompositionAndUserModule {

    private SearchHistoryContract.SearchHistoryView view;

    public SearchCompositionAndUserModule(SearchHistoryContract.SearchHistoryView view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    SearchHistoryContract.SearchHistoryView provideView() {
        return view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    SearchHistoryContract.SearchHistoryModel provideModel(SearchHistoryModel model) {
        return model;
    }
}
