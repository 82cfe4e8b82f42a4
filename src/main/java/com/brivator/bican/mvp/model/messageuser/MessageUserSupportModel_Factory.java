/*
 * Builds MessageUserSupportModel objects for Dagger. create stores a members injector and
 * providers for the repository manager, Gson and Application. Each get or provideInstance call
 * pulls one value from each provider, passes them to the model constructor in that order, and runs
 * the members injector on the new instance before it is returned.
 */
package com.brivator.bican.mvp.model.messageuser;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageUserSupportModel_Factory implements Factory {
  private final MembersInjector<MessageUserSupportModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The raw Factory interface is why get returns Object. create exposes the same factory as
   * Factory<MessageUserSupportModel>.
   */
  @Override
  public Object get() {
    return provideInstance();
  }

  public MessageUserSupportModel_Factory(
      MembersInjector<MessageUserSupportModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts are active only when assertions are enabled. With them off, a null provider is
    // stored here and only fails, with a NullPointerException, at the first provideInstance call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public MessageUserSupportModel provideInstance() {
    // No result is reused between calls, so each call builds and injects a fresh
    // MessageUserSupportModel.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MessageUserSupportModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<MessageUserSupportModel> create(
      MembersInjector<MessageUserSupportModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MessageUserSupportModel_Factory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
