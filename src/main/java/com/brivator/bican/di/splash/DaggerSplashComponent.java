/*
 * Builds the object graph for the splash screen and injects a SplashPresenter into SplashActivity.
 * The Builder must receive both a SplashModule and an AppComponent before build() constructs the
 * component. initialize() creates the SplashModel from AppComponent values, and SplashModule
 * adapts it to SplashContract.SplashModel and supplies the SplashView. SplashPresenter_Factory
 * then combines both with the error handler, Application, image loader and app manager. Model,
 * adapter, view and presenter are DoubleCheck-cached per component instance, while
 * AppComponent-backed providers call through on every get().
 */
package com.brivator.bican.di.splash;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.di.module.splash.SplashModule;
import com.brivator.bican.di.module.splash.SplashModuleProvideModelFactory;
import com.brivator.bican.di.module.splash.SplashModuleProvideViewFactory;
import com.brivator.bican.mvp.contract.splash.SplashContract;
import com.brivator.bican.mvp.model.splash.SplashModel;
import com.brivator.bican.mvp.model.splash.SplashModelFactory;
import com.brivator.bican.mvp.presenter.splash.SplashPresenter;
import com.brivator.bican.mvp.presenter.splash.SplashPresenter_Factory;
import com.brivator.bican.mvp.ui.activity.splash.SplashActivity;
import com.brivator.bican.mvp.ui.activity.splash.SplashActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSplashComponent implements SplashComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> appManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  /**
   * Concrete SplashModel, cached, whose only consumer here is SplashModuleProvideModelFactory.
   */
  private Provider<SplashModel> splashModel;

  /**
   * Holds the SplashContract.SplashModel that the module derives from splashModel. It is the
   * presenter's model argument.
   */
  private Provider<SplashContract.SplashModel> splashAdapter;

  /**
   * Holds the SplashContract.SplashView, which comes only from the SplashModule instance given to
   * the Builder.
   */
  private Provider<SplashContract.SplashView> splashDataSource;

  private Provider<RxErrorHandler> rxErrorHandler;

  /**
   * Typed ImageLoader, filled from appComponent.imageLoader().
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandler;

  /**
   * Typed AppManager, filled from appComponent.appManager().
   */
  private Provider<com.jess.arms.integration.AppManager> imageLoader;

  private Provider<SplashPresenter> splashPresenter;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  /**
   * Private, so build() always runs its two null checks before initialize() reads builder fields.
   */
  private DaggerSplashComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Must precede SplashModelFactory.create, which keeps the provider references passed to it.
    this.appManager = new AppManagerProvider(builder.appComponent);

    this.gson = new GsonProvider(builder.appComponent);

    this.application = new ApplicationProvider(builder.appComponent);

    this.splashModel =
        DoubleCheck.provider(SplashModelFactory.create(MembersInjectors.noOp(), appManager, gson, application));

    // Depends on both builder.splashModule and the already-assigned splashModel. Swapping this
    // with the line that assigns splashModel would pass null.
    this.splashAdapter =
        DoubleCheck.provider(
            SplashModuleProvideModelFactory.create(builder.splashModule, splashModel));

    // The module is the only input, so the view instance is whatever the module's provide method
    // returns on the first get().
    this.splashDataSource =
        DoubleCheck.provider(SplashModuleProvideViewFactory.create(builder.splashModule));

    this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);

    this.httpHandler = new HttpHandlerProvider(builder.appComponent);

    this.imageLoader = new ImageLoaderProvider(builder.appComponent);

    // Every provider passed here is assigned above, so nothing null reaches the factory. The
    // presenter is built lazily on the first get() and then reused.
    this.splashPresenter =
        DoubleCheck.provider(
            SplashPresenter_Factory.create(
                MembersInjectors.<SplashPresenter>noOp(),
                splashAdapter,
                splashDataSource,
                rxErrorHandler,
                application,
                httpHandler,
                imageLoader));

    // Takes only the presenter, since that is the single dependency SplashActivity receives from
    // this component.
    this.splashActivityMembersInjector = SplashActivity_MembersInjector.create(splashPresenter);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    // Assigns the cached presenter, so injecting again with the same component instance does not
    // create a new presenter.
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  public static final class Builder {
    private SplashModule splashModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public SplashComponent build() {
      // The checks run in order, so if neither input was supplied the exception names
      // SplashModule.
      if (splashModule == null) {
        throw new IllegalStateException(SplashModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashComponent(this);
    }

    public Builder splashModule(SplashModule splashModule) {
      // A null argument throws NullPointerException here instead of passing the later check in
      // build().
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Same immediate null check for the AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * This runs on every get(). A null from appComponent.repositoryManager() throws
     * NullPointerException with this message.
     */
    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Despite its name, supplies the ImageLoader from appComponent.imageLoader() and throws
   * NullPointerException if it is null.
   */
  private static class HttpHandlerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    HttpHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the AppManager from appComponent.appManager() and throws NullPointerException if it
   * is null.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
