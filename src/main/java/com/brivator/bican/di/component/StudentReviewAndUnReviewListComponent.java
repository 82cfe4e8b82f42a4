package com.brivator.bican.di.component;

import com.brivator.bican.di.module.task.StudentReviewAndUnReviewListModule;
import com.brivator.bican.mvp.ui.fragment.task.StudentReviewAndUnReviewListFragment;

import dagger.Component;

/**
 * 学生 已批和未批
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = StudentReviewAndUnReviewListModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface StudentReviewAndUnReviewListComponent {

    /**
     * Building this component needs a StudentReviewAndUnReviewListModule and an AppComponent
     * instance.
     */
    void inject(StudentReviewAndUnReviewListFragment fragment);
}
