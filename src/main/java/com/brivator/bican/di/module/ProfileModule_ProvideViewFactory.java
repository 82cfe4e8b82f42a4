/*
 * Hands out the CompositionContract.View2 stored in a ProfileModule, rejecting null in get and
 * provideView. The static proxy does not check for null.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.contract.CompositionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ProvideViewFactory implements Factory {
    private final ProfileModule module;

    @Override
    public Object get() {
        return provideView();
    }

    public ProfileModule_ProvideViewFactory(ProfileModule module) {
        assert module != null;
        this.module = module;
    }

    public CompositionContract.View2 provideView() {
        // ProfileModule.provideView returns its constructor argument, so a null there makes this
        // throw every time.
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CompositionContract.View2> create(ProfileModule module) {
        return new ProfileModule_ProvideViewFactory(module);
    }


    public static CompositionContract.View2 proxyProvideView(ProfileModule instance) {
        return instance.provideView();
    }
}
