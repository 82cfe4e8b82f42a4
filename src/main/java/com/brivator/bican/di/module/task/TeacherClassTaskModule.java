package com.brivator.bican.di.module.task;

import com.brivator.bican.mvp.contract.task.EmptyTaskContract;

import dagger.Module;

/**
 * The class task screen's module: the view and TaskCommentModel, as EmptyTaskModule provides them.
 */
@Module
public class TeacherClassTaskModule extends EmptyTaskModule {

    public TeacherClassTaskModule(EmptyTaskContract.EmptyTaskView view) {
        super(view);
    }
}
