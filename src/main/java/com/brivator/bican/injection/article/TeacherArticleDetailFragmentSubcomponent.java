/*
 * Declares an activity-scoped Dagger component that combines FirstModule with AppComponent; its
 * inject() fills the injectable members of a TeacherArticleDetailFragmentFragment.
 */
package com.brivator.bican.injection.article;

import com.brivator.bican.di.module.main.FirstModule;
import com.brivator.bican.mvp.ui.fragment.famous.article.TeacherArticleDetailFragmentFragment;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = FirstModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface TeacherArticleDetailFragmentSubcomponent {
  void inject(TeacherArticleDetailFragmentFragment fragment);
}
