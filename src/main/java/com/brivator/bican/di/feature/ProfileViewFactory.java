/*
 * Gives Dagger the ClassListContract.View2 held by a ProfileModule, null-checked in get and
 * provideView and unchecked in proxyProvideView.
 */
package com.brivator.bican.di.feature;

import com.brivator.bican.mvp.user.ClassListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for {@link ProfileModule#provideView}.
 */
public final class ProfileViewFactory implements Factory<ClassListContract.View2> {
    private final ProfileModule module;


    public ProfileViewFactory(ProfileModule module) {
        // Only active with assertions enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public ClassListContract.View2 get() {
        return provideView();
    }

    public ClassListContract.View2 provideView() {
        // A module made with the no-argument constructor has a null view, so this throws
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each call creates a new factory for the given module.
     */
    public static Factory<ClassListContract.View2> create(ProfileModule module) {
        return new ProfileViewFactory(module);
    }

    /**
     * Calls the module's provider method directly, without the null check.
     */
    public static ClassListContract.View2 proxyProvideView(ProfileModule instance) {
        return instance.provideView();
    }
}
