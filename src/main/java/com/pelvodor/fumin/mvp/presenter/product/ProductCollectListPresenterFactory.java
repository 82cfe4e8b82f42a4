/*
 * Creates ProductCollectListPresenter objects for Dagger. Seven collaborators are kept when the
 * factory is created. On every get() call, six providers are each asked once for a value, the
 * results go to the presenter constructor in its parameter order, and the finished object goes
 * through the members injector. create builds the factory and returns it as a Factory, matching
 * the constructor argument for argument.
 */
package com.pelvodor.fumin.mvp.presenter.product;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.productcollect.ProductCollectContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductCollectListPresenterFactory implements Factory<ProductCollectListPresenter> {
  private final MembersInjector<ProductCollectListPresenter> membersInjector;

  /**
   * Together with viewProvider, supplies the first two constructor arguments, which the presenter
   * hands straight to super(model, view).
   */
  private final Provider<ProductCollectContract.Model> modelProvider;

  private final Provider<ProductCollectContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Yields the ImageLoader bound to the presenter's repositoryManager parameter, while
   * imageLoaderProvider yields the AppManager.
   */
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  private final Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  public ProductCollectListPresenterFactory(MembersInjector<ProductCollectListPresenter> membersInjector, Provider<ProductCollectContract.Model> modelProvider, Provider<ProductCollectContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider, Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {  
    // With assertions disabled, as they are unless turned on, a null slips through here and shows
    // up later as a NullPointerException inside get().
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
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public ProductCollectListPresenter get() {  
    // Each call asks every provider afresh, so the presenter gets whatever each provider returns
    // at that moment; injection of members happens after construction, on the finished object.
    return MembersInjectors.injectMembers(membersInjector, new ProductCollectListPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), repositoryManagerProvider.get(), imageLoaderProvider.get()));
  }

  public static Factory<ProductCollectListPresenter> create(MembersInjector<ProductCollectListPresenter> membersInjector, Provider<ProductCollectContract.Model> modelProvider, Provider<ProductCollectContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider, Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {  
    // The arguments go through to the constructor unchanged, so the same null checks apply here.
    return new ProductCollectListPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider);
  }
}
