package com.brivator.bican.di.recommend;

import com.brivator.bican.di.module.contract.CommentModule;
import com.brivator.bican.mvp.ui.activity.recommend.TSelectStudentActivity;

/**
 * 选择学生
 */

@com.jess.arms.a.c.a_2
@dagger.Component(modules = CommentModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface SelectStudentComponent {
    /**
     * SelectStudentComponentImpl implements this; its builder requires both CommentModule and
     * appComponent.
     */
    void inject(TSelectStudentActivity activity);
}
