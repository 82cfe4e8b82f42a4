/*
 * Creates ReviewTaskModel objects. The static create wraps a members injector and three providers,
 * and each get() runs createInstance. That method pulls one value from each provider, builds the
 * model and applies member injection before returning it.
 */
package com.brivator.bican.mvp.model.task;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReviewTaskModelFactory implements Factory {
  private final MembersInjector<ReviewTaskModel> membersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public ReviewTaskModelFactory(MembersInjector<ReviewTaskModel> membersInjector, Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Only active when Java assertions are enabled; otherwise a null argument is stored and fails
    // with NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public ReviewTaskModel createInstance() {
    // Arguments are resolved in the order repository manager, Gson, Application on every call, so
    // what each receives depends on the providers' own scoping.
    return MembersInjectors.injectMembers(
        membersInjector, new ReviewTaskModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  @Override
  public Object get() {
    return createInstance();
  }

  public static Factory<ReviewTaskModel> create(
      MembersInjector<ReviewTaskModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ReviewTaskModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
