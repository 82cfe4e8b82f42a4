/*
 * create wraps a FamousTeacherModule; every get() calls its provideView again without caching, and
 * Preconditions.checkNotNull turns a null view into a NullPointerException carrying the fixed
 * message.
 */
package com.pelvodor.fumin.di.module.teacher;

import com.pelvodor.fumin.mvp.contract.teacher.TeacherContractAlt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory of FamousTeacherModule.provideView: the view of PelvoDorFamousTeacherListContainerActivity.
 */
public final class TeacherListModelModule implements Factory<TeacherContractAlt.TeacherAltView> {
    /**
     * The module whose stored view is handed out.
     */
    private final FamousTeacherModule module;

    /**
     * Private; instances come only from create.
     */
    private TeacherListModelModule(FamousTeacherModule module) {
        this.module = module;
    }

    @Override
    public TeacherContractAlt.TeacherAltView get() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TeacherContractAlt.TeacherAltView> create(FamousTeacherModule module) {
        return new TeacherListModelModule(module);
    }
}
