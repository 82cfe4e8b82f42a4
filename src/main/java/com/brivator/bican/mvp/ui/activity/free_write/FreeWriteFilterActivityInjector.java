/*
 * Dagger members injector for FreeWriteFilterActivity. The static factory wraps a
 * UserFilterPresenter provider, and injectMembers passes that provider to the base activity
 * injector, which sets the activity's presenter field.
 */
package com.brivator.bican.mvp.ui.activity.free_write;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.presenter.freewrite.UserFilterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreeWriteFilterActivityInjector implements MembersInjector<FreeWriteFilterActivity> {
  private final Provider<UserFilterPresenter> presenterProvider;

  public FreeWriteFilterActivityInjector(Provider<UserFilterPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FreeWriteFilterActivity> create(Provider<UserFilterPresenter> presenterProvider) {
    return new FreeWriteFilterActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FreeWriteFilterActivity instance) {
    // A null activity fails at once with NullPointerException, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
