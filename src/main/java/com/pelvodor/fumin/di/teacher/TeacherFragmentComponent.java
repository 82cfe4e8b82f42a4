package com.pelvodor.fumin.di.teacher;

import com.pelvodor.fumin.di.module.teacher.ResearchTeacherListModule;
import com.pelvodor.fumin.mvp.ui.fragment.research.ResearchTeacherListFragment;

import dagger.Component;

/**
 * Implemented by DaggerTeacherFragmentComponent; building requires both ResearchTeacherListModule
 * and the dependency.
 */
@com.jess.arms.a.c.a_2
@Component(
        modules = ResearchTeacherListModule.class,
        dependencies = com.jess.arms.a.a.a_2.class
)
public interface TeacherFragmentComponent {
    void inject(ResearchTeacherListFragment teacherFragment);
}
