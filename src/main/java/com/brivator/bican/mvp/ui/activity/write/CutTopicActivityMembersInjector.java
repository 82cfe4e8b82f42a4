/*
 * Injects a CutTopicActivity under Dagger's MembersInjector contract. The constructor or create
 * keeps the ArticleDetailPresenter provider, and each injectMembers call rejects a null activity,
 * then hands the activity and that provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.brivator.bican.mvp.ui.activity.write;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.brivator.bican.mvp.presenter.article.ArticleDetailPresenter;

/**
 * Dagger members injector for CutTopicActivity. Its only step passes the instance and the
 * presenter provider to com.jess.arms.base.BaseActivity_MembersInjector.a.
 */
public final class CutTopicActivityMembersInjector implements MembersInjector<CutTopicActivity> {
  private final Provider<ArticleDetailPresenter> presenterProvider;

  public CutTopicActivityMembersInjector(Provider<ArticleDetailPresenter> presenterProvider) {
    // The assert checks only when the JVM runs with assertions enabled; otherwise a null provider
    // is stored as given.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CutTopicActivity> create(Provider<ArticleDetailPresenter> presenterProvider) {
    return new CutTopicActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CutTopicActivity instance) {
    // A null activity is rejected here, before the provider is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
