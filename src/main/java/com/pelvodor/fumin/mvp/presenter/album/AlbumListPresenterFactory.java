/*
 * Builds AlbumListPresenter objects for Dagger: the constructor keeps a members injector and six
 * providers, and each get() call draws one value from every provider, passes them to the
 * presenter's constructor, then runs the members injector on the new object before returning it.
 * The static create method is the usual entry point and yields the same factory typed as a plain
 * Factory.
 */
package com.pelvodor.fumin.mvp.presenter.album;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.album.AlbumContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AlbumListPresenterFactory implements Factory<AlbumListPresenter> {
  private final MembersInjector<AlbumListPresenter> membersInjector;

  private final Provider<AlbumContract.Model> albumModelProvider;

  private final Provider<AlbumContract.View2> albumViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies an ImageLoader, which reaches the presenter's repositoryManager parameter; the
   * provider named imageLoaderProvider below supplies an AppManager instead.
   */
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  private final Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  public AlbumListPresenterFactory(MembersInjector<AlbumListPresenter> membersInjector, Provider<AlbumContract.Model> albumModelProvider, Provider<AlbumContract.View2> albumViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider, Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null argument is stored as
    // it is and only fails, with a NullPointerException, once get() calls through it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert albumModelProvider != null;
    this.albumModelProvider = albumModelProvider;
    assert albumViewProvider != null;
    this.albumViewProvider = albumViewProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public AlbumListPresenter get() {  
    // A new presenter is built on every call and nothing here caches it. Member injection runs
    // only after the constructor returns, so anything it sets cannot be seen inside the
    // constructor.
    return MembersInjectors.injectMembers(membersInjector, new AlbumListPresenter(albumModelProvider.get(), albumViewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), repositoryManagerProvider.get(), imageLoaderProvider.get()));
  }

  public static Factory<AlbumListPresenter> create(MembersInjector<AlbumListPresenter> membersInjector, Provider<AlbumContract.Model> albumModelProvider, Provider<AlbumContract.View2> albumViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider, Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {  
    return new AlbumListPresenterFactory(membersInjector, albumModelProvider, albumViewProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider);
  }
}
