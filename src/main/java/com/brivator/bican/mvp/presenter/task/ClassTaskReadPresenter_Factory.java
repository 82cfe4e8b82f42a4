/*
 * Produces ClassTaskReadPresenter objects for Dagger. The seven final fields hold a members
 * injector and one Provider per constructor parameter; get() draws a value from each provider,
 * constructs a new presenter with them, passes it through the members injector and returns it.
 * create() is a static wrapper that returns a new factory over the same arguments.
 */
package com.brivator.bican.mvp.presenter.task;

import android.app.Application;

import com.brivator.bican.mvp.contract.task.ClassTaskReadContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassTaskReadPresenter_Factory implements Factory<ClassTaskReadPresenter> {
  /**
   * Applied inside get() to every presenter just after it is constructed.
   */
  private final MembersInjector<ClassTaskReadPresenter> membersInjector;

  private final Provider<ClassTaskReadContract.ClassTaskReadModel> modelProvider;

  private final Provider<ClassTaskReadContract.ClassTaskReadView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Parameters arrive in the same order as the presenter's constructor takes its dependencies,
   * with the members injector first.
   */
  public ClassTaskReadPresenter_Factory(
      MembersInjector<ClassTaskReadPresenter> membersInjector,
      Provider<ClassTaskReadContract.ClassTaskReadModel> modelProvider,
      Provider<ClassTaskReadContract.ClassTaskReadView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Each assert only runs when Java assertions are enabled at runtime; without them a null
    // provider is kept and fails in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ClassTaskReadPresenter get() {
    // Every call asks each provider for a value and builds a new presenter, so two calls never
    // share one instance through this factory.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ClassTaskReadPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            repositoryManagerProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Hands back a new factory as the Factory interface, forwarding all seven arguments unchanged.
   */
  public static Factory<ClassTaskReadPresenter> create(
      MembersInjector<ClassTaskReadPresenter> membersInjector,
      Provider<ClassTaskReadContract.ClassTaskReadModel> modelProvider,
      Provider<ClassTaskReadContract.ClassTaskReadView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new ClassTaskReadPresenter_Factory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        appManagerProvider);
  }
}
