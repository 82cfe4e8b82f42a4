/*
 * Wraps AuthInfoModule.provideView in Dagger's Factory, so a component can get the stored
 * UserInfoContract.View2 by calling get().
 */
package com.brivator.bican.di.module.mine;

import com.brivator.bican.mvp.contract2.UserInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for {@link AuthInfoModule#provideView}.
 */
public final class AuthInfoModuleViewFactory implements Factory<UserInfoContract.View2> {
    private final AuthInfoModule module;

    public AuthInfoModuleViewFactory(AuthInfoModule module) {
        // Checked only when assertions are enabled. Without them, a null module fails with a
        // NullPointerException on the first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public UserInfoContract.View2 get() {
        // Reads the module on every call. A null view becomes a NullPointerException with this
        // message instead of being injected.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UserInfoContract.View2> create(AuthInfoModule module) {
        return new AuthInfoModuleViewFactory(module);
    }
}
