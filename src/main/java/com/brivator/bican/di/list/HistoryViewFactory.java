/*
 * Hands out the TeacherAuthContract.View2 kept by a HistoryModule. get() goes through
 * createView(), which asks the module each time and throws NullPointerException, with the message
 * below, if the view is null.
 */
package com.brivator.bican.di.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivator.bican.mvp.famous.TeacherAuthContract;

public final class HistoryViewFactory implements Factory<TeacherAuthContract.View2> {
    private final HistoryModule module;


    @Override
    public TeacherAuthContract.View2 get() {
        return createView();
    }

    public HistoryViewFactory(HistoryModule module) {
        assert module != null;
        this.module = module;
    }

    public TeacherAuthContract.View2 createView() {
        return Preconditions.checkNotNull(module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TeacherAuthContract.View2> create(HistoryModule module) {
        return new HistoryViewFactory(module);
    }

    /**
     * Proxies {@link HistoryModule#getView()}.
     */
    public static TeacherAuthContract.View2 proxyProvideView(HistoryModule instance) {
        // Unlike createView(), this returns whatever the module holds, null included.
        return instance.getView();
    }
}
