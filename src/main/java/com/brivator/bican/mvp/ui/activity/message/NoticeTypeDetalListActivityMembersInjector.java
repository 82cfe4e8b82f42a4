/*
 * Injects the notice list screen's DetailPresenter2 under Dagger's MembersInjector contract,
 * passing the stored provider to the base activity's injector, which assigns the screen's
 * mPresenter field.
 */
package com.brivator.bican.mvp.ui.activity.message;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.message.DetailPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeTypeDetalListActivityMembersInjector implements MembersInjector<NoticeTypeDetalListActivity> {
  private final Provider<DetailPresenter2> presenterProvider;

  public NoticeTypeDetalListActivityMembersInjector(Provider<DetailPresenter2> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NoticeTypeDetalListActivity> create(
      Provider<DetailPresenter2> presenterProvider) {
    return new NoticeTypeDetalListActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NoticeTypeDetalListActivity instance) {
    // A null target is refused at once with a message that names injection as the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
