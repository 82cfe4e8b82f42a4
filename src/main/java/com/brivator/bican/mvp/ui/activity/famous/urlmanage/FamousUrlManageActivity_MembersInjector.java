/*
 * Injects the presenter into the activity. It holds a Provider of FamousLinkPresenter and, when
 * injectMembers runs, passes it to BaseActivity_MembersInjector, which sets the activity's
 * presenter field.
 */
package com.brivator.bican.mvp.ui.activity.famous.urlmanage;

import com.jess.arms.base.BaseActivity_MembersInjector;

import com.brivator.bican.mvp.presenter.famous.link.FamousLinkPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FamousUrlManageActivity_MembersInjector implements MembersInjector<FamousUrlManageActivity> {
  private final Provider<FamousLinkPresenter> presenterProvider;

  public FamousUrlManageActivity_MembersInjector(Provider<FamousLinkPresenter> presenterProvider) {
    // The assert runs only when JVM assertions are enabled, so a null provider can otherwise get
    // through here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FamousUrlManageActivity> create(
      Provider<FamousLinkPresenter> presenterProvider) {
    return new FamousUrlManageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FamousUrlManageActivity instance) {
    // A null target fails at once with a NullPointerException and a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
