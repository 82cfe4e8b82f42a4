/*
 * Returns the FamousDetailContract.View2 held by a ListModule. Each get() goes through
 * createView(), so a null view throws NullPointerException rather than being injected.
 */
package com.brivator.bican.di.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivator.bican.mvp.famous.FamousDetailContract;

public final class ListViewFactory implements Factory<FamousDetailContract.View2> {
    private final ListModule module;


    @Override
    public FamousDetailContract.View2 get() {
        return createView();
    }

    public ListViewFactory(ListModule module) {
        // Checked only with assertions enabled; otherwise a null module fails on the first get().
        assert module != null;
        this.module = module;
    }

    public FamousDetailContract.View2 createView() {
        return Preconditions.checkNotNull(module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FamousDetailContract.View2> create(ListModule module) {
        return new ListViewFactory(module);
    }

    /**
     * Proxies {@link ListModule#getView()}.
     */
    public static FamousDetailContract.View2 proxyProvideView(ListModule instance) {
        // Bypasses the null check, so a null view comes back as is.
        return instance.getView();
    }
}
