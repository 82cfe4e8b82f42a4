/*
 * Returns the NoteContract.View2 held by an OrderModule through the module's provideView,
 * rejecting null. The static proxy returns it unchecked.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.contract.NoteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderModule_ProvideViewFactory implements Factory {
    private final OrderModule module;

    @Override
    public Object get() {
        return provideView();
    }

    public OrderModule_ProvideViewFactory(OrderModule module) {
        assert module != null;
        this.module = module;
    }

    public NoteContract.View2 provideView() {
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NoteContract.View2> create(OrderModule module) {
        return new OrderModule_ProvideViewFactory(module);
    }


    /**
     * Unlike provideView, this lets a null view through.
     */
    public static NoteContract.View2 proxyProvideView(OrderModule instance) {
        return instance.provideView();
    }
}
