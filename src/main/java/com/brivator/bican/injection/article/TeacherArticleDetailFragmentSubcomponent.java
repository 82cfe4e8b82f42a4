package com.brivator.bican.injection.article;

import com.brivator.bican.di.module.main.FirstModule;
import com.brivator.bican.mvp.ui.fragment.famous.article.TeacherArticleDetailFragmentFragment;

import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(modules = FirstModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface TeacherArticleDetailFragmentSubcomponent {
  /**
   * Filling a TeacherArticleDetailFragmentFragment's fields is the only operation declared here.
   */
  void inject(TeacherArticleDetailFragmentFragment fragment);
}
