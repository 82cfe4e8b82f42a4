/*
 * Produces ProductPresenter instances for Dagger. The constructor records a members injector and
 * six providers. Each get() then pulls one value from each provider, constructs the presenter with
 * them in parameter order, and passes the result through the members injector before returning it.
 * create is the static route to a factory and returns it as a Factory.
 */
package com.pelvodor.fumin.mvp.presenter.product;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.productcollect.CollectBaseContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductPresenterFactory implements Factory<ProductPresenter> {
  private final MembersInjector<ProductPresenter> membersInjector;

  /**
   * Along with viewProvider, supplies the model and view that the presenter forwards to
   * super(model, view).
   */
  private final Provider<CollectBaseContract.Model> modelProvider;

  private final Provider<CollectBaseContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Provides the ImageLoader that ends up in the presenter's repositoryManager field;
   * imageLoaderProvider provides an AppManager.
   */
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  private final Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  public ProductPresenterFactory(MembersInjector<ProductPresenter> membersInjector, Provider<CollectBaseContract.Model> modelProvider, Provider<CollectBaseContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider, Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {  
    // Checked only under enabled assertions; without them a null provider is kept and throws a
    // NullPointerException the first time get() uses it.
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
  public ProductPresenter get() {  
    // No instance is reused: every call constructs a fresh presenter, and injected members are
    // filled in only after its constructor has finished.
    return MembersInjectors.injectMembers(membersInjector, new ProductPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), repositoryManagerProvider.get(), imageLoaderProvider.get()));
  }

  public static Factory<ProductPresenter> create(MembersInjector<ProductPresenter> membersInjector, Provider<CollectBaseContract.Model> modelProvider, Provider<CollectBaseContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider, Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {  
    // Passes its arguments through unchanged, so it carries the same preconditions as the
    // constructor.
    return new ProductPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider);
  }
}
