/*
 * Dagger module for TeacherWriteTaskContract. provideView returns this.view, which is set only in
 * the constructor, and provideModel returns a TaskModel resolved from the graph, typed as
 * TeacherWriteTaskModel. Both methods carry ActivityScope, so the component holding this module
 * must declare that scope.
 */
package com.brivator.bican.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.contract.task.TeacherWriteTaskContract;
import com.brivator.bican.mvp.model.TaskModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds TeacherWriteTaskModel to the injected TaskModel. The view is fixed when the module is built.
 */
@Module
public class TeacherTaskFragmentModule {

    private TeacherWriteTaskContract.TeacherWriteTaskView view;

    public TeacherTaskFragmentModule(TeacherWriteTaskContract.TeacherWriteTaskView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TeacherWriteTaskContract.TeacherWriteTaskView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TeacherWriteTaskContract.TeacherWriteTaskModel provideModel(TaskModel model) {
        return model;
    }
}
