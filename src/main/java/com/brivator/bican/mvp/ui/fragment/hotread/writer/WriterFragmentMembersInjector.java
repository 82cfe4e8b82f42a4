/*
 * Dagger members injector for the writer placeholder fragment. It holds one DetailPresenter
 * provider and hands it to the base-fragment injector, which sets mPresenter.
 */
package com.brivator.bican.mvp.ui.fragment.hotread.writer;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.brivator.bican.mvp.detail.DetailPresenter;

@SuppressWarnings("all")
public final class WriterFragmentMembersInjector
    implements MembersInjector<WriterFragment>
{
  private final Provider<DetailPresenter> mPresenterProvider;

  public WriterFragmentMembersInjector(Provider<DetailPresenter> mPresenterProvider) {
      // The assert applies only with assertions enabled. Otherwise a null provider is stored and
      // fails later, during injection.
      assert mPresenterProvider != null;
      this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WriterFragment> create(Provider<DetailPresenter> mPresenterProvider) {
    return new WriterFragmentMembersInjector(mPresenterProvider);

  }

  @Override
  public void injectMembers(WriterFragment instance) {
    // Injection into a null fragment is refused up front with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);

  }
}
