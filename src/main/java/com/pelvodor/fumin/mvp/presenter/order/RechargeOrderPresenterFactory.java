/*
 * Builds RechargeOrderPresenter instances for injection. The constructor stores a members injector
 * and three providers, and the static create method forwards to that constructor. Each get() call
 * reads a repository manager, Gson and Application from the providers, constructs the object, and
 * then runs the members injector on it.
 */
package com.pelvodor.fumin.mvp.presenter.order;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RechargeOrderPresenterFactory implements Factory<RechargeOrderPresenter> {
  private final MembersInjector<RechargeOrderPresenter> membersInjector;

  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RechargeOrderPresenterFactory(
      MembersInjector<RechargeOrderPresenter> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These assert checks only run when the JVM has assertions enabled; otherwise a null argument
    // is stored as is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RechargeOrderPresenter get() {
    // No instance is kept between calls, so each get() gives a new object built from the current
    // provider values.
    return MembersInjectors.injectMembers(membersInjector,
        new RechargeOrderPresenter(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<RechargeOrderPresenter> create(
      MembersInjector<RechargeOrderPresenter> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RechargeOrderPresenterFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
