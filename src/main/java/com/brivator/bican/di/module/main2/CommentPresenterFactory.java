/*
 * Adapts CommentViewModule.provideModel to Dagger's Factory for InvitedReportListContract.Model,
 * taking ReviewerSearchModel as the input type. The module and provider are stored at
 * construction, and create returns a factory equal to the constructor's.
 */
package com.brivator.bican.di.module.main2;

import com.brivator.bican.mvp.contract.freewrite.InvitedReportListContract;
import com.brivator.bican.mvp.model.invite.ReviewerSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() requests a model from modelProvider and routes it through CommentViewModule.
 */
public final class CommentPresenterFactory implements Factory<InvitedReportListContract.Model> {
    private final CommentViewModule module;
    private final Provider<ReviewerSearchModel> modelProvider;

    public CommentPresenterFactory(CommentViewModule module, Provider<ReviewerSearchModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static Factory<InvitedReportListContract.Model> create(CommentViewModule module, Provider<ReviewerSearchModel> modelProvider) {
        return new CommentPresenterFactory(module, modelProvider);
    }

    @Override
    public InvitedReportListContract.Model get() {
        // The provider runs first to produce provideModel's argument. It is queried on every call,
        // so reuse of one model depends on its binding, and a null result throws
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
