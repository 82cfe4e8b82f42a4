/*
 * Creates ReplyModel instances on request. get() takes a repository manager, Gson and Application
 * from the stored providers and calls the ReplyModel constructor. It passes the result through the
 * members injector before handing it back.
 */
package com.brivator.bican.mvp.model.feedback;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReplyModelFactory implements Factory<ReplyModel> {
  private final MembersInjector<ReplyModel> membersInjector;
  private final Provider<IRepositoryManager> appManagerProvider;
  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  /**
   * Each argument is checked with a Java assert, which is skipped unless assertions are enabled,
   * so a null here would only surface as a NullPointerException in get().
   */
  public ReplyModelFactory(MembersInjector<ReplyModel> membersInjector, Provider<IRepositoryManager> appManagerProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {  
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
  public ReplyModel get() {
    // The providers are queried on every call, so each call yields a separate ReplyModel.
    return MembersInjectors.injectMembers(membersInjector, new ReplyModel(appManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<ReplyModel> create(MembersInjector<ReplyModel> membersInjector, Provider<IRepositoryManager> appManagerProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {  
    return new ReplyModelFactory(membersInjector, appManagerProvider, gsonProvider, applicationProvider);
  }
}
