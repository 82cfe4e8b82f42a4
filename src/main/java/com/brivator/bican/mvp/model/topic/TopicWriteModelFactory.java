/*
 * Creates TopicWriteModel objects. Each get() obtains a repository manager, Gson and Application
 * from its providers and constructs the model. It then applies the stored members injector, for
 * example TopicWriteMembersInjector, which sets writeService.
 */
package com.brivator.bican.mvp.model.topic;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TopicWriteModelFactory implements Factory<TopicWriteModel> {
  private final MembersInjector<TopicWriteModel> membersInjector;
  private final Provider<IRepositoryManager> appManagerProvider;
  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  /**
   * The asserts run only with assertions enabled; without them, a null provider or injector goes
   * unnoticed until get().
   */
  public TopicWriteModelFactory(MembersInjector<TopicWriteModel> membersInjector, Provider<IRepositoryManager> appManagerProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {  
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
  public TopicWriteModel get() {
    // Injection follows construction, so the TopicWriteModel constructor runs before any field the
    // injector sets.
    return MembersInjectors.injectMembers(membersInjector, new TopicWriteModel(appManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static counterpart of the constructor with the same arguments.
   */
  public static Factory<TopicWriteModel> create(MembersInjector<TopicWriteModel> membersInjector, Provider<IRepositoryManager> appManagerProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {  
    return new TopicWriteModelFactory(membersInjector, appManagerProvider, gsonProvider, applicationProvider);
  }
}
