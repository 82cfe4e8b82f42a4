/*
 * Builds AppPresenter instances for Dagger. A members injector and three providers are stored, one
 * per constructor argument. Each get call asks every provider for a value and builds a new
 * AppPresenter. Member injection is applied to that object before it is returned. The static
 * create method only forwards to the constructor.
 */
package com.pelvodor.fumin.mvp.presenter3;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AppPresenterFactory  implements Factory<AppPresenter>{
  private final MembersInjector<AppPresenter> membersInjector;
  private final Provider<IRepositoryManager> appManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public AppPresenterFactory(
      MembersInjector<AppPresenter> membersInjector,
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    // These asserts are checked only when assertions are enabled. Otherwise nulls are accepted
    // here and fail later inside get.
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
  public AppPresenter get() {  
    // Providers are read in constructor order. A failure in any of them stops get before member
    // injection sees an instance.
    return MembersInjectors.injectMembers(
        membersInjector, new AppPresenter(appManagerProvider.get(), gsonProvider.get(), applicationProvider.get())); 
  }

  /**
   * Arguments are forwarded unchanged and in the same order to the constructor.
   */
  public static Factory<AppPresenter> create(
      MembersInjector<AppPresenter> membersInjector,
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    return new AppPresenterFactory(membersInjector, appManagerProvider, gsonProvider, applicationProvider);
  }
}
