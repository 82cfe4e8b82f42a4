/*
 * Dagger module for FoundCompositionContract. provideView returns the view captured by the
 * constructor. provideModel receives a FoundCompositionModel resolved from the graph and returns
 * it as the contract's FoundCompositionModel type, which shares its simple name.
 * SearchCompositionModuleViewFactory and SearchCompositionModuleModelFactory call these methods.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.model.search.FoundCompositionModel;
import com.brivator.bican.mvp.search.FoundCompositionContract;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the view given at construction and FoundCompositionModel as its contract types.
 */
@Module
public class SearchCompositionModule {

    private FoundCompositionContract.FoundCompositionView view;

    public SearchCompositionModule(FoundCompositionContract.FoundCompositionView view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    FoundCompositionContract.FoundCompositionView provideView() {
        return view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    FoundCompositionContract.FoundCompositionModel provideModel(FoundCompositionModel model) {
        return model;
    }
}
