/*
 * Declares an activity-scoped Dagger component built from FourthModule plus the app-wide
 * AppComponent; its inject() fills the injectable members of a TeacherArticleListCollectFragment.
 */
package com.brivator.bican.injection.article;

import com.brivator.bican.di.module.main.FourthModule;
import com.brivator.bican.mvp.ui.fragment.famous.article.TeacherArticleListCollectFragment;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = FourthModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface TeacherArticleCollectSubcomponent {
  void inject(TeacherArticleListCollectFragment fragment);
}
