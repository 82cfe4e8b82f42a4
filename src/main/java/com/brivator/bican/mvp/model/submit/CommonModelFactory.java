/*
 * Factory that produces CommonModel instances. It holds a members injector and providers for the
 * repository manager, Gson and Application. get() reads each provider once, builds a CommonModel
 * with those values, and runs member injection on it. create is a static alternative to the
 * constructor.
 */
package com.brivator.bican.mvp.model.submit;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommonModelFactory implements Factory {
  private final MembersInjector<CommonModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public CommonModelFactory(
      MembersInjector<CommonModel> membersInjector,
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    // Null providers are caught here only with assertions enabled at runtime. Otherwise the
    // failure moves to get().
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
  public CommonModel get() {
    // Returns a new CommonModel every call, since no instance is held between calls.
    return MembersInjectors.injectMembers(
        membersInjector,
        new CommonModel(repositoryManager.get(), gson.get(), application.get()));
  }

  public static Factory<CommonModel> create(
      MembersInjector<CommonModel> membersInjector,
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    return new CommonModelFactory(membersInjector, repositoryManager, gson, application);
  }
}
