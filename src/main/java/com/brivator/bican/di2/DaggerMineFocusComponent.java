/*
 * Builds and injects the object graph for MineFocusActivity. App-wide objects are read from
 * AppComponent on demand through delegating providers that turn a null into NullPointerException.
 * These feed a cached ProfileModel, which together with ProfileModule gives a cached contract
 * Model; a cached View also comes from ProfileModule, and all of them meet in one cached
 * AccountPresenter. initialize must finish before inject() is used, and it runs inside the
 * constructor that only build() calls.
 */
package com.brivator.bican.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.factory.ProfileModule;
import com.brivator.bican.di.factory.ProfileViewFactory;
import com.brivator.bican.di.module.mine.ProvideProfileModelFactory;
import com.brivator.bican.mvp.contract2.EmptyContractL;
import com.brivator.bican.mvp.model.mine.ProfileModel;
import com.brivator.bican.mvp.model.mine.ProfileModelFactory;
import com.brivator.bican.mvp.presenter3.AccountPresenter;
import com.brivator.bican.mvp.presenter3.AccountPresenterFactory;
import com.brivator.bican.mvp.ui.activity.mine.MineFocusActivity;
import com.brivator.bican.mvp.ui.activity.mine.MineFocusActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires MineFocusActivity to one AccountPresenter backed by a ProfileModel and an EmptyContractL
 * view. Shared objects come from the AppComponent instance given to the Builder.
 */
@SuppressWarnings("unchecked")
public final class DaggerMineFocusComponent implements MineFocusComponent {
  /**
   * Source of the IRepositoryManager handed to the model factory; read from appComponent on each
   * get().
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck keeps one ProfileModel per component, created on the first get().
   */
  private Provider<ProfileModel> mineFocusModelProvider;

  private Provider<EmptyContractL.Model> mineFocusServiceProvider;

  /**
   * Cached View2 from ProfileViewFactory; the presenter receives this one instance.
   */
  private Provider<EmptyContractL.View2> mineFocusViewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Typed as ImageLoader and filled from appComponent.imageLoader().
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider;

  /**
   * Typed as AppManager and filled from appComponent.appManager().
   */
  private Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  private Provider<AccountPresenter> mineFocusPresenterProvider;

  /**
   * Set last in initialize and used only by inject().
   */
  private MembersInjector<MineFocusActivity> injector;

  private Provider<Gson> gsonProvider;

  private DaggerMineFocusComponent(Builder builder) {
    // Only active with assertions enabled; the private constructor is reached only through
    // build().
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because each factory keeps the Provider fields
   * passed to it; a field read before assignment would still be null.
   */
  private void initialize(final Builder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);


    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // MembersInjectors.noOp() skips field injection on the model; its three inputs are passed as
    // providers and resolved when the model is first built.
    this.mineFocusModelProvider =
        DoubleCheck.provider(
            ProfileModelFactory.create(
                MembersInjectors.noOp(),
                appManagerProvider,
                gsonProvider,
                applicationProvider));

    // Combines viewModule with the cached ProfileModel provider and caches the result, so repeated
    // requests share one contract Model.
    this.mineFocusServiceProvider =
        DoubleCheck.provider(
            ProvideProfileModelFactory.create(builder.viewModule, mineFocusModelProvider));

    this.mineFocusViewProvider =
        DoubleCheck.provider(ProfileViewFactory.create(builder.viewModule));

    // Not wrapped in DoubleCheck; each get() goes back to appComponent, so any sharing of these
    // three objects depends on AppComponent.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.httpHandlerProvider = new HttpHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // Arguments follow the factory's order: model, view, error handler, Application, ImageLoader,
    // AppManager; DoubleCheck delays building until the first request.
    this.mineFocusPresenterProvider =
        DoubleCheck.provider(
            AccountPresenterFactory.create(
                MembersInjectors.noOp(),
                mineFocusServiceProvider,
                mineFocusViewProvider,
                errorHandlerProvider,
                applicationProvider,
                httpHandlerProvider,
                imageLoaderProvider));

    // Takes the presenter provider rather than an instance, keeping creation lazy and shared
    // within this component.
    this.injector = MineFocusActivityMembersInjector.create(mineFocusPresenterProvider);
  }

  @Override
  public void inject(MineFocusActivity activity) {
    // Every call uses the same injector and cached providers, so activities injected by one
    // component share one AccountPresenter.
    injector.injectMembers(activity);
  }

  /**
   * Holds the two inputs build() requires; setters return the builder for chaining and a repeated
   * call replaces the earlier value.
   */
  public static final class Builder {
    private ProfileModule viewModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module or AppComponent fails here with IllegalStateException naming the class,
     * instead of a later NullPointerException.
     */
    public MineFocusComponent build() {
      if (viewModule == null) {
        throw new IllegalStateException(ProfileModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineFocusComponent(this);
    }

    /**
     * A null module throws NullPointerException here instead of reaching build().
     */
    public Builder setViewModule(ProfileModule viewModule) {
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    /**
     * Same null rule; this AppComponent backs every delegating provider below.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Goes to appComponent on every get(). A null from gson() raises NullPointerException with the
   * message below.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Calls appComponent.repositoryManager() on each get() and rejects a null result with the shared
   * message.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read by both the model and presenter factories; the Application is fetched from appComponent
   * each time.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passes appComponent.rxErrorHandler() to the presenter factory, with a null check.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns appComponent.imageLoader() as an ImageLoader, throwing if it is null.
   */
  private static class HttpHandlerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final AppComponent appComponent;

    HttpHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns appComponent.appManager() as an AppManager, with the same null check as the other
   * providers.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
