/*
 * Makes UploadFileModel instances. get() fetches a repository manager, Gson and Application from
 * its providers and constructs the model with them. It runs the members injector over the new
 * object before returning it.
 */
package com.brivator.bican.mvp.model.topic;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UploadFileModelFactory implements Factory<UploadFileModel> {
  private final MembersInjector<UploadFileModel> membersInjector;
  private final Provider<IRepositoryManager> appManagerProvider;
  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  /**
   * Null checks use Java asserts, which are disabled by default, so they catch a null provider
   * only in runs with assertions on.
   */
  public UploadFileModelFactory(MembersInjector<UploadFileModel> membersInjector, Provider<IRepositoryManager> appManagerProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {  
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
  public UploadFileModel get() {
    // A new UploadFileModel is built on every call, because the factory itself caches nothing.
    return MembersInjectors.injectMembers(membersInjector, new UploadFileModel(appManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static shortcut that forwards its four arguments to the constructor.
   */
  public static Factory<UploadFileModel> create(MembersInjector<UploadFileModel> membersInjector, Provider<IRepositoryManager> appManagerProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {  
    return new UploadFileModelFactory(membersInjector, appManagerProvider, gsonProvider, applicationProvider);
  }
}
