/*
 * Builds LikeModel instances for dependency injection. Each get() takes a repository manager, Gson
 * and Application from its providers and constructs a new LikeModel with them. It then runs the
 * members injector on the model before returning it.
 */
package com.brivator.bican.mvp.model.feedback;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LikeModelFactory implements Factory<LikeModel> {
  private final MembersInjector<LikeModel> membersInjector;
  private final Provider<IRepositoryManager> appManagerProvider;
  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  /**
   * The null checks are Java asserts, which run only when assertions are enabled; otherwise a null
   * provider fails later, in get().
   */
  public LikeModelFactory(MembersInjector<LikeModel> membersInjector, Provider<IRepositoryManager> appManagerProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {  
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
  public LikeModel get() {
    // Each call constructs a new LikeModel, because this factory keeps no cached instance.
    return MembersInjectors.injectMembers(membersInjector, new LikeModel(appManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static entry point that passes its four arguments straight to the constructor.
   */
  public static Factory<LikeModel> create(MembersInjector<LikeModel> membersInjector, Provider<IRepositoryManager> appManagerProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {  
    return new LikeModelFactory(membersInjector, appManagerProvider, gsonProvider, applicationProvider);
  }
}
