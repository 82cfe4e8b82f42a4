/*
 * Produces ReviewInviteListPageContract.Model for ReceiveInviteListModule. Each get takes an
 * InviteRecordModel from modelProvider and returns it through provideModel, with a null check.
 */
package com.brivator.bican.di.module.mine;

import com.brivator.bican.mvp.contract2.ReviewInviteListPageContract;
import com.brivator.bican.mvp.model.mine.InviteRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ReceiveInviteListModule's model.
 */
public final class ReceiveInviteListModelFactory implements Factory<ReviewInviteListPageContract.Model> {
    private final ReceiveInviteListModule module;
    private final Provider<InviteRecordModel> modelProvider;

    /**
     * No null checks are made here. A null module or provider is stored as is and shows up only as
     * a NullPointerException when get is called.
     */
    public ReceiveInviteListModelFactory(ReceiveInviteListModule module, Provider<InviteRecordModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ReviewInviteListPageContract.Model get() {
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point equal to the constructor, taking the module and the provider in the same
     * order.
     */
    public static Factory<ReviewInviteListPageContract.Model> create(ReceiveInviteListModule module, Provider<InviteRecordModel> modelProvider) {
        return new ReceiveInviteListModelFactory(module, modelProvider);
    }
}
