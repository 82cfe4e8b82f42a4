/*
 * Supplies the FoundCompositionView held by SearchCompositionModule. create and the constructor
 * both capture the module, and every get() returns that module's single stored view after a null
 * check.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.search.FoundCompositionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the view held by SearchCompositionModule.
 */
public final class SearchCompositionModuleViewFactory implements Factory<FoundCompositionContract.FoundCompositionView> {
    private final SearchCompositionModule module;

    public SearchCompositionModuleViewFactory(SearchCompositionModule module) {
        this.module = module;
    }

    @Override
    public FoundCompositionContract.FoundCompositionView get() {
        // checkNotNull throws NullPointerException when the module was constructed with a null
        // view.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FoundCompositionContract.FoundCompositionView> create(SearchCompositionModule module) {
        return new SearchCompositionModuleViewFactory(module);
    }
}
