/*
 * Declares an activity-scoped Dagger component built from ThirdModule plus the app-wide
 * AppComponent; its inject() fills the injectable members of a TeacherArticleDraftListActivity.
 */
package com.brivator.bican.injection.article;

import com.brivator.bican.di.module.main.ThirdModule;
import com.brivator.bican.mvp.ui.activity.famous.article.TeacherArticleDraftListActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = ThirdModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface TeacherArticleDraftListSubcomponent {
  void inject(TeacherArticleDraftListActivity activity);
}
