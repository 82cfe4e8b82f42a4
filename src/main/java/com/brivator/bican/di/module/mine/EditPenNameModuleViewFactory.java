/*
 * Adapts EditPenNameModule.provideView to Dagger's Factory, so a component can get the stored
 * AccountSecurityContract.View2 through get().
 */
package com.brivator.bican.di.module.mine;

import com.brivator.bican.mvp.contract2.AccountSecurityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for {@link EditPenNameModule#provideView}.
 */
public final class EditPenNameModuleViewFactory implements Factory<AccountSecurityContract.View2> {
    private final EditPenNameModule module;

    public EditPenNameModuleViewFactory(EditPenNameModule module) {
        // Runs only with assertions enabled. Without them, a null module shows up as a
        // NullPointerException when get() is first called.
        assert module != null;
        this.module = module;
    }

    @Override
    public AccountSecurityContract.View2 get() {
        // Each call reads the module again. A null view is rejected with a NullPointerException
        // carrying this message, so null is never injected.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AccountSecurityContract.View2> create(EditPenNameModule module) {
        return new EditPenNameModuleViewFactory(module);
    }
}
