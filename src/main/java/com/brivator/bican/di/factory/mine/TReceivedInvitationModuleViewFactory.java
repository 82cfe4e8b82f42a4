/*
 * Hands out the view held by a TReceivedInvitationModule on every get call, as a Dagger Factory,
 * with create as a static shorthand for the constructor.
 */
package com.brivator.bican.di.factory.mine;

import com.brivator.bican.mvp.contract2.mine.TReceivedInvitationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for TReceivedInvitationModule's view.
 */
public final class TReceivedInvitationModuleViewFactory implements Factory<TReceivedInvitationContract.View2> {
    private final TReceivedInvitationModule module;

    public TReceivedInvitationModuleViewFactory(TReceivedInvitationModule module) {
        this.module = module;
    }

    @Override
    public TReceivedInvitationContract.View2 get() {
        // When the module's provideView gives null, this throws NullPointerException with the
        // message, so the failure shows at lookup rather than where the view is later used.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TReceivedInvitationContract.View2> create(TReceivedInvitationModule module) {
        return new TReceivedInvitationModuleViewFactory(module);
    }
}
