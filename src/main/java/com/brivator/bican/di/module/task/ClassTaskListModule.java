/*
 * Supplies an activity-scoped component with the ClassTaskView given to the constructor. It also
 * exposes a component-supplied ClassTaskModel as ClassTaskContract's nested Model type.
 */
package com.brivator.bican.di.module.task;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.contract.task.ClassTaskContract;
import com.brivator.bican.mvp.model.task.ClassTaskModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds ClassTaskModel (the contract's) to the injected ClassTaskModel for a class's task list.
 */
@Module
public class ClassTaskListModule {

    private ClassTaskContract.ClassTaskView view;

    public ClassTaskListModule(ClassTaskContract.ClassTaskView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ClassTaskContract.ClassTaskView provideView() {
        return this.view;
    }

    /**
     * Takes the model-package ClassTaskModel and returns it unchanged as the contract interface of
     * the same simple name.
     */
    @ActivityScope
    @Provides
    ClassTaskContract.ClassTaskModel provideModel(ClassTaskModel model) {
        return model;
    }
}
