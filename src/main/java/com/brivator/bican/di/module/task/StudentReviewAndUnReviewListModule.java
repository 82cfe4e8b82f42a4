/*
 * Lets an activity-scoped component supply the StudentReviewView given to the constructor. It also
 * exposes a component-supplied StudentReviewModel under StudentReviewContract's nested Model type.
 */
package com.brivator.bican.di.module.task;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.contract.task.StudentReviewContract;
import com.brivator.bican.mvp.model.task.StudentReviewModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds StudentReviewModel (the contract's) to the injected StudentReviewModel for one tab of a student's essays.
 */
@Module
public class StudentReviewAndUnReviewListModule {

    private StudentReviewContract.StudentReviewView view;

    public StudentReviewAndUnReviewListModule(StudentReviewContract.StudentReviewView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StudentReviewContract.StudentReviewView provideView() {
        return this.view;
    }

    /**
     * The parameter and the return type share the simple name StudentReviewModel. The parameter is
     * the model-package class, the return is the contract interface, and the object passes through
     * unchanged.
     */
    @ActivityScope
    @Provides
    StudentReviewContract.StudentReviewModel provideModel(StudentReviewModel model) {
        return model;
    }
}
