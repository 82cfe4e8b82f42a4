/*
 * Injects an OrderSupportPresenter into a PelvoDorOrderListActivity by passing the stored provider
 * to the base activity's presenter injector.
 */
package com.pelvodor.fumin.mvp.ui.activity.order;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.pelvodor.fumin.mvp.presenter.order2.OrderSupportPresenter;

public final class PelvoDorOrderListActivity_MembersInjector implements MembersInjector<PelvoDorOrderListActivity> {
  private final Provider<OrderSupportPresenter> provider;

  public PelvoDorOrderListActivity_MembersInjector(Provider<OrderSupportPresenter> provider) {
    // This check runs only with assertions enabled; without them, a null provider is stored
    // unchecked.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<PelvoDorOrderListActivity> create(Provider<OrderSupportPresenter> provider) {
    return new PelvoDorOrderListActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(PelvoDorOrderListActivity instance) {
    // A null activity is refused with a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, provider);
  }
}
