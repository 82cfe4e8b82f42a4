/*
 * Binds the empty-task contract for injection: the view is the constructor argument, and the
 * contract's model interface is backed by the concrete TaskCommentModel that injection supplies.
 */
package com.brivator.bican.di.module.task;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.contract.task.EmptyTaskContract;
import com.brivator.bican.mvp.model.task.TaskCommentModel;

import dagger.Module;
import dagger.Provides;

@Module
public class EmptyTaskModule {

    private EmptyTaskContract.EmptyTaskView view;

    public EmptyTaskModule(EmptyTaskContract.EmptyTaskView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EmptyTaskContract.EmptyTaskView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    EmptyTaskContract.EmptyTaskModel provideModel(TaskCommentModel model) {
        return model;
    }
}
