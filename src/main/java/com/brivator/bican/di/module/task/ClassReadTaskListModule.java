/*
 * Lets an activity-scoped component supply the ClassTaskReadView passed to the constructor. It
 * also exposes a component-supplied ClassTaskReadModel under the contract's Model interface.
 */
package com.brivator.bican.di.module.task;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.contract.task.ClassTaskReadContract;
import com.brivator.bican.mvp.model.task.ClassTaskReadModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds ClassTaskReadModel (the contract's) to the injected ClassTaskReadModel for a class's reading-task list.
 */
@Module
public class ClassReadTaskListModule {

    private ClassTaskReadContract.ClassTaskReadView view;

    public ClassReadTaskListModule(ClassTaskReadContract.ClassTaskReadView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ClassTaskReadContract.ClassTaskReadView provideView() {
        return this.view;
    }

    /**
     * The parameter is the model-package class and the return type is the contract's nested
     * interface. Both are named ClassTaskReadModel and are told apart by their qualified prefix.
     */
    @ActivityScope
    @Provides
    ClassTaskReadContract.ClassTaskReadModel provideModel(ClassTaskReadModel model) {
        return model;
    }
}
