/*
 * Dagger members injector for the placeholder fragment. It stores one presenter provider and
 * passes it to the base-fragment injector, which sets the fragment's mPresenter field.
 */
package com.brivator.bican.mvp.ui.fragment.hotread.greateteacher;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.brivator.bican.mvp.presenter.detail.EssayDetailPresenter;

@SuppressWarnings("all")
public final class GreateTeacherFragmentMembersInjector
    implements MembersInjector<GreateTeacherFragment>
{
  private final Provider<EssayDetailPresenter> mPresenterProvider;

  public GreateTeacherFragmentMembersInjector(Provider<EssayDetailPresenter> mPresenterProvider) {
      // The assert runs only when assertions are enabled. Otherwise a null provider is stored and
      // fails only when injection uses it.
      assert mPresenterProvider != null;
      this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GreateTeacherFragment> create(Provider<EssayDetailPresenter> mPresenterProvider) {
    return new GreateTeacherFragmentMembersInjector(mPresenterProvider);

  }

  @Override
  public void injectMembers(GreateTeacherFragment instance) {
    // Injecting into a null fragment fails at once with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);

  }
}
