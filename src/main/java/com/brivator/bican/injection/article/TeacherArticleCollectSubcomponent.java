package com.brivator.bican.injection.article;

import com.brivator.bican.di.module.main.FourthModule;
import com.brivator.bican.mvp.ui.fragment.famous.article.TeacherArticleListCollectFragment;

import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(modules = FourthModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface TeacherArticleCollectSubcomponent {
  /**
   * Filling a TeacherArticleListCollectFragment's fields is the only operation declared here.
   */
  void inject(TeacherArticleListCollectFragment fragment);
}
