/*
 * Binds the teacher-task contract for injection: the view comes from the constructor, and the
 * contract's model interface is met by the concrete TeacherTaskModel, a separate type from the
 * contract's nested interface of the same simple name.
 */
package com.brivator.bican.di.module.task;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.contract.task.TeacherTaskContract;
import com.brivator.bican.mvp.model.task.TeacherTaskModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TeacherTaskModule {

    private TeacherTaskContract.TeacherTaskView view;

    public TeacherTaskModule(TeacherTaskContract.TeacherTaskView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TeacherTaskContract.TeacherTaskView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TeacherTaskContract.TeacherTaskModel provideModel(TeacherTaskModel model) {
        return model;
    }
}
