/*
 * Supplies the BannerContract.View2 stored in a SearchModule; get() delegates to createView(),
 * which reads the module each time and keeps no copy.
 */
package com.brivator.bican.di.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivator.bican.mvp.famous.BannerContract;

public final class SearchViewFactory implements Factory<BannerContract.View2> {
    private final SearchModule module;


    @Override
    public BannerContract.View2 get() {
        return createView();
    }

    public SearchViewFactory(SearchModule module) {
        assert module != null;
        this.module = module;
    }

    public BannerContract.View2 createView() {
        // Throws NullPointerException with the message below when the module was built with a null
        // view.
        return Preconditions.checkNotNull(module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BannerContract.View2> create(SearchModule module) {
        return new SearchViewFactory(module);
    }

    /**
     * Proxies {@link SearchModule#getView()}.
     */
    public static BannerContract.View2 proxyProvideView(SearchModule instance) {
        // Reads the view without the null check, returning null as is.
        return instance.getView();
    }
}
