/*
 * Produces an InvitedReportContract.Model for a Dagger component. get() takes an
 * InvitedReportModel from the injected provider and routes it through
 * HistoryViewModule.provideModel, which returns the same object under the interface type.
 */
package com.brivator.bican.di.module.main2;

import com.brivator.bican.mvp.contract.freewrite.InvitedReportContract;
import com.brivator.bican.mvp.model.invite.InvitedReportModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() requests a model from modelProvider and routes it through HistoryViewModule.
 */
public final class HistoryPresenterFactory implements Factory<InvitedReportContract.Model> {
    private final HistoryViewModule module;
    /**
     * Holds the concrete model source. This factory keeps no instance of its own, so any sharing
     * comes from this provider's binding.
     */
    private final Provider<InvitedReportModel> modelProvider;

    public HistoryPresenterFactory(HistoryViewModule module, Provider<InvitedReportModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static Factory<InvitedReportContract.Model> create(HistoryViewModule module, Provider<InvitedReportModel> modelProvider) {
        return new HistoryPresenterFactory(module, modelProvider);
    }

    @Override
    public InvitedReportContract.Model get() {
        // The provider is asked before the module on each call. A null result is turned into a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
