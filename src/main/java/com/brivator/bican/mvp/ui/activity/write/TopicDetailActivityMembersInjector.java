/*
 * Injects a TopicDetailActivity through Dagger's MembersInjector contract. The
 * TopicDetailPresenter provider is kept from construction, and each injectMembers call refuses a
 * null activity, then hands activity and provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.brivator.bican.mvp.ui.activity.write;

import com.brivator.bican.mvp.presenter.article.TopicDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for TopicDetailActivity. Its only step passes the instance and the
 * presenter provider to com.jess.arms.base.BaseActivity_MembersInjector.a.
 */
public final class TopicDetailActivityMembersInjector implements MembersInjector<TopicDetailActivity> {
  private final Provider<TopicDetailPresenter> presenterProvider;

  public TopicDetailActivityMembersInjector(Provider<TopicDetailPresenter> presenterProvider) {
    // Runs only when assertions are enabled; without them a null provider is stored silently.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TopicDetailActivity> create(
      Provider<TopicDetailPresenter> presenterProvider) {
    return new TopicDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TopicDetailActivity instance) {
    // A null activity is refused before the provider is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
