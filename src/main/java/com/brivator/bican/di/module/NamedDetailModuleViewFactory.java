/*
 * Wraps NamedDetailModule.provideView as a Factory for ReportContract.View2. The static create and
 * the constructor are equivalent, and every get() returns the module's stored view.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.contract.ReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the view held by NamedDetailModule.
 */
public final class NamedDetailModuleViewFactory implements Factory<ReportContract.View2> {
    private final NamedDetailModule module;

    public NamedDetailModuleViewFactory(NamedDetailModule module) {
        this.module = module;
    }

    @Override
    public ReportContract.View2 get() {
        // A null view, such as from a module built with null, fails here with NullPointerException
        // rather than reaching the caller.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ReportContract.View2> create(NamedDetailModule module) {
        return new NamedDetailModuleViewFactory(module);
    }
}
