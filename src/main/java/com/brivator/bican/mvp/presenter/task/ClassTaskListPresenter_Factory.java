/*
 * Creates ClassTaskListPresenter instances for Dagger from seven stored dependencies: a members
 * injector and a Provider for each constructor argument. get() resolves every provider, builds a
 * new presenter with those values, applies members injection and returns it; create() wraps the
 * same arguments in a new factory.
 */
package com.brivator.bican.mvp.presenter.task;

import android.app.Application;

import com.brivator.bican.mvp.contract.task.ClassTaskContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassTaskListPresenter_Factory implements Factory<ClassTaskListPresenter> {
  /**
   * Used in get() on each newly built presenter, so member injection always follows construction.
   */
  private final MembersInjector<ClassTaskListPresenter> membersInjector;

  /**
   * One of six providers, one per presenter constructor parameter, each asked for a value on every
   * get().
   */
  private final Provider<ClassTaskContract.ClassTaskModel> modelProvider;

  private final Provider<ClassTaskContract.ClassTaskView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public ClassTaskListPresenter_Factory(
      MembersInjector<ClassTaskListPresenter> membersInjector,
      Provider<ClassTaskContract.ClassTaskModel> modelProvider,
      Provider<ClassTaskContract.ClassTaskView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // The asserts reject null providers only when assertions are turned on; otherwise nulls are
    // accepted here and surface as a NullPointerException in get().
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
  public ClassTaskListPresenter get() {
    // No instance is cached here: each get() produces a new ClassTaskListPresenter, with arguments
    // in constructor order (model, view, error handler, application, image loader, app manager).
    return MembersInjectors.injectMembers(
        membersInjector,
        new ClassTaskListPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            repositoryManagerProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Equivalent to the constructor, returned through the Factory interface.
   */
  public static Factory<ClassTaskListPresenter> create(
      MembersInjector<ClassTaskListPresenter> membersInjector,
      Provider<ClassTaskContract.ClassTaskModel> modelProvider,
      Provider<ClassTaskContract.ClassTaskView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new ClassTaskListPresenter_Factory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        appManagerProvider);
  }
}
