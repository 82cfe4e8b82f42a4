/*
 * Returns the ReviewListView held by an OrderModule to Dagger, either via get, which rejects null,
 * or via the static proxyProvideView, which passes null through.
 */
package com.brivator.bican.injection;

import com.brivator.bican.mvp.composition2.ReviewListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderModuleViewFactory
        implements Factory<ReviewListContract.ReviewListView> {
    private final OrderModule module;

    public OrderModuleViewFactory(OrderModule paramOrderModule) {
        assert (paramOrderModule != null);
        module = paramOrderModule;
    }

    @Override
    public ReviewListContract.ReviewListView get() {
        // A module constructed with a null view makes every call throw a NullPointerException with
        // the message below.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ReviewListContract.ReviewListView> create(OrderModule paramOrderModule) {
        return new OrderModuleViewFactory(paramOrderModule);
    }

    public static ReviewListContract.ReviewListView proxyProvideView(OrderModule paramOrderModule) {
        return paramOrderModule.provideView();
    }
}
