/*
 * Supplies the WriteDetailContract.View2 kept by a RegisterModule, throwing if it is null, while
 * the static proxy returns it unchecked.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.contract.WriteDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterModule_ProvideViewFactory implements Factory {
    private final RegisterModule module;

    @Override
    public Object get() {
        return provideView();
    }

    /**
     * The null assertion applies only when the JVM enables assertions.
     */
    public RegisterModule_ProvideViewFactory(RegisterModule module) {
        assert module != null;
        this.module = module;
    }

    public WriteDetailContract.View2 provideView() {
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<WriteDetailContract.View2> create(RegisterModule module) {
        return new RegisterModule_ProvideViewFactory(module);
    }


    public static WriteDetailContract.View2 proxyProvideView(RegisterModule instance) {
        return instance.provideView();
    }
}
