/*
 * Exposes the ReviewPageView held by a SettingsModule to Dagger, through get, which rejects null,
 * or through the static proxyProvideView, which does not.
 */
package com.brivator.bican.injection;

import com.brivator.bican.mvp.composition2.ReviewPageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsModuleViewFactory
        implements Factory<ReviewPageContract.ReviewPageView> {
    private final SettingsModule module;

    public SettingsModuleViewFactory(SettingsModule paramSettingsModule) {
        assert (paramSettingsModule != null);
        module = paramSettingsModule;
    }

    @Override
    public ReviewPageContract.ReviewPageView get() {
        // A SettingsModule built with a null view makes each call throw a NullPointerException
        // carrying the message below.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ReviewPageContract.ReviewPageView> create(SettingsModule paramSettingsModule) {
        return new SettingsModuleViewFactory(paramSettingsModule);
    }

    public static ReviewPageContract.ReviewPageView proxyProvideView(SettingsModule paramSettingsModule) {
        return paramSettingsModule.provideView();
    }
}
