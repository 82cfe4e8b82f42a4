/*
 * Builds OrderDetailPresenter instances for injection. The constructor stores a members injector
 * and three providers, and the static create method simply forwards to it. Every get() call reads
 * fresh values from the repository manager, Gson and Application providers, constructs the object,
 * and then runs the members injector on it.
 */
package com.pelvodor.fumin.mvp.presenter.order;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderDetailPresenterFactory implements Factory<OrderDetailPresenter> {
  private final MembersInjector<OrderDetailPresenter> membersInjector;

  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrderDetailPresenterFactory(
      MembersInjector<OrderDetailPresenter> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These assert checks only run when the JVM has assertions enabled; with them off, a null
    // argument is stored without complaint.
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
  public OrderDetailPresenter get() {
    // Nothing is cached, so repeated calls return distinct objects built from whatever the
    // providers return at that moment.
    return MembersInjectors.injectMembers(membersInjector,
        new OrderDetailPresenter(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<OrderDetailPresenter> create(
      MembersInjector<OrderDetailPresenter> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrderDetailPresenterFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
