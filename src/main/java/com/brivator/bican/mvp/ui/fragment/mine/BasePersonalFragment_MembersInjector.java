/*
 * Dagger members injector for the generic BasePersonalFragment<T>. The constructor or create
 * captures a Provider<T>, and each injectMembers call passes the fragment with that provider to
 * the shared BaseFragment_MembersInjector.injectMPresenter, which sets the presenter field.
 */
package com.brivator.bican.mvp.ui.fragment.mine;

import com.brivator.bican.mvp.presenter3.BaseMinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePersonalFragment_MembersInjector<T extends BaseMinePresenter> implements MembersInjector<BasePersonalFragment<T>> {
  private final Provider<T> presenterProvider;

  public BasePersonalFragment_MembersInjector(Provider<T> presenterProvider) {  
      // This check runs only when Java assertions are enabled; without them a null provider is
      // stored unchecked.
      assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static <T extends BaseMinePresenter> MembersInjector<BasePersonalFragment<T>> create(Provider<T> presenterProvider) {  
      // The static factory gives the same result as calling the constructor.
      return new BasePersonalFragment_MembersInjector<T>(presenterProvider);
  }

  @Override
  public void injectMembers(BasePersonalFragment<T> instance) {  
      // A null instance is rejected with a message before anything reaches com.jess.arms.base.BaseFragment_MembersInjector.a.
      if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
