/*
 * Injects a MessageCountPresenter into a MessageFragment. create or the constructor keeps a
 * presenter provider, and injectMembers rejects a null fragment before passing that provider to
 * the base fragment injector, which sets the presenter field.
 */
package com.brivator.bican.mvp.ui.fragment.message;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brivator.bican.mvp.message.MessageCountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter on MessageFragment through the base fragment injector.
 */
public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  /**
   * Source of the presenter, used again on every injectMembers call.
   */
  private final Provider<MessageCountPresenter> presenterProvider;

  public MessageFragment_MembersInjector(Provider<MessageCountPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageFragment> create(Provider<MessageCountPresenter> presenterProvider) {
    return new MessageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    // A null target fails fast here, so the base injector is never called with null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
