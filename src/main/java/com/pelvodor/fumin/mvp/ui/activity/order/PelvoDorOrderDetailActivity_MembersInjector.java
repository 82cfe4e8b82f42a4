/*
 * Fills the presenter of a PelvoDorOrderDetailActivity with an OrderDetailPresenter by handing the
 * stored provider to the base activity's presenter injector.
 */
package com.pelvodor.fumin.mvp.ui.activity.order;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.pelvodor.fumin.mvp.presenter.order2.OrderDetailPresenter;

public final class PelvoDorOrderDetailActivity_MembersInjector implements MembersInjector<PelvoDorOrderDetailActivity> {
  private final Provider<OrderDetailPresenter> provider;

  public PelvoDorOrderDetailActivity_MembersInjector(Provider<OrderDetailPresenter> provider) {
    // This check applies only when assertions are enabled. Otherwise a null provider is accepted
    // and kept as is.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<PelvoDorOrderDetailActivity> create(Provider<OrderDetailPresenter> provider) {
    return new PelvoDorOrderDetailActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(PelvoDorOrderDetailActivity instance) {
    // A null activity fails here with a NullPointerException, so injection never starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, provider);
  }
}
