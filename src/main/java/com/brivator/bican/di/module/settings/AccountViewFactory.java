/*
 * Hands out the EmptyWordView that an AccountViewModule was constructed with, read from the module
 * again on every get call.
 */
package com.brivator.bican.di.module.settings;

import com.brivator.bican.mvp.wordcollection.EmptyWordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the view held by AccountViewModule.
 */
public final class AccountViewFactory implements Factory<EmptyWordContract.EmptyWordView> {
    private final AccountViewModule module;

    public AccountViewFactory(AccountViewModule module) {
        this.module = module;
    }

    @Override
    public EmptyWordContract.EmptyWordView get() {
        // provideView returns the constructor argument unchanged, so this throws
        // NullPointerException exactly when that argument was null.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EmptyWordContract.EmptyWordView> create(AccountViewModule module) {
        return new AccountViewFactory(module);
    }
}
