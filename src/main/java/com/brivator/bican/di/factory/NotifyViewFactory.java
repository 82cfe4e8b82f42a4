/*
 * Wraps NotifyModule.provideView as a Dagger Factory, so each get() reads the module's stored view
 * and rejects a null one.
 */
package com.brivator.bican.di.factory;

import com.brivator.bican.mvp.contract2.UpdateAppContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for {@link NotifyModule#provideView}.
 */
public final class NotifyViewFactory implements Factory<UpdateAppContract.View2> {
    private final NotifyModule module;

    public NotifyViewFactory(NotifyModule module) {
        // Active only with assertions enabled; otherwise a null module is stored and get() fails
        // instead.
        assert module != null;
        this.module = module;
    }

    @Override
    public UpdateAppContract.View2 get() {
        // Asks the module on every call, and throws NullPointerException with the message below
        // when the constructor's view was null.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UpdateAppContract.View2> create(NotifyModule module) {
        return new NotifyViewFactory(module);
    }
}
