package com.brivator.bican.injection.article;

import com.brivator.bican.di.module.main.ThirdModule;
import com.brivator.bican.mvp.ui.activity.famous.article.TeacherArticleDraftListActivity;

import dagger.d;

@com.jess.arms.a.c.a_2
@d(a = ThirdModule.class, b = com.jess.arms.a.a.a_2.class)
public interface TeacherArticleDraftListSubcomponent {
  /**
   * Filling a TeacherArticleDraftListActivity's fields is the only operation declared here.
   */
  void inject(TeacherArticleDraftListActivity activity);
}
