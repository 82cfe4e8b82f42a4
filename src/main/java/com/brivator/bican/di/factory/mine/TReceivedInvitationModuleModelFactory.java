/*
 * Supplies TReceivedInvitationContract.Model. Each get() asks the provider for a FallbackModel,
 * passes it through the module's package-private provideModel and rejects a null result. The
 * factory caches nothing, so every call reaches the provider again, and any single-instance
 * guarantee has to come from how the provider or factory is wrapped.
 */
package com.brivator.bican.di.factory.mine;

import com.brivator.bican.mvp.contract2.mine.TReceivedInvitationContract;
import com.brivator.bican.mvp.model.mine.FallbackModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for TReceivedInvitationModule's model.
 */
public final class TReceivedInvitationModuleModelFactory implements Factory<TReceivedInvitationContract.Model> {
    private final TReceivedInvitationModule module;
    private final Provider<FallbackModel> modelProvider;

    /**
     * Both references are kept as given; a null module or provider shows up as
     * NullPointerException in get().
     */
    public TReceivedInvitationModuleModelFactory(TReceivedInvitationModule module, Provider<FallbackModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TReceivedInvitationContract.Model get() {
        // A null from provideModel is turned into NullPointerException with the message below
        // rather than returned.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as the constructor, but typed as the Factory interface for callers.
     */
    public static Factory<TReceivedInvitationContract.Model> create(TReceivedInvitationModule module, Provider<FallbackModel> modelProvider) {
        return new TReceivedInvitationModuleModelFactory(module, modelProvider);
    }
}
