/*
 * Builds OrderStatusPresenter instances for injection. The constructor stores a members injector
 * and three providers, and the static create method simply calls that constructor. Each get() call
 * reads the repository manager, Gson and Application from the providers, builds the object, and
 * runs the members injector on it before returning it.
 */
package com.pelvodor.fumin.mvp.presenter.order;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderStatusPresenterFactory implements Factory<OrderStatusPresenter> {
  private final MembersInjector<OrderStatusPresenter> membersInjector;

  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrderStatusPresenterFactory(
      MembersInjector<OrderStatusPresenter> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks only run when the JVM has assertions enabled; with them off, a null argument is
    // stored without any check.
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
  public OrderStatusPresenter get() {
    // Nothing is cached here, so every call produces a separate object from the current provider
    // values.
    return MembersInjectors.injectMembers(membersInjector,
        new OrderStatusPresenter(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<OrderStatusPresenter> create(
      MembersInjector<OrderStatusPresenter> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrderStatusPresenterFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
