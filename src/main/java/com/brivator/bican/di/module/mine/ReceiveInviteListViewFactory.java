/*
 * Returns the View2 stored in a ReceiveInviteListModule whenever get is called, and fails at once
 * if that module was built with a null view.
 */
package com.brivator.bican.di.module.mine;

import com.brivator.bican.mvp.contract2.ReviewInviteListPageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ReceiveInviteListModule's view.
 */
public final class ReceiveInviteListViewFactory implements Factory<ReviewInviteListPageContract.View2> {
    private final ReceiveInviteListModule module;

    public ReceiveInviteListViewFactory(ReceiveInviteListModule module) {
        this.module = module;
    }

    @Override
    public ReviewInviteListPageContract.View2 get() {
        // provideView returns the constructor argument, so a null here means the module was given
        // null. checkNotNull then throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ReviewInviteListPageContract.View2> create(ReceiveInviteListModule module) {
        return new ReceiveInviteListViewFactory(module);
    }
}
