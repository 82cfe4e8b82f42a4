/*
 * Builds AlbumPresenter instances for Dagger. It holds one provider per constructor argument plus
 * a members injector. Each get call constructs a new AlbumPresenter from freshly obtained
 * dependencies, then applies member injection before returning it. The static create method only
 * wraps the constructor.
 */
package com.pelvodor.fumin.mvp.presenter.album2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AlbumPresenterFactory  implements Factory<AlbumPresenter>{
  private final MembersInjector<AlbumPresenter> membersInjector;
  private final Provider<IRepositoryManager> appManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public AlbumPresenterFactory(
      MembersInjector<AlbumPresenter> membersInjector,
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // and surfaces as a NullPointerException only when get calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;  
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;  
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;  
  }

  @Override
  public AlbumPresenter get() {  
    // Dependencies are fetched in constructor order: repository manager, Gson, then Application.
    // If any provider throws, no instance is built and member injection never starts.
    return MembersInjectors.injectMembers(
        membersInjector, new AlbumPresenter(appManagerProvider.get(), gsonProvider.get(), applicationProvider.get())); 
  }

  /**
   * Takes the same four arguments in the same order as the constructor and applies the same assert
   * checks.
   */
  public static Factory<AlbumPresenter> create(
      MembersInjector<AlbumPresenter> membersInjector,
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    return new AlbumPresenterFactory(membersInjector, appManagerProvider, gsonProvider, applicationProvider);
  }
}
