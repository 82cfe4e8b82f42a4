/*
 * Creates UserAreaModel instances for injection from a members injector and three providers. The
 * constructor and create only record these. Each get() calls newInstance, which reads the
 * repository manager, Gson and Application providers, constructs a new model and runs member
 * injection on it before returning.
 */
package com.brivator.bican.mvp.model.repository;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserAreaModel_Factory implements Factory<UserAreaModel> {
  private final MembersInjector<UserAreaModel> membersInjector;

  private final Provider<IRepositoryManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;


  @Override
  public UserAreaModel get() {
    return newInstance();
  }

  public UserAreaModel_Factory(
      MembersInjector<UserAreaModel> membersInjector,
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks run only with Java assertions enabled; otherwise a null provider passes here
    // and fails at the first get() with a NullPointerException.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public UserAreaModel newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new UserAreaModel(appManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static form of the constructor that exposes the result as Factory<UserAreaModel>.
   */
  public static Factory<UserAreaModel> create(
      MembersInjector<UserAreaModel> membersInjector,
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new UserAreaModel_Factory(membersInjector, appManagerProvider, gsonProvider, applicationProvider);
  }
}
