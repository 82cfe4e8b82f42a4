/*
 * Sets the presenter on a ProductCollectFragment from a Provider of ProductCollectListPresenter by
 * calling BaseFragment_MembersInjector.injectMPresenter. The constructor and create only keep the
 * provider. injectMembers throws NullPointerException for a null fragment before delegating, so
 * mPresenter is never set on a null reference.
 */
package com.pelvodor.fumin.mvp.ui.fragment.product;

import com.pelvodor.fumin.mvp.presenter.product.ProductCollectListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductCollectFragment_MembersInjector implements MembersInjector<ProductCollectFragment> {
  private final Provider<ProductCollectListPresenter> presenterProvider;

  public ProductCollectFragment_MembersInjector(Provider<ProductCollectListPresenter> presenterProvider) {
    assert presenterProvider != null;
    // The assert checks only when Java assertions are enabled, and otherwise a null provider is
    // stored.
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProductCollectFragment> create(Provider<ProductCollectListPresenter> presenterProvider) {
    return new ProductCollectFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProductCollectFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
