/*
 * Returns the AvatarUploadContract.View2 held by UserAccountModule each time get is called, with
 * create as a static shorthand for the constructor.
 */
package com.brivator.bican.di.factory.mine;

import com.brivator.bican.mvp.contract2.AvatarUploadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for {@link UserAccountModule#provideView}.
 */
public final class UserAccountModuleViewFactory implements Factory<AvatarUploadContract.View2> {
    private final UserAccountModule module;

    public UserAccountModuleViewFactory(UserAccountModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public AvatarUploadContract.View2 get() {
        // provideView returns the constructor's view field, so a module built with null makes this
        // throw NullPointerException with the message.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AvatarUploadContract.View2> create(UserAccountModule module) {
        return new UserAccountModuleViewFactory(module);
    }
}
