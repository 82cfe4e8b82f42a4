/*
 * create pairs a ResearchTeacherListModule with a provider of TeacherListPresenter; get() fetches
 * a presenter from it, returns what provideModel makes of it as the TeacherModel, and rejects null
 * with NullPointerException.
 */
package com.pelvodor.fumin.di.module.teacher;

import com.pelvodor.fumin.mvp.contract.teacher.TeacherContract;
import com.pelvodor.fumin.mvp.presenter.TeacherListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory of ResearchTeacherListModule.provideModel: the contract model of ResearchTeacherListFragment.
 */
public final class TeacherViewModule implements Factory<TeacherContract.TeacherModel> {
    private final ResearchTeacherListModule module;
    /**
     * Called on every get() before provideModel, so an exception there propagates before the
     * module runs.
     */
    private final Provider<TeacherListPresenter> modelProvider;

    /**
     * Private; callers use create.
     */
    private TeacherViewModule(ResearchTeacherListModule module, Provider<TeacherListPresenter> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TeacherContract.TeacherModel get() {
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TeacherContract.TeacherModel> create(ResearchTeacherListModule module, Provider<TeacherListPresenter> modelProvider) {
        return new TeacherViewModule(module, modelProvider);
    }
}
