/*
 * Binds the write-task contract for injection: the view is the instance passed to the constructor,
 * and the contract's model interface is served by the concrete TaskListModel.
 */
package com.brivator.bican.di.module.task;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.contract.task.WriteTaskContract;
import com.brivator.bican.mvp.model.task.TaskListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class WriteTaskModule {

    private WriteTaskContract.WriteTaskView view;

    public WriteTaskModule(WriteTaskContract.WriteTaskView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WriteTaskContract.WriteTaskView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    WriteTaskContract.WriteTaskModel provideModel(TaskListModel model) {
        return model;
    }
}
