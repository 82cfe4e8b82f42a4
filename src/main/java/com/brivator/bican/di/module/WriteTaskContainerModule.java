/*
 * Dagger module for EmptyTeacherContract. provideView returns the view set in the constructor, and
 * provideModel returns the graph's ReviewTaskModel under the EmptyTeacherModel type. Both bindings
 * are ActivityScope, so the enclosing component has to declare that scope.
 */
package com.brivator.bican.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.contract.task.EmptyTeacherContract;
import com.brivator.bican.mvp.model.task.ReviewTaskModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds EmptyTeacherModel to the injected ReviewTaskModel for the class writing-task container.
 */
@Module
public class WriteTaskContainerModule {

    private EmptyTeacherContract.EmptyTeacherView view;

    public WriteTaskContainerModule(EmptyTeacherContract.EmptyTeacherView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EmptyTeacherContract.EmptyTeacherView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    EmptyTeacherContract.EmptyTeacherModel provideModel(ReviewTaskModel model) {
        return model;
    }
}
