/*
 * Returns the EmptyContractY.View2 held by UserProtocolModule on each get, with create as a static
 * shorthand for the constructor.
 */
package com.brivator.bican.di.factory.mine;

import com.brivator.bican.mvp.contract2.EmptyContractY;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for {@link UserProtocolModule#provideView}.
 */
public final class UserProtocolModuleViewFactory implements Factory<EmptyContractY.View2> {
    private final UserProtocolModule module;

    public UserProtocolModuleViewFactory(UserProtocolModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public EmptyContractY.View2 get() {
        // provideView gives back the constructor's view field, so a module built with null makes
        // this throw NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EmptyContractY.View2> create(UserProtocolModule module) {
        return new UserProtocolModuleViewFactory(module);
    }
}
