/*
 * Supplies the FamousTeacherContract.View2 kept by a DetailModule, reading it afresh from the
 * module on each get().
 */
package com.brivator.bican.di.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivator.bican.mvp.famous.FamousTeacherContract;

public final class DetailViewFactory implements Factory<FamousTeacherContract.View2> {
    private final DetailModule module;


    @Override
    public FamousTeacherContract.View2 get() {
        return createView();
    }

    public DetailViewFactory(DetailModule module) {
        assert module != null;
        this.module = module;
    }

    public FamousTeacherContract.View2 createView() {
        // A module built with a null view makes this throw NullPointerException with the message
        // below.
        return Preconditions.checkNotNull(module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FamousTeacherContract.View2> create(DetailModule module) {
        return new DetailViewFactory(module);
    }

    /**
     * Proxies {@link DetailModule#getView()}.
     */
    public static FamousTeacherContract.View2 proxyProvideView(DetailModule instance) {
        // Skips the null check in createView(), so a null view is returned as is.
        return instance.getView();
    }
}
