/*
 * create wraps a ResearchTeacherListModule; each get() calls its provideView anew and
 * Preconditions.checkNotNull throws NullPointerException, with the fixed message, if the stored
 * view is null.
 */
package com.pelvodor.fumin.di.module.teacher;

import com.pelvodor.fumin.mvp.contract.teacher.TeacherContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory of ResearchTeacherListModule.provideView: the view of ResearchTeacherListFragment.
 */
public final class TeacherModelModule implements Factory<TeacherContract.TeacherView> {
    /**
     * Source of the view; this factory keeps no copy between calls.
     */
    private final ResearchTeacherListModule module;

    /**
     * Reachable only via create.
     */
    private TeacherModelModule(ResearchTeacherListModule module) {
        this.module = module;
    }

    @Override
    public TeacherContract.TeacherView get() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TeacherContract.TeacherView> create(ResearchTeacherListModule module) {
        return new TeacherModelModule(module);
    }
}
