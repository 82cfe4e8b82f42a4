/*
 * Builds the object graph for the login screen. Providers are set up once in initialize and reused
 * on every inject call. App-wide objects (repository manager, Gson, Application, RxErrorHandler,
 * ImageLoader, AppManager) are read from the supplied AppComponent through small delegating
 * Provider classes that reject null. The UserPasswordModel, the contract Model and View from
 * AccountInfoModule, and the LoginPresenter3 are each wrapped in DoubleCheck, so one component
 * instance creates at most one of each, on first request. Both Builder inputs must be set before
 * build(), and inject(LoginActivity) is called after that.
 */
package com.brivator.bican.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.module.mine.AccountInfoModule;
import com.brivator.bican.di.module.mine.ProvideAccountInfoModelFactory;
import com.brivator.bican.di.module.mine.ProvideAccountInfoViewFactory;
import com.brivator.bican.mvp.contract2.AccountInfoContract;
import com.brivator.bican.mvp.model.mine.UserPasswordModel;
import com.brivator.bican.mvp.model.mine.UserPasswordModelFactory;
import com.brivator.bican.mvp.presenter3.LoginPresenter3;
import com.brivator.bican.mvp.presenter3.LoginPresenterFactory2;
import com.brivator.bican.mvp.ui.activity.mine.LoginActivity;
import com.brivator.bican.mvp.ui.activity.mine.LoginActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires LoginActivity to one LoginPresenter3 and its model and view. Objects shared across screens
 * come from the AppComponent instance given to the Builder.
 */
@SuppressWarnings("unchecked")
public final class DaggerLoginComponent implements LoginComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached, so the contract Model built from it wraps a single UserPasswordModel for the life of
   * this component.
   */
  private Provider<UserPasswordModel> loginModelProvider;

  private Provider<AccountInfoContract.Model> loginServiceProvider;

  private Provider<AccountInfoContract.View> loginViewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Typed as ImageLoader and filled by HttpHandlerProvider, which returns
   * appComponent.imageLoader().
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider;

  /**
   * Typed as AppManager and filled by ImageLoaderProvider, which returns
   * appComponent.appManager(); it is the presenter factory's last argument.
   */
  private Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  private Provider<LoginPresenter3> loginPresenterProvider;

  /**
   * Assigned last in initialize, so it exists only once every provider it depends on is in place.
   */
  private MembersInjector<LoginActivity> injector;

  private Provider<Gson> gsonProvider;

  private DaggerLoginComponent(Builder builder) {
    // This check runs only when assertions are enabled; build() is the sole caller and passes
    // itself.
    assert builder != null;
    initialize(builder);
  }

  /**
   * The only way to get a Builder, because its constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory keeps the Provider fields handed to it, so every provider must be
   * assigned before the factory that takes it. Moving the model step above the three delegating
   * providers would pass it null fields.
   */
  private void initialize(final Builder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);


    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // MembersInjectors.noOp() means no field injection runs on the new model; its three
    // dependencies are passed as providers, not as resolved values.
    this.loginModelProvider =
        DoubleCheck.provider(
            UserPasswordModelFactory.create(
                MembersInjectors.noOp(),
                appManagerProvider,
                gsonProvider,
                applicationProvider));

    // Built from viewModule and the cached model provider, then cached too, so the presenter sees
    // one contract Model per component.
    this.loginServiceProvider =
        DoubleCheck.provider(ProvideAccountInfoModelFactory.create(builder.viewModule, loginModelProvider));

    this.loginViewProvider = DoubleCheck.provider(ProvideAccountInfoViewFactory.create(builder.viewModule));

    // These three are not wrapped in DoubleCheck. Every get() asks appComponent again, and any
    // caching is left to AppComponent.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.httpHandlerProvider = new HttpHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // Arguments follow the factory's parameter order: model, view, error handler, Application,
    // ImageLoader, AppManager. DoubleCheck holds off the factory's get() until the first request.
    this.loginPresenterProvider =
        DoubleCheck.provider(
            LoginPresenterFactory2.create(
                MembersInjectors.noOp(),
                loginServiceProvider,
                loginViewProvider,
                errorHandlerProvider,
                applicationProvider,
                httpHandlerProvider,
                imageLoaderProvider));

    // Receives the cached presenter provider, so any presenter it reads is the single
    // LoginPresenter3 of this component.
    this.injector = LoginActivityMembersInjector.create(loginPresenterProvider);
  }

  @Override
  public void inject(LoginActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private AccountInfoModule viewModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * viewModule is checked before appComponent, so when both are missing the message names
     * AccountInfoModule. The builder is not stored; initialize copies out what it needs.
     */
    public LoginComponent build() {
      if (viewModule == null) {
        throw new IllegalStateException(AccountInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    /**
     * Takes an AccountInfoModule; a null fails here with NullPointerException rather than later at
     * build(). A second call replaces the first value.
     */
    public Builder loginModule(AccountInfoModule viewModule) {
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Defers to appComponent on each get(). A null from gson() becomes a NullPointerException with
   * the message below.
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
   * Feeds the repository manager to the model factory; like GsonProvider it asks appComponent on
   * each get() and turns a null into NullPointerException.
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
   * Used by both the model and presenter factories; each get() looks the Application up again.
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
   * Returns appComponent.imageLoader() as an ImageLoader; a null result throws with the shared
   * message.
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
   * delegating providers.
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
