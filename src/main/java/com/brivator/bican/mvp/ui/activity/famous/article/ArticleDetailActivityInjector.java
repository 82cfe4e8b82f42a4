/*
 * Injects the presenter into TeacherArticleDetailActivity: create wraps a Provider of
 * ArticleListPresenter, and injectMembers hands that provider to the base activity injector for
 * each activity instance it is given.
 */
package com.brivator.bican.mvp.ui.activity.famous.article;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.famousarticle.presenter.ArticleListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleDetailActivityInjector implements MembersInjector<TeacherArticleDetailActivity> {
  private final Provider<ArticleListPresenter> presenterProvider;

  public ArticleDetailActivityInjector(Provider<ArticleListPresenter> presenterProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider is stored
    // unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TeacherArticleDetailActivity> create(Provider<ArticleListPresenter> presenterProvider) {
    return new ArticleDetailActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TeacherArticleDetailActivity instance) {
    // A null activity fails here, before anything is delegated to the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
