package com.brivator.bican.di.teacherwritearticle;

import com.brivator.bican.profile.di.ProfileModule;
import com.brivator.bican.mvp.ui.activity.famous.write.TeacherWriteArticleActivity;

import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(modules = ProfileModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface TeacherWriteArticleComponent {
    /**
     * Injects the activity's members from this component's providers.
     */
    void inject(TeacherWriteArticleActivity activity);
}
