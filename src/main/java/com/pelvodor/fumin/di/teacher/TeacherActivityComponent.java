package com.pelvodor.fumin.di.teacher;

import com.pelvodor.fumin.di.module.teacher.FamousTeacherModule;
import com.pelvodor.fumin.mvp.ui.activity.teacher.PelvoDorFamousTeacherListContainerActivity;

import dagger.Component;

/**
 * Implemented by DaggerTeacherActivityComponent; building requires both FamousTeacherModule and
 * the dependency instance.
 */
@com.jess.arms.a.c.a_2
@Component(
        modules = FamousTeacherModule.class,
        dependencies = com.jess.arms.a.a.a_2.class
)
public interface TeacherActivityComponent {
    void inject(PelvoDorFamousTeacherListContainerActivity teacherListContainerActivity);
}
