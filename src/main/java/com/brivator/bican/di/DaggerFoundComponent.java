/*
 * Builds the object graph for FoundFragment. A builder collects a CartModule and the app-level
 * AppComponent, build() checks that both are present, and the private constructor wires every
 * provider once in initialize(). App-wide services (repository manager, Gson, Application, error
 * handler, image loader, app manager) are read from the AppComponent on each request through small
 * adapter providers. The HomeModel, the two contract objects and the HomePresenter are cached with
 * DoubleCheck, so one component instance hands out one of each. inject() then fills the fragment
 * from the cached presenter provider.
 */
package com.brivator.bican.di;

import android.app.Application;

import com.brivator.bican.di.module.CartModule;
import com.brivator.bican.di.module.CartModule_ProvideModelFactory;
import com.brivator.bican.di.module.CartModule_ProvideViewFactory;
import com.brivator.bican.mvp.found.FoundContract;
import com.brivator.bican.mvp.model.home.HomeModel;
import com.brivator.bican.mvp.model.home.HomeModel_MembersInjector;
import com.brivator.bican.mvp.presenter.factory.HomePresenter;
import com.brivator.bican.mvp.presenter.factory.HomePresenterFactory;
import com.brivator.bican.mvp.ui.fragment.found.FoundFragment;
import com.brivator.bican.mvp.ui.fragment.found.FoundFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Only providers are stored here; the models and the presenter are not created until inject()
 * runs. A separately built component starts with empty caches and so yields a new presenter.
 */
public final class DaggerFoundComponent implements FoundComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> armsHelperProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached HomeModel built from the repository manager, Gson and Application providers with a
   * no-op members injector, so the model gets no field injection.
   */
  private Provider<HomeModel> foundModelProvider;

  /**
   * Cached contract model that the CartModule produces from the HomeModel; every later request
   * returns the first instance.
   */
  private Provider<FoundContract.FoundContractModel> foundViewProvider;

  private Provider<FoundContract.FoundContractView> foundSourceProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Cached presenter; every fragment injected through this component receives the same instance.
   */
  private Provider<HomePresenter> foundPresenterProvider;

  private MembersInjector<FoundFragment> foundFragmentInjector;

  private DaggerFoundComponent(Builder builder) {
    // The constructor is private and only build() calls it, passing itself, so the builder is not
    // null here.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Order matters: each factory is given the current value of the fields it depends on, so a
   * provider must be assigned before any line that passes it. Moving a line above its inputs would
   * hand that factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.armsHelperProvider = new ArmsHelperProviderOfFound(builder.appComponent);
    this.gsonProvider = new GsonProviderOfFound(builder.appComponent);
    this.applicationProvider = new ApplicationProviderOfFound(builder.appComponent);
    // DoubleCheck makes the first get() build the model and later calls return that object, with
    // locking so that concurrent first calls still get one instance.
    this.foundModelProvider =
        DoubleCheck.provider(
            HomeModel_MembersInjector.create(
                MembersInjectors.noOp(),
                armsHelperProvider,
                gsonProvider,
                applicationProvider));
    this.foundViewProvider =
        DoubleCheck.provider(
            CartModule_ProvideModelFactory.create(builder.foundModule, foundModelProvider));
    this.foundSourceProvider =
        DoubleCheck.provider(CartModule_ProvideViewFactory.create(builder.foundModule));
    // These adapters are not wrapped in DoubleCheck, so each get() asks the app component again
    // and its own scoping decides whether the same object comes back.
    this.rxErrorHandlerProvider = new RxErrorHandlerProviderOfFound(builder.appComponent);
    this.httpHandlerProvider = new GlobalHttpHandlerProviderOfFound(builder.appComponent);
    this.appManagerProvider = new AppManagerProviderOfFound(builder.appComponent);
    // Arguments follow the presenter factory's parameter order: no-op members injector, contract
    // model, contract view, error handler, Application, ImageLoader, AppManager. A change to that
    // order must be mirrored here.
    this.foundPresenterProvider =
        DoubleCheck.provider(
            HomePresenterFactory.create(
                MembersInjectors.noOp(),
                foundViewProvider,
                foundSourceProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                httpHandlerProvider,
                appManagerProvider));
    // The fragment injector receives only the presenter provider, so the presenter and the models
    // below it are built on the first injection.
    this.foundFragmentInjector = FoundFragment_MembersInjector.create(foundPresenterProvider);
  }

  /**
   * Fills the fragment's injected members; it must run before the fragment uses them, and repeated
   * calls reuse the cached presenter.
   */
  @Override
  public void inject(FoundFragment fragment) {
    foundFragmentInjector.injectMembers(fragment);
  }

  /**
   * Each nested adapter forwards get() to one AppComponent method and throws NullPointerException
   * with the fixed message if that method returns null, so a missing app-level service fails where
   * it is first requested.
   */
  private static class AppManagerProviderOfFound implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProviderOfFound(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProviderOfFound implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProviderOfFound(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProviderOfFound implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProviderOfFound(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProviderOfFound implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProviderOfFound(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GlobalHttpHandlerProviderOfFound implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GlobalHttpHandlerProviderOfFound(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ArmsHelperProviderOfFound implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ArmsHelperProviderOfFound(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the two required inputs; each setter rejects null at once, and a second call replaces
   * the earlier value.
   */
  public static final class Builder {
    private CartModule foundModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Checks run in order, so a builder given only the AppComponent fails on the CartModule check
     * with an IllegalStateException naming that class.
     */
    public FoundComponent build() {
      if (foundModule == null) {
        throw new IllegalStateException(CartModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFoundComponent(this);
    }

    public Builder setFoundModule(CartModule foundModule) {
      this.foundModule = Preconditions.checkNotNull(foundModule);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
