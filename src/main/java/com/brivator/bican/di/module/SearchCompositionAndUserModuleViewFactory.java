/*
 * Supplies the SearchHistoryView stored in SearchCompositionAndUserModule. Each get() calls
 * provideView and checks the result for null. create and the constructor both just capture the
 * module, so no work happens until get().
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.search.SearchHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the view held by SearchCompositionAndUserModule.
 */
public final class SearchCompositionAndUserModuleViewFactory implements Factory<SearchHistoryContract.SearchHistoryView> {
    private final SearchCompositionAndUserModule module;

    public SearchCompositionAndUserModuleViewFactory(SearchCompositionAndUserModule module) {
        this.module = module;
    }

    @Override
    public SearchHistoryContract.SearchHistoryView get() {
        // A null here means the module was built with a null view, and the call throws
        // NullPointerException.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SearchHistoryContract.SearchHistoryView> create(SearchCompositionAndUserModule module) {
        return new SearchCompositionAndUserModuleViewFactory(module);
    }
}
