/*
 * Provides PrivateMessageFragmentFragment with its PrivateMessageDetailPresenter. create wraps the
 * provider, and injectMembers gives it to the base fragment injector, which sets mPresenter so the
 * fragment's request and send calls have a presenter to use.
 */
package com.brivator.bican.mvp.ui.fragment.privatemessage;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brivator.bican.mvp.presenter.privatemessage.PrivateMessageDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivateMessageFragmentFragment_MembersInjector implements MembersInjector<PrivateMessageFragmentFragment> {
  private final Provider<PrivateMessageDetailPresenter> presenterProvider;

  public PrivateMessageFragmentFragment_MembersInjector(
      Provider<PrivateMessageDetailPresenter> presenterProvider) {
    // This assert only fires with JVM assertions enabled, so a null provider otherwise passes and
    // breaks later, at injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PrivateMessageFragmentFragment> create(
      Provider<PrivateMessageDetailPresenter> presenterProvider) {
    return new PrivateMessageFragmentFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PrivateMessageFragmentFragment instance) {
    // A null fragment throws before the base injector is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
