/*
 * Gives Dagger the TaskReviewContract.View2 held by a MainModule; get and provideView null-check
 * it, and proxyProvideView does not.
 */
package com.brivator.bican.di.main;

import com.brivator.bican.mvp.contract.task2.TaskReviewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for {@link MainModule#provideView}.
 */
public final class MainViewFactory implements Factory<TaskReviewContract.View2> {
    private final MainModule module;

    public MainViewFactory(MainModule module) {
        // Active only with assertions enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public TaskReviewContract.View2 get() {
        return provideView();
    }

    public TaskReviewContract.View2 provideView() {
        // If the module was built with a null view, this throws NullPointerException with the
        // message below.
        return Preconditions.checkNotNull(
                module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each call creates a new factory around the given module.
     */
    public static Factory<TaskReviewContract.View2> create(MainModule module) {
        return new MainViewFactory(module);
    }

    /**
     * Calls the module's provider method directly, without the null check.
     */
    public static TaskReviewContract.View2 proxyProvideView(MainModule instance) {
        return instance.provideView();
    }
}
