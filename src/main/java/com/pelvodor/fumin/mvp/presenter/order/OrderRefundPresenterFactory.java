/*
 * Builds OrderRefundPresenter instances for injection. The constructor stores a members injector
 * and three providers, and the static create method forwards to that constructor. On each get()
 * call it reads a repository manager, Gson and Application from the providers, constructs the
 * object, and lets the members injector finish it before returning it.
 */
package com.pelvodor.fumin.mvp.presenter.order;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderRefundPresenterFactory implements Factory<OrderRefundPresenter> {
  private final MembersInjector<OrderRefundPresenter> membersInjector;

  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrderRefundPresenterFactory(
      MembersInjector<OrderRefundPresenter> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These assert checks only run when the JVM has assertions enabled; otherwise a null argument
    // is stored unchecked.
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
  public OrderRefundPresenter get() {
    // Each call returns a newly constructed object, because this factory keeps nothing between
    // calls.
    return MembersInjectors.injectMembers(membersInjector,
        new OrderRefundPresenter(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<OrderRefundPresenter> create(
      MembersInjector<OrderRefundPresenter> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrderRefundPresenterFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
