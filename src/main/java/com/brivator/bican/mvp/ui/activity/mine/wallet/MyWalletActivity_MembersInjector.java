/*
 * Fills a MyWalletActivity's presenter from a Dagger Provider of FlowerListPresenter. The provider
 * is held from construction, and each injectMembers call passes the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.brivator.bican.mvp.ui.activity.mine.wallet;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.presenter.mine.FlowerListPresenter;

import javax.inject.Provider;

public final class MyWalletActivity_MembersInjector implements MembersInjector<MyWalletActivity> {
  private final Provider<FlowerListPresenter> presenterProvider;

  public MyWalletActivity_MembersInjector(Provider<FlowerListPresenter> presenterProvider) {
    // The assert runs only when Java assertions are enabled, so a null provider is otherwise
    // stored without complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyWalletActivity> create(Provider<FlowerListPresenter> presenterProvider) {
    return new MyWalletActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyWalletActivity instance) {
    // A null activity fails here with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
