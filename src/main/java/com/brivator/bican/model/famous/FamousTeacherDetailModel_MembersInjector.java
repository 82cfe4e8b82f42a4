/*
 * Factory that produces FamousTeacherDetailModel for the injection graph. get builds a new model
 * from the current values of the repository-manager, Gson and Application providers, then passes
 * it through the supertype injector so inherited injected fields are filled. create bundles the
 * four collaborators into a factory instance.
 */
package com.brivator.bican.model.famous;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FamousTeacherDetailModel_MembersInjector implements Factory<FamousTeacherDetailModel> {
  private final MembersInjector<FamousTeacherDetailModel> supertypeInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public FamousTeacherDetailModel_MembersInjector(
      MembersInjector<FamousTeacherDetailModel> supertypeInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Enforced only when assertions are enabled. Without them a null provider is stored and throws
    // when get calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FamousTeacherDetailModel get() {
    // Each call constructs a separate model; this factory caches nothing itself.
    return MembersInjectors.injectMembers(
        supertypeInjector,
        new FamousTeacherDetailModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<FamousTeacherDetailModel> create(
      MembersInjector<FamousTeacherDetailModel> supertypeInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FamousTeacherDetailModel_MembersInjector(
        supertypeInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
