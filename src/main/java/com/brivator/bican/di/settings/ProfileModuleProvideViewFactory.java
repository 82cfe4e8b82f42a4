/*
 * Hands Dagger the view stored in a ProfileModule: get reads it through getView on every call and
 * throws if it is null.
 */
package com.brivator.bican.di.settings;

import com.brivator.bican.mvp.contract.misc.EmptyContractB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModuleProvideViewFactory implements Factory<EmptyContractB.View2> {
    private final ProfileModule module;

    public ProfileModuleProvideViewFactory(ProfileModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public EmptyContractB.View2 get() {
        // A ProfileModule built with a null view makes this throw NullPointerException with the
        // message below.
        return Preconditions.checkNotNull(
                module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EmptyContractB.View2> create(ProfileModule module) {
        return new ProfileModuleProvideViewFactory(module);
    }

    /** Proxies {@link ProfileModule#getView()}. */
    public static EmptyContractB.View2 proxyProvideView(ProfileModule instance) {
        // Returns the view unchecked, unlike get.
        return instance.getView();
    }
}
