/*
 * Builds EssayDetailPresenter instances for Dagger. It keeps a MembersInjector and six Providers,
 * one for each presenter constructor parameter. Every get() call draws from all six, constructs a
 * fresh presenter and runs the injector on it before returning it. The static create() wraps the
 * constructor.
 */
package com.brivator.bican.mvp.essay.presenter;

import android.app.Application;

import com.brivator.bican.mvp.essay.BeautifulEssayAnnotationContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EssayDetailPresenter_Factory implements Factory<EssayDetailPresenter> {
  /**
   * Runs on each presenter after its constructor, for any injection the constructor does not take.
   */
  private final MembersInjector<EssayDetailPresenter> membersInjector;

  /**
   * Supplies the BeautifulEssayAnnotationContractModel passed as the presenter's first constructor
   * argument.
   */
  private final Provider<BeautifulEssayAnnotationContract.BeautifulEssayAnnotationContractModel>
      modelProvider;

  private final Provider<BeautifulEssayAnnotationContract.BeautifulEssayAnnotationContractView>
      viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Its ImageLoader arrives in the presenter's repositoryManager parameter.
   */
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public EssayDetailPresenter_Factory(
      MembersInjector<EssayDetailPresenter> membersInjector,
      Provider<BeautifulEssayAnnotationContract.BeautifulEssayAnnotationContractModel>
          modelProvider,
      Provider<BeautifulEssayAnnotationContract.BeautifulEssayAnnotationContractView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // With JVM assertions off, these checks are skipped and a null provider is stored without
    // complaint.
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
  public EssayDetailPresenter get() {
    // The provider values are passed by position, so their order here must match the
    // EssayDetailPresenter constructor: model, view, errorHandler, application, repositoryManager,
    // appManager.
    return MembersInjectors.injectMembers(
        membersInjector,
        new EssayDetailPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            repositoryManagerProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Returns a new EssayDetailPresenter_Factory over the given providers, typed as Factory.
   */
  public static Factory<EssayDetailPresenter> create(
      MembersInjector<EssayDetailPresenter> membersInjector,
      Provider<BeautifulEssayAnnotationContract.BeautifulEssayAnnotationContractModel>
          modelProvider,
      Provider<BeautifulEssayAnnotationContract.BeautifulEssayAnnotationContractView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new EssayDetailPresenter_Factory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        appManagerProvider);
  }
}
