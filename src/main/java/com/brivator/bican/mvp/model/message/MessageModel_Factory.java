/*
 * Creates MessageModel objects for Dagger. create stores a members injector and providers for the
 * repository manager, Gson and Application. provideInstance draws one value from each provider,
 * constructs the model with them in that order, and passes it through the members injector before
 * returning it. get delegates to provideInstance.
 */
package com.brivator.bican.mvp.model.message;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageModel_Factory implements Factory {
  private final MembersInjector<MessageModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Because Factory is implemented without a type argument, get returns Object. create returns the
   * same factory typed as Factory<MessageModel>.
   */
  @Override
  public Object get() {
    return provideInstance();
  }

  public MessageModel_Factory(
      MembersInjector<MessageModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts are checked only when assertions are enabled. If they are off, a null provider
    // is stored and fails with a NullPointerException at its first use in provideInstance.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public MessageModel provideInstance() {
    // No instance is cached, so each call returns a newly built MessageModel.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MessageModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<MessageModel> create(
      MembersInjector<MessageModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MessageModel_Factory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
