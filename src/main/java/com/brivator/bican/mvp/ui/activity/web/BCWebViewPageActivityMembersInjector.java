/*
 * Attaches a BCWebViewPageActivity to the dependency graph by passing a DownloadPresenter provider
 * to BaseActivity_MembersInjector.injectMPresenter. The injector is created once through create,
 * keeps the provider, and each injectMembers call delegates to the shared base-activity helper
 * after rejecting a null activity.
 */
package com.brivator.bican.mvp.ui.activity.web;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.download2.DownloadPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BCWebViewPageActivityMembersInjector
  implements MembersInjector<BCWebViewPageActivity> {
  private final Provider<DownloadPresenter> presenterProvider;

  public BCWebViewPageActivityMembersInjector(
      Provider<DownloadPresenter> presenterProvider) {
    // This check is only evaluated when assertions are enabled at runtime.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BCWebViewPageActivity> create(
      Provider<DownloadPresenter> presenterProvider) {
    return new BCWebViewPageActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BCWebViewPageActivity instance) {
    // Null activities fail here with a descriptive message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
