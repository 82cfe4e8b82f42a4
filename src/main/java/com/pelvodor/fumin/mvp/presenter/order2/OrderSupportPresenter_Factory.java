/*
 * Creates OrderSupportPresenter instances for the injection graph. The members injector and six
 * providers, one for each presenter parameter, are stored once by the constructor. get() takes a
 * value from each provider in parameter order, builds the presenter, and passes it through member
 * injection before returning it. create offers the same construction as a static method.
 */
package com.pelvodor.fumin.mvp.presenter.order2;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.order.OrderBaseContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderSupportPresenter_Factory implements Factory<OrderSupportPresenter> {
  /**
   * Used in get() on the presenter that has just been built, so member injection always follows
   * construction.
   */
  private final MembersInjector<OrderSupportPresenter> membersInjector;
  private final Provider<OrderBaseContract.Model> modelProvider;
  private final Provider<OrderBaseContract.View2> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public OrderSupportPresenter_Factory(
      MembersInjector<OrderSupportPresenter> membersInjector,
      Provider<OrderBaseContract.Model> modelProvider,
      Provider<OrderBaseContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // The null checks take effect only under enabled assertions; with them off, a null provider is
    // stored and fails when get() calls it.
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
  public OrderSupportPresenter get() {
    // Every call constructs a new OrderSupportPresenter from newly provided values; this factory
    // keeps no instance between calls.
    return MembersInjectors.injectMembers(
        membersInjector,
        new OrderSupportPresenter(
            modelProvider.get(),
            viewProvider.get(),
            rxErrorHandlerProvider.get(),
            applicationProvider.get(),
            repositoryManagerProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Accepts exactly the constructor's arguments in the same order and forwards them unchanged,
   * returning the factory typed as Factory.
   */
  public static Factory<OrderSupportPresenter> create(
      MembersInjector<OrderSupportPresenter> membersInjector,
      Provider<OrderBaseContract.Model> modelProvider,
      Provider<OrderBaseContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new OrderSupportPresenter_Factory(
        membersInjector,
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        appManagerProvider);
  }
}
