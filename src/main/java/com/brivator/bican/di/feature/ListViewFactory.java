/*
 * Gives Dagger the UserMessageContract.View2 kept in a ListModule; get and provideView null-check
 * it, and proxyProvideView does not.
 */
package com.brivator.bican.di.feature;

import com.brivator.bican.mvp.user.UserMessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for {@link ListModule#provideView}.
 */
public final class ListViewFactory implements Factory<UserMessageContract.View2> {
    private final ListModule module;


    public ListViewFactory(ListModule module) {
        // Runs only with assertions enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public UserMessageContract.View2 get() {
        // Delegates so that get and provideView share one null check.
        return provideView();
    }

    public UserMessageContract.View2 provideView() {
        // Throws NullPointerException with the message below when the module's view is null.
        return Preconditions.checkNotNull(
                module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point; each call yields a new factory for the given module.
     */
    public static Factory<UserMessageContract.View2> create(ListModule module) {
        return new ListViewFactory(module);
    }

    /**
     * Calls the module's provider method directly, without the null check.
     */
    public static UserMessageContract.View2 proxyProvideView(ListModule instance) {
        return instance.provideView();
    }
}
