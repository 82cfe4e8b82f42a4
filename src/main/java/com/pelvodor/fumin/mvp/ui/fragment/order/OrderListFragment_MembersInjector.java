/*
 * Sets the presenter on an OrderListFragment from a Provider by calling
 * BaseFragment_MembersInjector.injectMPresenter. The constructor and create only keep the
 * provider. injectMembers throws NullPointerException for a null fragment before handing it on.
 */
package com.pelvodor.fumin.mvp.ui.fragment.order;

import com.pelvodor.fumin.mvp.presenter.order2.OrderListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListFragment_MembersInjector implements MembersInjector<OrderListFragment> {
  private final Provider<OrderListPresenter> presenterProvider;

  public OrderListFragment_MembersInjector(Provider<OrderListPresenter> presenterProvider) {
    // The assert checks only when Java assertions are enabled, and otherwise a null provider is
    // stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderListFragment> create(
      Provider<OrderListPresenter> presenterProvider) {
    return new OrderListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
