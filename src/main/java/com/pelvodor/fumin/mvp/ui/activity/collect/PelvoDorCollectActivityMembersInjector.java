/*
 * Injects the collection activity's product presenter. create wraps the provider; injectMembers
 * throws NullPointerException for a null activity and otherwise lets
 * BaseActivity_MembersInjector.injectMPresenter set the presenter from that provider.
 */
package com.pelvodor.fumin.mvp.ui.activity.collect;

import com.pelvodor.fumin.mvp.presenter.product.ProductPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts the presenter from the given provider into a PelvoDorCollectActivity.
 */
public final class PelvoDorCollectActivityMembersInjector implements MembersInjector<PelvoDorCollectActivity> {
  private final Provider<ProductPresenter> presenterProvider;

  public PelvoDorCollectActivityMembersInjector(Provider<ProductPresenter> presenterProvider) {
    // This check only takes effect when assertions are enabled; otherwise a null provider is
    // stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PelvoDorCollectActivity> create(Provider<ProductPresenter> presenterProvider) {
      return new PelvoDorCollectActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PelvoDorCollectActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
