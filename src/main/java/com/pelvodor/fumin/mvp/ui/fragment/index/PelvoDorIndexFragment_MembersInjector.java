/*
 * Sets the injected presenter on a PelvoDorIndexFragment. The constructor and create only store
 * the provider, and each injectMembers call hands it to BaseFragment's injector, which fills
 * mPresenter.
 */
package com.pelvodor.fumin.mvp.ui.fragment.index;

import com.pelvodor.fumin.mvp.presenter.index.IndexPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PelvoDorIndexFragment_MembersInjector implements MembersInjector<PelvoDorIndexFragment> {

  private final Provider<IndexPresenter> presenterProvider;
  public PelvoDorIndexFragment_MembersInjector(Provider<IndexPresenter> presenterProvider) {
    // The assert runs only when Java assertions are enabled; otherwise a null provider is stored
    // as it is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PelvoDorIndexFragment> create(Provider<IndexPresenter> presenterProvider) {
    return new PelvoDorIndexFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PelvoDorIndexFragment instance) {
    // A null fragment is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
