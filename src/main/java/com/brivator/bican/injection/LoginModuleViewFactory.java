/*
 * Hands Dagger the EmptyView stored in a LoginModule, through get with a null check or the static
 * proxyProvideView without one.
 */
package com.brivator.bican.injection;

import com.brivator.bican.mvp.composition2.EmptyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModuleViewFactory
        implements Factory<EmptyContract.EmptyView> {
    private final LoginModule module;

    public LoginModuleViewFactory(LoginModule paramLoginModule) {
        // Only checked with assertions enabled; a null module otherwise fails with a
        // NullPointerException on the first get.
        assert (paramLoginModule != null);
        module = paramLoginModule;
    }

    @Override
    public EmptyContract.EmptyView get() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EmptyContract.EmptyView> create(LoginModule paramLoginModule) {
        return new LoginModuleViewFactory(paramLoginModule);
    }

    public static EmptyContract.EmptyView proxyProvideView(LoginModule paramLoginModule) {
        return paramLoginModule.provideView();
    }
}
