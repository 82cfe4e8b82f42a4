/*
 * Builds the object graph for GuideActivity. Builder requires a HistoryModule and an AppComponent,
 * and initialize chains app-service providers into an AppModel, the ReportContract model and view,
 * and a CachePresenter. Those four are DoubleCheck-wrapped, so each is created at most once per
 * component instance. App services are forwarded from the AppComponent on every get. inject passes
 * the activity to a members injector over the presenter provider.
 */
package com.brivator.bican.di.guide;

import android.app.Application;

import com.brivator.bican.history.di.HistoryContractFactory;
import com.brivator.bican.history.di.HistoryModule;
import com.brivator.bican.history.di.HistoryViewFactory;
import com.brivator.bican.mvp.report.ReportContract;
import com.brivator.bican.mvp.model.report.AppModel;
import com.brivator.bican.mvp.model.report.AppModelFactory;
import com.brivator.bican.mvp.cache.CachePresenter;
import com.brivator.bican.mvp.cache.CachePresenter_Factory;
import com.brivator.bican.mvp.ui.activity.guide.GuideActivity;
import com.brivator.bican.mvp.ui.activity.guide.GuideActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Wires the guide screen's model, view and presenter from its module and the app component.
public final class GuideComponentImpl implements GuideComponent {
  /**
   * Each provider field is set only by initialize during construction.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> armsUtilsProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<AppModel> guideModel;

  /**
   * Contract-model binding that HistoryModule derives from the cached AppModel.
   */
  private Provider<ReportContract.ReportContractModel> guidePresenterFactory;

  private Provider<ReportContract.ReportContractView> guideViewFactory;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Supplies the AppComponent's ImageLoader to the presenter factory.
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpClientProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Memoized CachePresenter provider; every GuideActivity injected through this component gets the
   * same instance.
   */
  private Provider<CachePresenter> guidePresenter;

  private MembersInjector<GuideActivity> injector;

  /**
   * Only Builder.build reaches this, with both fields already checked; the assert only runs when
   * Java assertions are enabled.
   */
  private GuideComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a new Builder; historyModule and appComponent must be set before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Factories capture provider fields by value at call time, so these three must exist before
    // the model factory below.
    this.armsUtilsProvider = new ArmsUtilsProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The first get creates an AppModel from the repository manager, Gson and Application
    // providers, and later calls reuse it.
    this.guideModel =
        DoubleCheck.provider(
            AppModelFactory.create(
                MembersInjectors.noOp(),armsUtilsProvider,gsonProvider,applicationProvider));
    // Placed after guideModel because HistoryModule wraps that cached model.
    this.guidePresenterFactory =
        DoubleCheck.provider(
            HistoryContractFactory.create(
                builder.historyModule,guideModel));
    // View binding from HistoryModule only, cached like the model.
    this.guideViewFactory =
        DoubleCheck.provider(HistoryViewFactory.create(builder.historyModule));
    // Presenter-only dependencies, created right before the presenter.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.httpClientProvider = new HttpClientProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Takes contract model, view, error handler, Application, ImageLoader and AppManager in
    // factory order; noOp leaves the created presenter's fields untouched.
    this.guidePresenter =
        DoubleCheck.provider(
            CachePresenter_Factory.create(
                MembersInjectors.noOp(),guidePresenterFactory,guideViewFactory,
                errorHandlerProvider,
                applicationProvider,httpClientProvider,appManagerProvider));
    // Last step, as it wraps the presenter provider.
    this.injector =
        GuideActivity_MembersInjector.create(guidePresenter);
  }

  @Override
  public void inject (GuideActivity activity) {
    // Delegates to the members injector; the memoized provider makes repeated injections share one
    // presenter.
    injector.injectMembers(activity);
  }

  /**
   * Holds both dependencies until build, in any setter order.
   */
  public static final class Builder {
    private HistoryModule historyModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public GuideComponent build() {
      // A missing HistoryModule fails here with IllegalStateException naming the class.
      if (historyModule == null) {
        throw new IllegalStateException(HistoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new GuideComponentImpl(this);
    }

    public Builder historyModule(HistoryModule historyModule) {
      // Preconditions.checkNotNull throws NullPointerException on a null module.
      this.historyModule = Preconditions.checkNotNull(historyModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards to AppComponent.repositoryManager on each get, without caching.
   */
  private static class ArmsUtilsProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ArmsUtilsProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Converts a null return into a NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to AppComponent.gson for the model factory.
   */
  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to AppComponent.application for both the model and presenter factories.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to AppComponent.rxErrorHandler with the same null check.
   */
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

  /**
   * Forwards to AppComponent.imageLoader with the same null check.
   */
  private static class HttpClientProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    HttpClientProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to AppComponent.appManager, the presenter's last dependency.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
