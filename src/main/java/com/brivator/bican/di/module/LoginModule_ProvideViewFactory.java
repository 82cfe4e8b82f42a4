/*
 * Exposes the UserMessageContract.View2 stored in a LoginModule. get and provideView throw when it
 * is null, while the static proxy passes it through unchecked.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.contract.UserMessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideViewFactory implements Factory {
    private final LoginModule module;

    @Override
    public Object get() {
        return provideView();
    }

    public LoginModule_ProvideViewFactory(LoginModule module) {
        assert module != null;
        this.module = module;
    }

    public UserMessageContract.View2 provideView() {
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static factory method with the same effect as the constructor, typed to the view interface.
     */
    public static Factory<UserMessageContract.View2> create(LoginModule module) {
        return new LoginModule_ProvideViewFactory(module);
    }


    public static UserMessageContract.View2 proxyProvideView(LoginModule instance) {
        return instance.provideView();
    }
}
