/*
 * Activity-scoped Dagger component contract for TSelectStudentActivity that combines CommentModule
 * with AppComponent; SelectStudentComponentImpl implements it by wiring a StudentListPresenter.
 */
package com.brivator.bican.di.recommend;

import com.brivator.bican.di.module.contract.CommentModule;
import com.brivator.bican.mvp.ui.activity.recommend.TSelectStudentActivity;

/**
 * 选择学生
 */

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(modules = CommentModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface SelectStudentComponent {
    void inject(TSelectStudentActivity activity);
}
