/*
 * Supplies HotReadActivity with a ContentPresenter. The builder takes a SecondaryModule and the
 * AppComponent. The constructor then chains a cached HomeFoundModel into the module's contract
 * model, adds the module's contract view, and feeds both, with four app-level services, into one
 * cached presenter. The app-level services come through adapters that ask the AppComponent on
 * every request. inject() is the only entry point, and only a component that passed build() exists
 * to call it.
 */
package com.brivator.bican.di;

import android.app.Application;

import com.brivator.bican.di.module.SecondaryModule;
import com.brivator.bican.di.module.CheckoutModule_ProvideModelFactory;
import com.brivator.bican.di.module.CheckoutModule_ProvideViewFactory;
import com.brivator.bican.mvp.found.SecondaryContract;
import com.brivator.bican.mvp.model.home.HomeFoundModel;
import com.brivator.bican.mvp.model.home.HomeFoundModel_MembersInjector;
import com.brivator.bican.mvp.presenter.factory.ContentPresenter;
import com.brivator.bican.mvp.presenter.factory.ContentPresenterFactory;
import com.brivator.bican.mvp.ui.activity.found.HotReadActivity;
import com.brivator.bican.mvp.ui.activity.found.HotReadActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires HotReadActivity from a SecondaryModule and the app-level component. Cached objects live as
 * long as this instance.
 */
public final class DaggerHotReadComponent implements HotReadComponent {
  /**
   * Every provider field is assigned once, in initialize(), and not changed afterwards.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> armsHelperProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached HomeFoundModel built from the repository manager, Gson and Application providers with
   * no field injection.
   */
  private Provider<HomeFoundModel> hotReadModelProvider;

  /**
   * Cached contract model the module derives from the HomeFoundModel; later requests return the
   * first instance.
   */
  private Provider<SecondaryContract.SecondaryContractModel> hotReadViewProvider;

  /**
   * Cached contract view the module supplies with no other input.
   */
  private Provider<SecondaryContract.SecondaryContractView> hotReadSourceProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Cached presenter; every activity injected by this component gets the same object.
   */
  private Provider<ContentPresenter> hotReadPresenterProvider;

  private MembersInjector<HotReadActivity> hotReadActivityInjector;

  private DaggerHotReadComponent(Builder builder) {
    // Only build() calls this private constructor, passing itself, so the builder is not null.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Order matters because each factory is handed the current value of the providers it uses; a
   * provider referenced before its assignment would be passed as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.armsHelperProvider = new ArmsHelperProviderOfHotRead(builder.appComponent);
    this.gsonProvider = new GsonProviderOfHotRead(builder.appComponent);
    this.applicationProvider = new ApplicationProviderOfHotRead(builder.appComponent);
    // DoubleCheck makes the first get() build the model and later calls return it.
    this.hotReadModelProvider =
        DoubleCheck.provider(
            HomeFoundModel_MembersInjector.create(
                MembersInjectors.noOp(),
                armsHelperProvider,
                gsonProvider,
                applicationProvider));
    // The factory receives the SecondaryModule instance from the builder along with the cached
    // model provider, so it must follow hotReadModelProvider.
    this.hotReadViewProvider =
        DoubleCheck.provider(
            CheckoutModule_ProvideModelFactory.create(
                builder.hotReadModule, hotReadModelProvider));
    this.hotReadSourceProvider =
        DoubleCheck.provider(CheckoutModule_ProvideViewFactory.create(builder.hotReadModule));
    // Not cached here; each get() asks the app component, whose own scoping decides whether the
    // same object comes back.
    this.rxErrorHandlerProvider = new RxErrorHandlerProviderOfHotRead(builder.appComponent);
    this.httpHandlerProvider = new GlobalHttpHandlerProviderOfHotRead(builder.appComponent);
    this.appManagerProvider = new AppManagerProviderOfHotRead(builder.appComponent);
    // Arguments follow the presenter factory's parameter order: no-op injector, contract model,
    // contract view, error handler, Application, ImageLoader, AppManager.
    this.hotReadPresenterProvider =
        DoubleCheck.provider(
            ContentPresenterFactory.create(
                MembersInjectors.noOp(),
                hotReadViewProvider,
                hotReadSourceProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                httpHandlerProvider,
                appManagerProvider));
    // Holds only the presenter provider, so the presenter and the models under it are built on the
    // first inject().
    this.hotReadActivityInjector = HotReadActivity_MembersInjector.create(hotReadPresenterProvider);
  }

  /**
   * Fills the activity's injected members; call it before the activity uses its presenter.
   */
  @Override
  public void inject(HotReadActivity activity) {
    hotReadActivityInjector.injectMembers(activity);
  }

  /**
   * Each adapter forwards get() to one AppComponent method and throws NullPointerException with
   * the fixed message when that method returns null, so a missing app-level service fails where it
   * is first requested.
   */
  private static class ArmsHelperProviderOfHotRead implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ArmsHelperProviderOfHotRead(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProviderOfHotRead implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProviderOfHotRead(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProviderOfHotRead implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProviderOfHotRead(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GlobalHttpHandlerProviderOfHotRead implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GlobalHttpHandlerProviderOfHotRead(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProviderOfHotRead implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProviderOfHotRead(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProviderOfHotRead implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProviderOfHotRead(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Needs both a SecondaryModule and an AppComponent; setters reject null at once, and a later
   * call replaces an earlier value.
   */
  public static final class Builder {
    private SecondaryModule hotReadModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Example: a builder given only a SecondaryModule passes the first check and fails the second
     * with an IllegalStateException naming AppComponent.
     */
    public HotReadComponent build() {
      if (hotReadModule == null) {
        throw new IllegalStateException(SecondaryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHotReadComponent(this);
    }

    /**
     * Returns the builder so setAppComponent can be chained before build().
     */
    public Builder setHotReadModule(SecondaryModule hotReadModule) {
      this.hotReadModule = Preconditions.checkNotNull(hotReadModule);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
