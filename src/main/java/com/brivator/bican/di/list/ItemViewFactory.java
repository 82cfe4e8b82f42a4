/*
 * Supplies the UploadContract.View2 stored in an ItemModule, reading it from the module on every
 * get() and keeping no copy.
 */
package com.brivator.bican.di.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivator.bican.mvp.famous.UploadContract;

public final class ItemViewFactory implements Factory<UploadContract.View2> {
    private final ItemModule module;


    @Override
    public UploadContract.View2 get() {
        return createView();
    }

    public ItemViewFactory(ItemModule module) {
        // Enforced only when assertions are enabled; otherwise a null module fails on first use.
        assert module != null;
        this.module = module;
    }

    public UploadContract.View2 createView() {
        return Preconditions.checkNotNull(module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UploadContract.View2> create(ItemModule module) {
        return new ItemViewFactory(module);
    }

    /**
     * Proxies {@link ItemModule#getView()}.
     */
    public static UploadContract.View2 proxyProvideView(ItemModule instance) {
        // Returns the module's field as is, null included, unlike createView().
        return instance.getView();
    }
}
