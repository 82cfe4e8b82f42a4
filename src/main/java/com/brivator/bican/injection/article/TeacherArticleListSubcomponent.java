/*
 * Declares the activity-scoped Dagger component over FifthModule and AppComponent that
 * TeacherArticleListComponent implements; its inject() fills the injectable members of a
 * TeacherArticleListActivity.
 */
package com.brivator.bican.injection.article;

import com.brivator.bican.di.module.main.FifthModule;
import com.brivator.bican.mvp.ui.activity.famous.article.TeacherArticleListActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = FifthModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface TeacherArticleListSubcomponent {
  void inject(TeacherArticleListActivity activity);
}
