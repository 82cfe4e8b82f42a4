/*
 * Puts an OrderPresenter into a PelvoDorActivityGenerateOrderActivity. It does this by passing the
 * provider kept at construction to the base activity's presenter injector, which fills the
 * activity's presenter field from that provider.
 */
package com.pelvodor.fumin.mvp.ui.activity.order;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.pelvodor.fumin.mvp.presenter.order2.OrderPresenter;

public final class PelvoDorActivityGenerateOrderActivity_MembersInjector implements MembersInjector<PelvoDorActivityGenerateOrderActivity> {
  private final Provider<OrderPresenter> provider;

  public PelvoDorActivityGenerateOrderActivity_MembersInjector(Provider<OrderPresenter> provider) {
    // This check runs only when JVM assertions are enabled. With assertions off, a null provider
    // is stored without complaint.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<PelvoDorActivityGenerateOrderActivity> create(Provider<OrderPresenter> provider) {
    return new PelvoDorActivityGenerateOrderActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(PelvoDorActivityGenerateOrderActivity instance) {
    // A null activity is rejected with a NullPointerException before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, provider);
  }
}
