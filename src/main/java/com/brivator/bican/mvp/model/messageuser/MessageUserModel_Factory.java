/*
 * Dagger factory for MessageUserModel. create keeps the members injector and the three providers.
 * Each provideInstance call, reached directly or through get, takes one repository manager, one
 * Gson and one Application, passes them to the MessageUserModel constructor in that order, and
 * applies members injection before returning the new object.
 */
package com.brivator.bican.mvp.model.messageuser;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageUserModel_Factory implements Factory {
  private final MembersInjector<MessageUserModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * get returns Object because this class implements the raw Factory type. create hands the same
   * object out as Factory<MessageUserModel>.
   */
  @Override
  public Object get() {
    return provideInstance();
  }

  public MessageUserModel_Factory(
      MembersInjector<MessageUserModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks run only with assertions enabled. Otherwise a null provider is accepted and
    // fails later as a NullPointerException, when provideInstance calls get on it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public MessageUserModel provideInstance() {
    // A separate MessageUserModel is built on every call, because nothing is cached here.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MessageUserModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<MessageUserModel> create(
      MembersInjector<MessageUserModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MessageUserModel_Factory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
