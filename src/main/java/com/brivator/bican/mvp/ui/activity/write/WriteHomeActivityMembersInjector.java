/*
 * Injects a WriteHomeActivity under Dagger's MembersInjector contract. The WritePresenter provider
 * comes from construction, and injectMembers, after rejecting a null activity, passes both to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.brivator.bican.mvp.ui.activity.write;

import com.brivator.bican.mvp.presenter.article.WritePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for WriteHomeActivity. Its only step passes the instance and the
 * presenter provider to com.jess.arms.base.BaseActivity_MembersInjector.a.
 */
public final class WriteHomeActivityMembersInjector implements MembersInjector<WriteHomeActivity> {
  private final Provider<WritePresenter> presenterProvider;

  public WriteHomeActivityMembersInjector(Provider<WritePresenter> presenterProvider) {
    // Checked only when assertions are on; otherwise a null provider is kept.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WriteHomeActivity> create(
      Provider<WritePresenter> presenterProvider) {
    return new WriteHomeActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WriteHomeActivity instance) {
    // Stops a null activity before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
