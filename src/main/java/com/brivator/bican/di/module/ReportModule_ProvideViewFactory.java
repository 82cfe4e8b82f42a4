/*
 * Reads a BannerDetailContract view from a BannerDetailModule through its getView method. get and
 * provideView reject a null result with NullPointerException. proxyProvideView returns the same
 * call's result without that check.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.found.BannerDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportModule_ProvideViewFactory implements Factory {
    private final BannerDetailModule module;

    @Override
    public Object get() {
        return provideView();
    }

    public ReportModule_ProvideViewFactory(BannerDetailModule module) {
        assert module != null;
        this.module = module;
    }

    public BannerDetailContract.BannerDetailContractView provideView() {
        // Calls getView rather than a provideView method, and the null check wraps whatever that
        // call returns.
        return Preconditions.checkNotNull(this.module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BannerDetailContract.BannerDetailContractView> create(BannerDetailModule module) {
        return new ReportModule_ProvideViewFactory(module);
    }


    public static BannerDetailContract.BannerDetailContractView proxyProvideView(BannerDetailModule instance) {
        // Same source as provideView but lets null through.
        return instance.getView();
    }
}
