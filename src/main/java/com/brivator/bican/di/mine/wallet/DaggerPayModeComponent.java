/*
 * Builds the object graph for PayModeActivity. A Builder collects a HomeModule and an
 * AppComponent. initialize() then chains providers: bridge objects over the AppComponent feed a
 * PayModel, which feeds the HomeModule-supplied contract model, and together with the view they
 * feed a WxPayPresenter. The model, contract, view and presenter providers are wrapped in
 * DoubleCheck, so each object is created once per component instance and reused, while the
 * AppComponent bridges ask the AppComponent again on every get(). Both builder inputs must be set
 * before build(), and the provider fields must be assigned in the order shown.
 */
package com.brivator.bican.di.mine.wallet;

import android.app.Application;

import com.brivator.bican.di.module.group2.HomeModule;
import com.brivator.bican.di.module.group2.ProvideHomeModelFactory;
import com.brivator.bican.di.module.group2.ProvideHomeViewFactory;
import com.brivator.bican.mvp.contract.mine.wallet.WxPayContract;
import com.brivator.bican.mvp.model.account.PayModel;
import com.brivator.bican.mvp.model.account.PayModelFactory;
import com.brivator.bican.mvp.presenter.mine.WxPayPresenter;
import com.brivator.bican.mvp.presenter.mine.WxPayPresenterFactory;
import com.brivator.bican.mvp.ui.activity.mine.wallet.PayModeActivity;
import com.brivator.bican.mvp.ui.activity.mine.wallet.PayModeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * All fields are assigned once inside initialize() during construction, so one instance can inject
 * several activities, and they all share its scoped objects.
 */
public final class DaggerPayModeComponent implements PayModeComponent {
  /**
   * Supplies the IRepositoryManager from the AppComponent; it is one of the three inputs used to
   * create the PayModel.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> imageLoaderProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck below, so the first get() creates the PayModel and every later get()
   * returns that same instance.
   */
  private Provider<PayModel> modelProvider;

  /**
   * Gives the WxPayModel that the HomeModule builds from the PayModel provider.
   */
  private Provider<WxPayContract.WxPayModel> contractProvider;

  /**
   * The view comes only from the HomeModule given to the builder; no AppComponent object is
   * involved.
   */
  private Provider<WxPayContract.WxPayView> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Supplies the ImageLoader from AppComponent.imageLoader(), which is passed to the presenter
   * factory.
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<WxPayPresenter> presenterProvider;

  private MembersInjector<PayModeActivity> activityInjector;

  private DaggerPayModeComponent(Builder builder) {
    // This check runs only when JVM assertions are enabled; the constructor is private and its one
    // caller, build(), passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory receives the current values of the provider fields passed to
   * it, so a field must be assigned before a later factory uses it. For example, moving the
   * presenterProvider assignment above contractProvider would hand the factory a null provider.
   */
  private void initialize(final Builder builder) {

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // The factory gets a no-op members injector, so nothing is field-injected into the new
    // PayModel after it is constructed.
    this.modelProvider =
        DoubleCheck.provider(PayModelFactory.create(
            MembersInjectors.noOp(),
            imageLoaderProvider,
            gsonProvider,
            applicationProvider));

    // The module method receives modelProvider; with the DoubleCheck wrapper, it runs on the first
    // request and its result is reused afterwards.
    this.contractProvider =
        DoubleCheck.provider(ProvideHomeModelFactory.create(builder.module, modelProvider));

    this.viewProvider =
        DoubleCheck.provider(ProvideHomeViewFactory.create(builder.module));

    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);

    this.httpProvider =
        new HttpProvider(builder.appComponent);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // The arguments go to the factory in this fixed order: contract, view, error handler,
    // application, image loader, app manager. DoubleCheck keeps a single WxPayPresenter per
    // component instance.
    this.presenterProvider =
        DoubleCheck.provider(WxPayPresenterFactory.create(
            MembersInjectors.noOp(),
            contractProvider,
            viewProvider,
            errorHandlerProvider,
            applicationProvider,
            httpProvider,
            appManagerProvider));

    // This is built last because it needs the fully assigned presenterProvider.
    this.activityInjector = PayModeActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(PayModeActivity activity) {
    // Every call reuses the same injector and scoped providers, so activities injected through one
    // component instance get the same scoped objects.
    activityInjector.injectMembers(activity);
  }

  /**
   * The setters reject null at once with NullPointerException; calling one twice keeps the last
   * value.
   */
  public static final class Builder {
    private HomeModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before appComponent, so if neither is set the exception message names
     * HomeModule.
     */
    public PayModeComponent build() {
      if (module == null) {
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPayModeComponent(this);
    }

    public Builder setModule(HomeModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Same as setAppComponent, including the null check.
     */
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    /**
     * Same as setModule.
     */
    public Builder homeModule(HomeModule module) {
      return setModule(module);
    }
  }

  /**
   * Each get() calls component.repositoryManager() again without caching and throws
   * NullPointerException if it returns null. The other bridge classes below follow the same rule
   * for their own component method.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    /**
     * This is the builder's appComponent, which build() has already checked is non-null, so get()
     * fails only on a null result.
     */
    private final com.jess.arms.di.component.AppComponent component;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent component;

    GsonProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(component.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent component;

    ApplicationProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent component;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class HttpProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent component;

    HttpProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(component.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent component;

    AppManagerProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(component.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
