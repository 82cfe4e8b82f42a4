/*
 * Declares a Dagger component, implemented by DaggerTeacherActivityComponent, that injects a
 * PelvoDorFamousTeacherListContainerActivity from FamousTeacherModule and the app component it
 * depends on.
 */
package com.pelvodor.fumin.di.teacher;

import com.pelvodor.fumin.di.module.teacher.FamousTeacherModule;
import com.pelvodor.fumin.mvp.ui.activity.teacher.PelvoDorFamousTeacherListContainerActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(
        modules = FamousTeacherModule.class,
        dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface TeacherActivityComponent {
    void inject(PelvoDorFamousTeacherListContainerActivity teacherListContainerActivity);
}
