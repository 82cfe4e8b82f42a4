/*
 * Supplies BeautifulEssayListPresenter instances to Dagger. The constructor stores a
 * MembersInjector and one Provider for each presenter constructor argument. Each get() asks every
 * provider for a value, builds a new presenter from those values and runs member injection on it
 * before handing it back. create() builds the factory itself through a static call.
 */
package com.brivator.bican.mvp.essay.presenter;

import android.app.Application;

import com.brivator.bican.mvp.essay.BeautifulEssayListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BeautifulEssayListPresenter_Factory implements Factory<BeautifulEssayListPresenter> {
  /**
   * This is applied to the presenter only after its constructor has run, so any injected fields or
   * methods are filled after construction.
   */
  private final MembersInjector<BeautifulEssayListPresenter> membersInjector;

  private final Provider<BeautifulEssayListContract.BeautifulEssayListContractModel> modelProvider;

  private final Provider<BeautifulEssayListContract.BeautifulEssayListContractView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader that the presenter receives in its repositoryManager parameter.
   */
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public BeautifulEssayListPresenter_Factory(
      MembersInjector<BeautifulEssayListPresenter> membersInjector,
      Provider<BeautifulEssayListContract.BeautifulEssayListContractModel> modelProvider,
      Provider<BeautifulEssayListContract.BeautifulEssayListContractView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // These asserts reject null arguments only when the JVM runs with assertions enabled.
    // Otherwise nulls are stored unchecked.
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
  public BeautifulEssayListPresenter get() {
    // Each call makes a new presenter. The six provider values are passed in the constructor's
    // parameter order, model first and appManager last, so any change to that constructor needs a
    // matching change to this call.
    return MembersInjectors.injectMembers(
        membersInjector,
        new BeautifulEssayListPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            repositoryManagerProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Returns a new factory over the given providers, typed as the Factory interface.
   */
  public static Factory<BeautifulEssayListPresenter> create(
      MembersInjector<BeautifulEssayListPresenter> membersInjector,
      Provider<BeautifulEssayListContract.BeautifulEssayListContractModel> modelProvider,
      Provider<BeautifulEssayListContract.BeautifulEssayListContractView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new BeautifulEssayListPresenter_Factory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        appManagerProvider);
  }
}
