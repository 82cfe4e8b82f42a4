/*
 * Gives NameCompositionFragment its TopicWriteListPresenter by handing the provider to
 * BaseFragment's presenter injection. create builds the injector, and injectMembers sets the
 * presenter on each fragment passed in.
 */
package com.brivator.bican.mvp.ui.fragment.composition;

import com.brivator.bican.mvp.presenter.post.TopicWriteListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NameCompositionFragment_MembersInjector implements MembersInjector<NameCompositionFragment> {
  private final Provider<TopicWriteListPresenter> presenterProvider;

  public NameCompositionFragment_MembersInjector(
      Provider<TopicWriteListPresenter> presenterProvider) {
    // This assert only runs with JVM assertions enabled, so otherwise a null provider is stored as
    // is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NameCompositionFragment> create(
      Provider<TopicWriteListPresenter> presenterProvider) {
    return new NameCompositionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NameCompositionFragment instance) {
    // A null fragment is rejected at once with an explicit NullPointerException message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector sets mPresenter, the only member injected, so every fragment gets its
    // presenter the same way.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
