/*
 * Declares an activity-scoped Dagger component built from SecondModule plus the app-wide
 * AppComponent; its inject() fills the injectable members of a TeacherArticleDetailActivity.
 */
package com.brivator.bican.injection.article;

import com.brivator.bican.di.module.main.SecondModule;
import com.brivator.bican.mvp.ui.activity.famous.article.TeacherArticleDetailActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = SecondModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface TeacherArticleDetailSubcomponent {
  void inject(TeacherArticleDetailActivity activity);
}
