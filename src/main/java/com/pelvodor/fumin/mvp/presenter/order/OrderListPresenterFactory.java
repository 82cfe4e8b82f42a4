/*
 * Builds OrderListPresenter instances for injection. The constructor stores a members injector and
 * three providers, and the static create method forwards to that constructor. Each get() call
 * reads a repository manager, Gson and Application from the providers, passes them to the
 * constructor, and runs the members injector on the result.
 */
package com.pelvodor.fumin.mvp.presenter.order;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderListPresenterFactory implements Factory<OrderListPresenter> {
  private final MembersInjector<OrderListPresenter> membersInjector;

  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrderListPresenterFactory(
      MembersInjector<OrderListPresenter> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks only take effect when the JVM runs with assertions enabled; otherwise a null
    // argument is stored silently.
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
  public OrderListPresenter get() {
    // A new object is built on every call; this factory keeps no instance between calls.
    return MembersInjectors.injectMembers(membersInjector,
        new OrderListPresenter(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<OrderListPresenter> create(
      MembersInjector<OrderListPresenter> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrderListPresenterFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
