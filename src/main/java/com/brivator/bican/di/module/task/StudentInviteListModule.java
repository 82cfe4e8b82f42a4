/*
 * Lets an activity-scoped component supply the EmptyView given to the constructor. It also exposes
 * a component-supplied TaskResourceModel as EmptyContract.EmptyModel.
 */
package com.brivator.bican.di.module.task;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.contract.task.EmptyContract;
import com.brivator.bican.mvp.model.task.TaskResourceModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds EmptyModel to the injected TaskResourceModel for a student's reviewed and unreviewed essays.
 */
@Module
public class StudentInviteListModule {

    private EmptyContract.EmptyView view;

    public StudentInviteListModule(EmptyContract.EmptyView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EmptyContract.EmptyView provideView() {
        return this.view;
    }

    /**
     * Only widens the type: callers asking for EmptyModel receive the TaskResourceModel the
     * component supplied.
     */
    @ActivityScope
    @Provides
    EmptyContract.EmptyModel provideModel(TaskResourceModel model) {
        return model;
    }
}
