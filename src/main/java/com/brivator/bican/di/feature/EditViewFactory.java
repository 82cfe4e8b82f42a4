/*
 * Gives Dagger the ProfileContract.View2 stored in an EditModule; get and provideView null-check
 * it, and proxyProvideView does not.
 */
package com.brivator.bican.di.feature;

import com.brivator.bican.mvp.user.ProfileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for {@link EditModule#provideView}.
 */
public final class EditViewFactory implements Factory<ProfileContract.View2> {
    private final EditModule module;


    public EditViewFactory(EditModule module) {
        // Enforced only with assertions enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public ProfileContract.View2 get() {
        // Reads the module's view each time, so no copy is kept here.
        return provideView();
    }

    public ProfileContract.View2 provideView() {
        // A null view in the module turns into a NullPointerException here, carrying the message
        // below.
        return Preconditions.checkNotNull(
                module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point; each call returns a new factory.
     */
    public static Factory<ProfileContract.View2> create(EditModule module) {
        return new EditViewFactory(module);
    }

    /**
     * Calls the module's provider method directly, without the null check.
     */
    public static ProfileContract.View2 proxyProvideView(EditModule instance) {
        return instance.provideView();
    }
}
