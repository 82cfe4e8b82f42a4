/*
 * Injects PelvoDorMineFragment's presenter: create or the constructor stores the provider, and
 * injectMembers passes it to BaseFragment's injector, which sets the presenter field.
 */
package com.pelvodor.fumin.mvp.ui.fragment.mine;

import dagger.MembersInjector;

import com.pelvodor.fumin.mvp.presenter.resource.ResourcePresenter;

import javax.inject.Provider;

/**
 * Supplies PelvoDorMineFragment's presenter from presenterProvider.
 */
public final class PelvoDorMineFragment_MembersInjector implements MembersInjector<PelvoDorMineFragment> {
  private final Provider<ResourcePresenter> presenterProvider;

  public PelvoDorMineFragment_MembersInjector(Provider<ResourcePresenter> presenterProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider is stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PelvoDorMineFragment> create(
      Provider<ResourcePresenter> presenterProvider) {
    return new PelvoDorMineFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PelvoDorMineFragment instance) {
    // A null fragment fails here with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field is declared in BaseFragment, so its injector does the assignment.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
