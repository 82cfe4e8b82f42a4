package com.brivator.bican.injection.article;

import com.brivator.bican.di.module.main.SecondModule;
import com.brivator.bican.mvp.ui.activity.famous.article.TeacherArticleDetailActivity;

import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(modules = SecondModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface TeacherArticleDetailSubcomponent {
  /**
   * Filling a TeacherArticleDetailActivity's fields is the only operation declared here.
   */
  void inject(TeacherArticleDetailActivity activity);
}
