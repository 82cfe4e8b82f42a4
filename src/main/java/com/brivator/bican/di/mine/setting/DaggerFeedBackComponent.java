/*
 * Assembles the objects a FeedBackActivity receives through injection, from a ListModule plus an
 * AppComponent. build() validates both inputs and hands the Builder to the constructor, whose
 * initialize() connects appComponent adapters to the SubmitModel factory, the ListModule's model
 * and view factories, and the FeedbackSubmitPresenter factory. Wiring creates no objects; the
 * first inject() pulls the presenter, which in turn pulls its model, view and appComponent
 * services. Later injections through the same component receive the cached presenter.
 */
package com.brivator.bican.di.mine.setting;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.di.module.group1.ListModule;
import com.brivator.bican.di.module.group1.ProvideListModelFactory;
import com.brivator.bican.di.module.group1.ProvideListViewFactory;
import com.brivator.bican.mvp.contract.mine.setting.SettingSaveContract;
import com.brivator.bican.mvp.model.submit.SubmitModel;
import com.brivator.bican.mvp.model.submit.SubmitModelFactory;
import com.brivator.bican.mvp.presenter.feedback.FeedbackSubmitPresenter;
import com.brivator.bican.mvp.presenter.feedback.FeedbackSubmitPresenter_Factory;
import com.brivator.bican.mvp.ui.activity.mine.setting.FeedBackActivity;
import com.brivator.bican.mvp.ui.activity.mine.setting.FeedBackActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for FeedBackActivity. The SubmitModel, view and FeedbackSubmitPresenter are cached
 * per component, while the appComponent objects are fetched on every request.
 */
public final class DaggerFeedBackComponent implements FeedBackComponent {
  /**
   * Cached SubmitModel; its only consumer is feedBackServiceProvider.
   */
  private Provider<SubmitModel> feedBackModelProvider;

  /**
   * Yields the IRepositoryManager from appComponent, the first argument to the SubmitModel
   * factory.
   */
  private Provider<IRepositoryManager> appConfigProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Yields SettingSaveContract.SettingSaveModel built by the ListModule from the cached
   * SubmitModel.
   */
  private Provider<SettingSaveContract.SettingSaveModel> feedBackServiceProvider;

  /**
   * Yields SettingSaveContract.SettingSaveView from the ListModule, cached per component.
   */
  private Provider<SettingSaveContract.SettingSaveView> cacheProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * The presenter shared by every FeedBackActivity injected through this component.
   */
  private Provider<FeedbackSubmitPresenter> feedBackPresenterProvider;

  private MembersInjector<FeedBackActivity> feedBackActivityInjector;

  /**
   * Reachable only from Builder.build(), which has already rejected missing inputs.
   */
  private DaggerFeedBackComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because each create call captures the current field
   * values; passing a field before it is set would hand a factory null. Only wiring happens here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appConfigProvider = new AppConfigProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // The first get() builds the SubmitModel from the three appComponent adapters; DoubleCheck
    // returns that same object afterward, even when two threads ask at once. The noOp injector
    // does no member injection on it.
    this.feedBackModelProvider =
        DoubleCheck.provider(
            SubmitModelFactory.create(
                MembersInjectors.<SubmitModel>noOp(),
                appConfigProvider,
                gsonProvider,
                applicationProvider));

    // ProvideListModelFactory takes the module and the cached SubmitModel provider; the outer
    // DoubleCheck keeps its result once per component.
    this.feedBackServiceProvider =
        DoubleCheck.provider(ProvideListModelFactory.create(builder.feedBackModule, feedBackModelProvider));

    // Needs only the module.
    this.cacheProvider =
        DoubleCheck.provider(ProvideListViewFactory.create(builder.feedBackModule));

    // Plain adapter, not wrapped in DoubleCheck, so each get() calls appComponent again; it and
    // the next two only feed the presenter factory.
    this.rxErrorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.httpHandlerProvider = new HttpHandlerProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // Argument order follows FeedbackSubmitPresenter_Factory.create: model, view, error handler,
    // application, image loader, app manager. With DoubleCheck the presenter and its appComponent
    // lookups happen once per component.
    this.feedBackPresenterProvider =
        DoubleCheck.provider(
            FeedbackSubmitPresenter_Factory.create(
                MembersInjectors.<FeedbackSubmitPresenter>noOp(),
                feedBackServiceProvider,
                cacheProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                httpHandlerProvider,
                appManagerProvider));

    // Built after the presenter provider it reads, so the injector never holds a null provider.
    this.feedBackActivityInjector =
        FeedBackActivityMembersInjector.create(feedBackPresenterProvider);
  }

  /**
   * Example: inject(first) constructs the presenter chain and sets it on that activity;
   * inject(second) on the same component sets the same presenter instance.
   */
  @Override
  public void inject(FeedBackActivity activity) {
    feedBackActivityInjector.injectMembers(activity);
  }

  /**
   * Each setter replaces any earlier value; build() may be called again to get an independent
   * component with fresh caches.
   */
  public static final class Builder {
    private ListModule feedBackModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * ListModule is checked before AppComponent, so when neither is set the exception names
     * ListModule.
     */
    public FeedBackComponent build() {
      if (feedBackModule == null) {
        throw new IllegalStateException(ListModule.class.getCanonicalName()
            + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedBackComponent(this);
    }

    /**
     * Null is refused immediately with a NullPointerException, so build()'s null checks only catch
     * inputs never set; returns this for chaining.
     */
    public Builder setFeedBackModule(ListModule feedBackModule) {
      this.feedBackModule = Preconditions.checkNotNull(feedBackModule);
      return this;
    }

    /**
     * The AppComponent given here is passed to all six adapter providers.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppConfigProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Calls appComponent.repositoryManager() on every get() and throws a NullPointerException if
      // it returns null. Nothing is stored.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to appComponent.gson() on every get() and rejects null; an input to the SubmitModel
   * factory.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Reads appComponent.application() per call, so a null Application fails here before reaching
      // a factory.
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to appComponent.rxErrorHandler() per get(), rejecting null; consumed only by the
   * presenter factory.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class HttpHandlerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final AppComponent appComponent;

    HttpHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      // Same pattern for appComponent.imageLoader(): fetched fresh each time, with null rejected.
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to appComponent.appManager() per get(), rejecting null; the presenter factory's last
   * input.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
