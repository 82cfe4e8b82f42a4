/*
 * Exposes the InvitedReportContract.View2 held by HistoryViewModule to a Dagger component through
 * get().
 */
package com.brivator.bican.di.module.main2;

import com.brivator.bican.mvp.contract.freewrite.InvitedReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view held by HistoryViewModule.
 */
public final class HistoryViewFactory implements Factory<InvitedReportContract.View2> {
    private final HistoryViewModule module;

    public HistoryViewFactory(HistoryViewModule module) {
        this.module = module;
    }

    public static Factory<InvitedReportContract.View2> create(HistoryViewModule module) {
        return new HistoryViewFactory(module);
    }

    @Override
    public InvitedReportContract.View2 get() {
        // The stored view is returned as is on each call. If the module was given null,
        // checkNotNull throws a NullPointerException here.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
