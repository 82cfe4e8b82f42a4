/*
 * Produces TaskReviewContract.Model values for Dagger. providePresenter takes a ReviewModel from
 * modelProvider, passes it to MainModule.providePresenter and refuses a null result, and get
 * delegates to it. create wraps the constructor, and proxyProvidePresenter calls the module with a
 * ReviewModel supplied by the caller.
 */
package com.brivator.bican.di.main;

import com.brivator.bican.mvp.contract.task2.TaskReviewContract;
import com.brivator.bican.mvp.model.review.ReviewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link MainModule#providePresenter}.
 */
public final class MainPresenterFactory implements Factory<TaskReviewContract.Model> {
    private final MainModule module;

    /**
     * Queried on every get, so this factory keeps no instance.
     */
    private final Provider<ReviewModel> modelProvider;

    public MainPresenterFactory(MainModule module, Provider<ReviewModel> modelProvider) {
        // Only checked with assertions enabled; otherwise a null fails later in providePresenter.
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public TaskReviewContract.Model get() {
        return providePresenter();
    }

    public TaskReviewContract.Model providePresenter() {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(
                module.providePresenter(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TaskReviewContract.Model> create(MainModule module, Provider<ReviewModel> modelProvider) {
        return new MainPresenterFactory(module, modelProvider);
    }

    /**
     * Calls the module's provider method directly, without the null check.
     */
    public static TaskReviewContract.Model proxyProvidePresenter(MainModule instance, ReviewModel model) {
        return instance.providePresenter(model);
    }
}
