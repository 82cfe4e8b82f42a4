/*
 * Gives Dagger the UserAreaContract.View2 held by a DetailModule; get and provideView return it
 * after a null check, while proxyProvideView returns it unchecked.
 */
package com.brivator.bican.di.feature;

import com.brivator.bican.mvp.user.UserAreaContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for {@link DetailModule#provideView}.
 */
public final class DetailViewFactory implements Factory<UserAreaContract.View2> {
    private final DetailModule module;


    public DetailViewFactory(DetailModule module) {
        // Only checked when assertions are enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public UserAreaContract.View2 get() {
        return provideView();
    }

    public UserAreaContract.View2 provideView() {
        // If the module was built with a null view, this throws NullPointerException with the
        // message below.
        return Preconditions.checkNotNull(
                module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each call makes a new factory around the same module.
     */
    public static Factory<UserAreaContract.View2> create(DetailModule module) {
        return new DetailViewFactory(module);
    }

    /**
     * Calls the module's provider method directly, without the null check.
     */
    public static UserAreaContract.View2 proxyProvideView(DetailModule instance) {
        return instance.provideView();
    }
}
