/*
 * Fills the presenter field of a TeacherWriteArticleActivity from a Provider of
 * ArticleEditPresenter. The field write itself is handed to
 * BaseActivity_MembersInjector.injectMPresenter. The provider is stored once, when the injector is
 * built, and is used on each injectMembers call.
 */
package com.brivator.bican.mvp.ui.activity.famous.write;

import com.jess.arms.base.BaseActivity_MembersInjector;

import com.brivator.bican.mvp.presenter.article.edit.ArticleEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherWriteArticleActivity_MembersInjector
    implements MembersInjector<TeacherWriteArticleActivity> {
  private final Provider<ArticleEditPresenter> presenterProvider;

  public TeacherWriteArticleActivity_MembersInjector(
      Provider<ArticleEditPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TeacherWriteArticleActivity> create(
      Provider<ArticleEditPresenter> presenterProvider) {
    return new TeacherWriteArticleActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TeacherWriteArticleActivity instance) {
    // A null activity is rejected up front with a NullPointerException, before anything is
    // injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
