/*
 * Returns the SearchHistoryContractView stored in a CommentModule, wrapped as a Factory so a
 * component can ask for it on demand; static helpers build the factory or read the view without
 * one.
 */
package com.brivator.bican.di.module.mvp;

import com.brivator.bican.mvp.essay.SearchHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentModuleProvideViewFactory implements Factory<SearchHistoryContract.SearchHistoryContractView> {
    private final CommentModule module;

    public CommentModuleProvideViewFactory(CommentModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public SearchHistoryContract.SearchHistoryContractView get() {
        // Throws NullPointerException with this message when the module was constructed with a
        // null view.
        return Preconditions.checkNotNull(
                module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SearchHistoryContract.SearchHistoryContractView> create(CommentModule module) {
        return new CommentModuleProvideViewFactory(module);
    }

    /**
     * Proxies {@link CommentModule#getView()}.
     */
    public static SearchHistoryContract.SearchHistoryContractView proxyProvideView(
            CommentModule instance) {
        return instance.getView();
    }
}
