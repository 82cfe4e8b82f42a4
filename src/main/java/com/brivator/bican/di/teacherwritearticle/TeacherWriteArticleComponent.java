/*
 * Declares an activity-scoped Dagger component that uses ProfileModule and the app-wide
 * AppComponent to fill TeacherWriteArticleActivity's injected members.
 */
package com.brivator.bican.di.teacherwritearticle;

import com.brivator.bican.profile.di.ProfileModule;
import com.brivator.bican.mvp.ui.activity.famous.write.TeacherWriteArticleActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = ProfileModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface TeacherWriteArticleComponent {
    void inject(TeacherWriteArticleActivity activity);
}
