/*
 * Builds IndexPresenter instances for dependency injection. The constructor keeps one Provider for
 * each presenter constructor argument, plus a MembersInjector. Each get() takes a fresh value from
 * every provider, calls the presenter's constructor, and then applies member injection before
 * returning the instance. create is a static shortcut to the constructor.
 */
package com.pelvodor.fumin.mvp.presenter.index;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.index.IndexContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IndexPresenter_Factory implements Factory<IndexPresenter> {
  /**
   * Applied in get() only after construction, so injected members are set after the constructor
   * has already stored its arguments.
   */
  private final MembersInjector<IndexPresenter> membersInjector;
  private final Provider<IndexContract.Model> modelProvider;
  private final Provider<IndexContract.View2> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public IndexPresenter_Factory(
      MembersInjector<IndexPresenter> membersInjector,
      Provider<IndexContract.Model> modelProvider,
      Provider<IndexContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // These checks run only when the JVM has assertions enabled; without them a null provider is
    // stored and first fails when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert rxErrorHandlerProvider != null;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public IndexPresenter get() {
    // Provider values are taken in the same order as the IndexPresenter constructor parameters.
    // get() caches nothing, so each call builds a new presenter with newly provided arguments.
    return MembersInjectors.injectMembers(
        membersInjector,
        new IndexPresenter(
            modelProvider.get(),
            viewProvider.get(),
            rxErrorHandlerProvider.get(),
            applicationProvider.get(),
            repositoryManagerProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the same seven arguments as the constructor, forwards them unchanged, and returns the
   * result typed as Factory.
   */
  public static Factory<IndexPresenter> create(
      MembersInjector<IndexPresenter> membersInjector,
      Provider<IndexContract.Model> modelProvider,
      Provider<IndexContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new IndexPresenter_Factory(
        membersInjector,
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        appManagerProvider);
  }
}
