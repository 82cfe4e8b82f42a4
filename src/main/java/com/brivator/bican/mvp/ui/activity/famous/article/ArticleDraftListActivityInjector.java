/*
 * Supplies TeacherArticleDraftListActivity with its presenter: the static create factory stores a
 * FamousArticleListPresenter provider, and injectMembers passes it to
 * BaseActivity_MembersInjector.injectMPresenter for the activity it receives.
 */
package com.brivator.bican.mvp.ui.activity.famous.article;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.famousarticle.presenter.FamousArticleListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleDraftListActivityInjector implements MembersInjector<TeacherArticleDraftListActivity> {
  private final Provider<FamousArticleListPresenter> presenterProvider;

  public ArticleDraftListActivityInjector(Provider<FamousArticleListPresenter> presenterProvider) {
    // Guards against a null provider only when assertions are enabled at runtime.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TeacherArticleDraftListActivity> create(Provider<FamousArticleListPresenter> presenterProvider) {
    return new ArticleDraftListActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TeacherArticleDraftListActivity instance) {
    // Rejects a null target with a NullPointerException so no injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
