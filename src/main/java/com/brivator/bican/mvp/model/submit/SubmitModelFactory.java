/*
 * Dagger factory for SubmitModel. Each get() resolves the repository manager, Gson and Application
 * providers, constructs a SubmitModel from the three values, and lets the members injector finish
 * it before returning. create wraps the constructor for static use.
 */
package com.brivator.bican.mvp.model.submit;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SubmitModelFactory implements Factory {
  private final MembersInjector<SubmitModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public SubmitModelFactory(
      MembersInjector<SubmitModel> membersInjector,
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    // These checks reject null providers only when the JVM has assertions enabled. A null passed
    // otherwise fails inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryManager != null;
    this.repositoryManager = repositoryManager;
    assert gson != null;
    this.gson = gson;
    assert application != null;
    this.application = application;
  }

  @Override
  public SubmitModel get() {
    // Every call yields a separate SubmitModel built from fresh provider values.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SubmitModel(repositoryManager.get(), gson.get(), application.get()));
  }

  public static Factory<SubmitModel> create(
      MembersInjector<SubmitModel> membersInjector,
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    return new SubmitModelFactory(membersInjector, repositoryManager, gson, application);
  }
}
