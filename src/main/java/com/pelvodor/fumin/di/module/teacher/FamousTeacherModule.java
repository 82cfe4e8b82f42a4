/*
 * Holds a TeacherContractAlt.TeacherAltView from construction and binds it, together with an
 * injected ArticlePresenter returned as the TeacherAltModel, under ActivityScope;
 * TeacherListModelModule and TeacherListViewModule wrap the two methods as factories.
 */
package com.pelvodor.fumin.di.module.teacher;

import com.pelvodor.fumin.mvp.contract.teacher.TeacherContractAlt;
import com.pelvodor.fumin.mvp.presenter.ArticlePresenter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of PelvoDorFamousTeacherListContainerActivity.
 */
@Module
public class FamousTeacherModule {
    /**
     * Fixed at construction; read only by provideView.
     */
    private TeacherContractAlt.TeacherAltView view;

    public FamousTeacherModule(TeacherContractAlt.TeacherAltView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public TeacherContractAlt.TeacherAltView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public TeacherContractAlt.TeacherAltModel provideModel(ArticlePresenter model) {
        return model;
    }
}
