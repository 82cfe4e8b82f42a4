/*
 * Gives Dagger the StudentListContract.View2 held by a SettingsModule; get and provideView
 * null-check it, and proxyProvideView does not.
 */
package com.brivator.bican.di.feature;

import com.brivator.bican.mvp.user.StudentListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for {@link SettingsModule#provideView}.
 */
public final class SettingsViewFactory implements Factory<StudentListContract.View2> {
    private final SettingsModule module;


    public SettingsViewFactory(SettingsModule module) {
        // Active only with assertions enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public StudentListContract.View2 get() {
        // Routes through provideView so that both entry points share the null check.
        return provideView();
    }

    public StudentListContract.View2 provideView() {
        // A module built with a null view makes this throw NullPointerException with the message
        // below.
        return Preconditions.checkNotNull(
                module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each call wraps the given module in a new factory.
     */
    public static Factory<StudentListContract.View2> create(SettingsModule module) {
        return new SettingsViewFactory(module);
    }

    /**
     * Calls the module's provider method directly, without the null check.
     */
    public static StudentListContract.View2 proxyProvideView(SettingsModule instance) {
        return instance.provideView();
    }
}
