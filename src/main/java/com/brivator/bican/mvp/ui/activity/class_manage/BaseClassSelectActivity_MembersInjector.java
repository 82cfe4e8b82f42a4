/*
 * Puts a presenter into a BaseClassSelectActivity whose presenter type P is left open, passing a
 * Provider<P> to the base activity's injectMPresenter helper.
 */
package com.brivator.bican.mvp.ui.activity.class_manage;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * P is fixed by the provider given to create, so one injector only serves activities with that
 * presenter type.
 */
public final class BaseClassSelectActivity_MembersInjector<P extends com.jess.arms.mvp.IPresenter>
    implements MembersInjector<BaseClassSelectActivity<P>> {
  private final Provider<P> presenterProvider;

  public BaseClassSelectActivity_MembersInjector(Provider<P> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory; P is inferred from the provider argument.
   */
  public static <P extends com.jess.arms.mvp.IPresenter> MembersInjector<BaseClassSelectActivity<P>> create(
      Provider<P> presenterProvider) {
    return new BaseClassSelectActivity_MembersInjector<P>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseClassSelectActivity<P> instance) {
    // A null activity fails here, before the provider is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
