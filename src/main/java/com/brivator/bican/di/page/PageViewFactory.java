/*
 * Supplies the StubContract.View2 kept by a PageModule, reading it through createView() on every
 * get().
 */
package com.brivator.bican.di.page;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivator.bican.mvp.stub.StubContract;

public final class PageViewFactory implements Factory<StubContract.View2> {
    private final PageModule module;


    @Override
    public StubContract.View2 get() {
        return createView();
    }

    public PageViewFactory(PageModule module) {
        assert module != null;
        this.module = module;
    }

    public StubContract.View2 createView() {
        // A null view here throws NullPointerException with the message below instead of being
        // injected.
        return Preconditions.checkNotNull(module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<StubContract.View2> create(PageModule module) {
        return new PageViewFactory(module);
    }

    /**
     * Proxies {@link PageModule#getView()}.
     */
    public static StubContract.View2 proxyProvideView(PageModule instance) {
        // Returns the module's view as is, null included, since it skips createView().
        return instance.getView();
    }
}
