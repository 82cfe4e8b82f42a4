/*
 * Builds the object graph that gives WXPayEntryActivity a TopicPresenter. The Builder takes a
 * LoginModule and an AppComponent through either of two setter names per input, and build() checks
 * both before the constructor runs initialize(). Six nested providers fetch application-wide
 * objects from the AppComponent on every get(). The draft model, the common contract Model and
 * View2, and the presenter are memoized with DoubleCheck, so each is built once per component on
 * first use.
 */
package com.brivator.bican.di.pay;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.di.login2.LoginModelFactory;
import com.brivator.bican.di.login2.LoginModule;
import com.brivator.bican.di.login2.LoginViewFactory;
import com.brivator.bican.mvp.common.CommonContract;
import com.brivator.bican.mvp.model.draft.DraftModel;
import com.brivator.bican.mvp.model.draft.DraftModelFactory;
import com.brivator.bican.mvp.presenter.category.TopicPresenter;
import com.brivator.bican.mvp.presenter.category.TopicPresenterFactory;
import com.brivator.bican.wxapi.WXPayEntryActivity;
import com.brivator.bican.wxapi.WXPayEntryActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires WXPayEntryActivity to one TopicPresenter. Its inputs come from LoginModule or from the
 * AppComponent. Instances are obtained only through builder().
 */
public final class DaggerPayComponent implements PayComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> loaderProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<DraftModel> payModelProvider;

  /**
   * CommonContract Model that LoginModule derives from the cached DraftModel; the presenter
   * receives this, not the DraftModel directly.
   */
  private Provider<CommonContract.Model> payModelFactoryProvider;

  /**
   * CommonContract View2 supplied by LoginModule and cached, so the presenter and any other user
   * in this component share one view.
   */
  private Provider<CommonContract.View2> payContractProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider;

  private Provider<com.jess.arms.integration.AppManager> extrasProvider;

  private Provider<TopicPresenter> presenterProvider;

  private MembersInjector<WXPayEntryActivity> injector;

  private DaggerPayComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider fields passed to it when it is created, so an assignment
   * must come before any line that passes that field on. Reordering would pass a null provider,
   * because fields start as null. Only wiring happens here, and instances appear on the first
   * inject().
   */
  private void initialize(final Builder builder) {

    this.loaderProvider = new LoaderProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Memoized: the first get() builds the DraftModel from the repository manager, Gson and
    // Application, and later calls return that same object; noOp means no member injection follows
    // construction.
    this.payModelProvider =
        DoubleCheck.provider(
          DraftModelFactory.create(
            MembersInjectors.<DraftModel>noOp(),
            loaderProvider,
            gsonProvider,
            applicationProvider));

    this.payModelFactoryProvider =
        DoubleCheck.provider(LoginModelFactory.createFactory(builder.module, payModelProvider));

    this.payContractProvider = DoubleCheck.provider(LoginViewFactory.createFactory(builder.module));

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.httpHandlerProvider = new HttpHandlerProvider(builder.appComponent);

    this.extrasProvider = new ExtrasProvider(builder.appComponent);

    // The presenter takes six providers in this order: Model, View2, error handler, Application,
    // image loader, app manager. Caching means repeated inject() calls on this component share one
    // presenter.
    this.presenterProvider =
        DoubleCheck.provider(
          TopicPresenterFactory.create(
            MembersInjectors.<TopicPresenter>noOp(),
            payModelFactoryProvider,
            payContractProvider,
            errorHandlerProvider,
            applicationProvider,
            httpHandlerProvider,
            extrasProvider));

    this.injector = WXPayEntryActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(WXPayEntryActivity activity) {
    // Injects the activity's members, which resolves the presenter and, on the first call, the
    // whole draft model chain behind it.
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private LoginModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast when an input is absent. For example, builder().loginModule(m).build() throws
     * IllegalStateException naming AppComponent, and no provider is created.
     */
    public PayComponent build() {
      if (module == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPayComponent(this);
    }

    /**
     * Rejects null with NullPointerException at once; calling it again, directly or through
     * loginModule(), overwrites the earlier module.
     */
    public Builder setModule(LoginModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Alias that delegates to setModule(), so both names share the null check and the last call
     * wins.
     */
    public Builder loginModule(LoginModule module) { return setModule(module); }

    /**
     * Alias for setAppComponent() with the same null check; whichever of the two is called last
     * decides the stored AppComponent.
     */
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) { return setAppComponent(appComponent); }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class LoaderProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    LoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Each call goes back to the AppComponent with no caching, and a null result becomes a
     * NullPointerException carrying the message below; the five sibling providers behave the same
     * way for their own accessor.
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

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  private static class ExtrasProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ExtrasProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
