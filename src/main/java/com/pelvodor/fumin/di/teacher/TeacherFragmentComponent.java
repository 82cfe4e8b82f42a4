/*
 * Declares a Dagger component, implemented by DaggerTeacherFragmentComponent, that injects a
 * ResearchTeacherListFragment from ResearchTeacherListModule and the app component.
 */
package com.pelvodor.fumin.di.teacher;

import com.pelvodor.fumin.di.module.teacher.ResearchTeacherListModule;
import com.pelvodor.fumin.mvp.ui.fragment.research.ResearchTeacherListFragment;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(
        modules = ResearchTeacherListModule.class,
        dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface TeacherFragmentComponent {
    void inject(ResearchTeacherListFragment teacherFragment);
}
