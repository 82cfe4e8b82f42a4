/*
 * Returns LoginModule's stored view on each get, with createFactory as a static shorthand for the
 * constructor.
 */
package com.brivator.bican.di.login2;

import com.brivator.bican.mvp.common.CommonContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the CommonContract.View2 that LoginModule was built with.
 */
public final class LoginViewFactory implements Factory<CommonContract.View2> {
    private final LoginModule module;

    public LoginViewFactory(LoginModule module) {
        this.module = module;
    }

    @Override
    public CommonContract.View2 get() {
        // provideView returns the view given to LoginModule's constructor, so a null view throws
        // NullPointerException with this message at lookup.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CommonContract.View2> createFactory(LoginModule module) {
        return new LoginViewFactory(module);
    }
}
