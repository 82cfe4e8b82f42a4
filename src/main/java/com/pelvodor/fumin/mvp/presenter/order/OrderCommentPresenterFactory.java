/*
 * Builds OrderCommentPresenter instances for injection. The constructor stores a members injector
 * and three providers, and the static create method is a shortcut to that constructor. Each get()
 * call then reads a repository manager, Gson and Application from the providers, constructs the
 * object, and runs the members injector on it before returning it.
 */
package com.pelvodor.fumin.mvp.presenter.order;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderCommentPresenterFactory implements Factory<OrderCommentPresenter> {
  private final MembersInjector<OrderCommentPresenter> membersInjector;

  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrderCommentPresenterFactory(
      MembersInjector<OrderCommentPresenter> membersInjector,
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
  public OrderCommentPresenter get() {
    // No instance is cached here, so each call yields a new object, and it holds whatever values
    // the providers return at that moment.
    return MembersInjectors.injectMembers(membersInjector,
        new OrderCommentPresenter(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<OrderCommentPresenter> create(
      MembersInjector<OrderCommentPresenter> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrderCommentPresenterFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
