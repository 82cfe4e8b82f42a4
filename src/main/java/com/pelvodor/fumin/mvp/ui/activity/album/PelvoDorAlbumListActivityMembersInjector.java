/*
 * Injects the album list activity's presenter. create wraps a provider; injectMembers rejects a
 * null activity with NullPointerException and then hands the activity and the provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pelvodor.fumin.mvp.ui.activity.album;

import com.pelvodor.fumin.mvp.presenter.album.AlbumListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts the presenter from the given provider into a PelvoDorAlbumListActivity.
 */
public final class PelvoDorAlbumListActivityMembersInjector implements MembersInjector<PelvoDorAlbumListActivity> {
  private final Provider<AlbumListPresenter> presenterProvider;

  public PelvoDorAlbumListActivityMembersInjector(Provider<AlbumListPresenter> presenterProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider is stored
    // without a check.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PelvoDorAlbumListActivity> create(Provider<AlbumListPresenter> presenterProvider) {
      return new PelvoDorAlbumListActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PelvoDorAlbumListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, not a presenter, so the presenter is obtained inside this
    // call.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
