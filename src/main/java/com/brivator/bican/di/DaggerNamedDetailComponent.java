/*
 * Builds the object graph that gives NamedDetailActivity its ProfilePresenter. A Builder collects
 * a NamedDetailModule and an AppComponent, and initialize() links providers in dependency order. A
 * SettingsModel made from the repository manager, Gson and Application is passed to the module,
 * which returns the ReportContract.Model. The module alone supplies the ReportContract.View2. The
 * presenter takes both along with the error handler, Application, ImageLoader and AppManager.
 * Module-derived objects and the presenter are cached per component, while AppComponent values are
 * asked for on every get().
 */
package com.brivator.bican.di;

import android.app.Application;

import com.brivator.bican.di.module.NamedDetailModule;
import com.brivator.bican.di.module.NamedDetailModuleModelFactory;
import com.brivator.bican.di.module.NamedDetailModuleViewFactory;
import com.brivator.bican.mvp.contract.ReportContract;
import com.brivator.bican.mvp.model.SettingsModel;
import com.brivator.bican.mvp.model.SettingsModelFactory;
import com.brivator.bican.mvp.presenter.ProfilePresenter;
import com.brivator.bican.mvp.presenter.ProfilePresenter_Factory;
import com.brivator.bican.mvp.ui.activity.NamedDetailActivity;
import com.brivator.bican.mvp.ui.activity.NamedDetailActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNamedDetailComponent implements NamedDetailComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> configProvider;
  private Provider<com.google.gson.Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<SettingsModel> namedDetailModel;
  private Provider<ReportContract.Model> namedDetailService;
  private Provider<ReportContract.View2> namedDetailCache;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider;
  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  /**
   * Memoized, so each get() after the first returns the same ProfilePresenter; activities injected
   * through this one component share it.
   */
  private Provider<ProfilePresenter> namedDetailPresenter;
  private MembersInjector<NamedDetailActivity> injector;

  private DaggerNamedDetailComponent(Builder builder) {
    // Checked only with assertions enabled; build() is the sole caller and always passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Every factory below captures the provider fields at the moment it is created, so these must
    // be assigned first; the wrappers make no call on appComponent until their get() runs.
    this.configProvider = new ConfigProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Nothing is built yet: on its first get() the SettingsModel is constructed from the
    // repository manager, Gson and Application and then kept; a failed attempt stores nothing, so
    // the next get() retries.
    this.namedDetailModel =
        dagger.internal.DoubleCheck.provider(
            SettingsModelFactory.create(
                MembersInjectors.noOp(), configProvider, gsonProvider, applicationProvider));
    this.namedDetailService =
        dagger.internal.DoubleCheck.provider(NamedDetailModuleModelFactory.create(builder.module, namedDetailModel));
    // Needs only the module, so the view can be supplied without touching appComponent.
    this.namedDetailCache =
        dagger.internal.DoubleCheck.provider(NamedDetailModuleViewFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.httpHandlerProvider = new HttpHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Relies on namedDetailService, namedDetailCache and the three wrappers just above already
    // being assigned. The first get() builds the presenter from the two cached module objects plus
    // four values fetched from appComponent at that moment, and later calls reuse it.
    this.namedDetailPresenter =
        dagger.internal.DoubleCheck.provider(
            ProfilePresenter_Factory.create(
                MembersInjectors.noOp(),
                namedDetailService,
                namedDetailCache,
                rxErrorHandlerProvider,
                applicationProvider,
                httpHandlerProvider,
                appManagerProvider));
    // Created last because it needs the finished presenter provider.
    this.injector = NamedDetailActivityMembersInjector.create(namedDetailPresenter);
  }

  @Override
  public void inject(NamedDetailActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private NamedDetailModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent, so with neither set the message names
     * NamedDetailModule. Each successful call creates a new component whose caches start empty.
     */
    public NamedDetailComponent build() {
      if (module == null) {
        throw new IllegalStateException(NamedDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNamedDetailComponent(this);
    }

    /**
     * A null argument throws NullPointerException here rather than failing later in build().
     */
    public Builder setModule(NamedDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Same null rule as setModule; a second call overwrites the first AppComponent.
     */
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Keeps no value and asks appComponent.repositoryManager() each time. A null result raises
   * NullPointerException with the message below. The other wrappers here follow the same rule.
   */
  private static class ConfigProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    /**
     * Cannot be null, since build() refuses to construct the component without an AppComponent and
     * the wrappers are created only in initialize().
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    ConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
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
