/*
 * Supplies ResearchHonorPresenter objects to Dagger. It keeps a members injector and one provider
 * for each of the six constructor parameters. get() reads each provider, constructs the presenter
 * in parameter order and runs member injection on it before handing it back.
 */
package com.pelvodor.fumin.mvp.presenter2.researchhonor;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.researchhonor.ResearchHonorListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps only the final providers and no built instance, so every get() call produces a new
 * presenter.
 */
public final class ResearchHonorPresenterFactory implements Factory<ResearchHonorPresenter> {
  private final MembersInjector<ResearchHonorPresenter> presenterMembersInjector;
  /**
   * Typed by ResearchHonorListContract, the contract this presenter uses. The list presenter's
   * factory uses ResearchHonorContract instead.
   */
  private final Provider<ResearchHonorListContract.Model> modelProvider;
  private final Provider<ResearchHonorListContract.View2> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * Provides the ImageLoader passed as the presenter's imageLoader argument.
   */
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * The asserts take effect only with Java assertions enabled. Otherwise a null provider is
   * accepted here and throws only when get() first calls it.
   */
  public ResearchHonorPresenterFactory(MembersInjector<ResearchHonorPresenter> presenterMembersInjector,
                                                  Provider<ResearchHonorListContract.Model> modelProvider,
                                                  Provider<ResearchHonorListContract.View2> viewProvider,
                                                  Provider<RxErrorHandler> errorHandlerProvider,
                                                  Provider<Application> applicationProvider,
                                                  Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
                                                  Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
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
  public ResearchHonorPresenter get() {
    // Argument order mirrors the presenter constructor. The providers are asked again on every
    // call, so two presenters share a dependency only if its provider returns the same object.
    return MembersInjectors.injectMembers(presenterMembersInjector, new ResearchHonorPresenter(
        modelProvider.get(),
        viewProvider.get(),
        errorHandlerProvider.get(),
        applicationProvider.get(),
        repositoryManagerProvider.get(),
        appManagerProvider.get()));
  }

  /**
   * Static entry point that wraps the constructor and hands back the instance as a plain Factory.
   */
  public static Factory<ResearchHonorPresenter> create(MembersInjector<ResearchHonorPresenter> presenterMembersInjector,
                                                           Provider<ResearchHonorListContract.Model> modelProvider,
                                                           Provider<ResearchHonorListContract.View2> viewProvider,
                                                           Provider<RxErrorHandler> errorHandlerProvider,
                                                           Provider<Application> applicationProvider,
                                                           Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
                                                           Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new ResearchHonorPresenterFactory(presenterMembersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, appManagerProvider);
  }
}
