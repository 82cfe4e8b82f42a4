package com.brivator.bican.injection.article;

import com.brivator.bican.di.module.main.ThirdModule;
import com.brivator.bican.mvp.ui.activity.famous.article.TeacherArticleDraftListActivity;

import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(modules = ThirdModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface TeacherArticleDraftListSubcomponent {
  /**
   * Filling a TeacherArticleDraftListActivity's fields is the only operation declared here.
   */
  void inject(TeacherArticleDraftListActivity activity);
}
