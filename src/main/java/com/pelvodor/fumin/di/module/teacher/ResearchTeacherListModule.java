/*
 * Binds a TeacherContract.TeacherView passed in at construction and, as the TeacherModel, an
 * injected TeacherListPresenter, both ActivityScope; TeacherModelModule and TeacherViewModule call
 * these methods from Factory.get().
 */
package com.pelvodor.fumin.di.module.teacher;

import com.pelvodor.fumin.mvp.contract.teacher.TeacherContract;
import com.pelvodor.fumin.mvp.presenter.TeacherListPresenter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of ResearchTeacherListFragment.
 */
@Module
public class ResearchTeacherListModule {
    /**
     * Read only by provideView; a null value fails Dagger's check there.
     */
    private TeacherContract.TeacherView view;

    public ResearchTeacherListModule(TeacherContract.TeacherView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public TeacherContract.TeacherView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public TeacherContract.TeacherModel provideModel(TeacherListPresenter model) {
        return model;
    }
}
