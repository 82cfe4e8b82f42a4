/*
 * Returns the view that BannerDetailModule holds on every get, caching nothing; create is a static
 * shorthand for the constructor.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.found.BannerDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the view held by BannerDetailModule.
 */
public final class BannerDetailModule_ProvideViewFactory implements Factory<BannerDetailContract.BannerDetailContractView> {
    private final BannerDetailModule module;

    public BannerDetailModule_ProvideViewFactory(BannerDetailModule module) {
        this.module = module;
    }

    @Override
    public BannerDetailContract.BannerDetailContractView get() {
        // A module constructed with a null view makes this throw NullPointerException with this
        // message rather than return null.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BannerDetailContract.BannerDetailContractView> create(BannerDetailModule module) {
        return new BannerDetailModule_ProvideViewFactory(module);
    }
}
