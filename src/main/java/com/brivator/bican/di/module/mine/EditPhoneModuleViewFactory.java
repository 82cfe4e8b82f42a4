/*
 * Wraps EditPhoneModule.provideView so a Dagger component can get the AccountContract.View2 held
 * by the module.
 */
package com.brivator.bican.di.module.mine;

import com.brivator.bican.mvp.contract2.AccountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for {@link EditPhoneModule#provideView}.
 */
public final class EditPhoneModuleViewFactory implements Factory<AccountContract.View2> {
    private final EditPhoneModule module;

    public EditPhoneModuleViewFactory(EditPhoneModule module) {
        // Enforced only with assertions enabled. Without them, a null module fails with a
        // NullPointerException inside get().
        assert module != null;
        this.module = module;
    }

    @Override
    public AccountContract.View2 get() {
        // Re-reads the module on every call. A null view becomes a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AccountContract.View2> create(EditPhoneModule module) {
        return new EditPhoneModuleViewFactory(module);
    }
}
