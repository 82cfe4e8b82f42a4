/*
 * Dagger members injector that gives the fragment its presenter by delegating to the BaseFragment
 * injector with the stored provider.
 */
package com.brivator.bican.mvp.ui.fragment.famous;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brivator.bican.mvp.presenter.famous.FamousTeacherPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FamousTeacherListFragment_MembersInjector implements MembersInjector<FamousTeacherListFragment> {
  private final Provider<FamousTeacherPresenter> presenterProvider;

    public FamousTeacherListFragment_MembersInjector(Provider<FamousTeacherPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

    public static MembersInjector<FamousTeacherListFragment> create(Provider<FamousTeacherPresenter> presenterProvider) {
    return new FamousTeacherListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FamousTeacherListFragment instance) {
    // A null fragment fails fast with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegates so that the base class's mPresenter field is set from presenterProvider.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
