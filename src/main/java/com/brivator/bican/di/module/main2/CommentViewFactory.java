/*
 * Adapts CommentViewModule's view provider to Dagger's Factory interface, so a component can get
 * an InvitedReportListContract.View2 through get() without calling the module itself.
 */
package com.brivator.bican.di.module.main2;

import com.brivator.bican.mvp.contract.freewrite.InvitedReportListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view held by CommentViewModule.
 */
public final class CommentViewFactory implements Factory<InvitedReportListContract.View2> {
    private final CommentViewModule module;

    public CommentViewFactory(CommentViewModule module) {
        this.module = module;
    }

    public static Factory<InvitedReportListContract.View2> create(CommentViewModule module) {
        return new CommentViewFactory(module);
    }

    @Override
    public InvitedReportListContract.View2 get() {
        // Nothing is cached here: each call goes back to the module. If the module holds null,
        // checkNotNull throws a NullPointerException with this message instead of passing null on.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
