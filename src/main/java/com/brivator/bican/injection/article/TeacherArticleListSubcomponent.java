package com.brivator.bican.injection.article;

import com.brivator.bican.di.module.main.FifthModule;
import com.brivator.bican.mvp.ui.activity.famous.article.TeacherArticleListActivity;

import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(modules = FifthModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface TeacherArticleListSubcomponent {
  /**
   * TeacherArticleListComponent implements this, and its builder supplies FifthModule when none is
   * set.
   */
  void inject(TeacherArticleListActivity activity);
}
