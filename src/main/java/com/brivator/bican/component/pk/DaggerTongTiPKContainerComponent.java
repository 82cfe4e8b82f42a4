/*
 * Builds the object graph for a TongTiPKContainerActivity and injects its SessionPresenter. The
 * Builder collects a SettingsModule and an AppComponent, and build() rejects a missing one.
 * initialize assigns providers so that each exists before a factory takes it: AppComponent
 * adapters feed the CommonModel, the SettingsModule turns that into the DraftContract model, and
 * that model, the module's view and AppComponent objects feed the presenter. inject passes the
 * activity to a members injector built from the presenter provider. The memoized providers create
 * their objects on first get(), so one component instance shares one model, view and presenter
 * across all its inject calls.
 */
package com.brivator.bican.component.pk;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.di.settings2.SettingsModule;
import com.brivator.bican.di.settings2.SettingsModule_ProvidePresenterFactory;
import com.brivator.bican.di.settings2.SettingsModule_ProvideViewFactory;
import com.brivator.bican.mvp.contract.draft.DraftContract;
import com.brivator.bican.mvp.model.common.CommonModel;
import com.brivator.bican.mvp.model.common.CommonModel_Factory;
import com.brivator.bican.mvp.presenter.session.SessionPresenter;
import com.brivator.bican.mvp.presenter.session.SessionPresenter_Factory;
import com.brivator.bican.mvp.ui.activity.pk.TongTiPKContainerActivity;
import com.brivator.bican.mvp.ui.activity.pk.TongTiPKContainerActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires one TongTiPKContainerActivity: a CommonModel feeds the SettingsModule's DraftModel, which
 * together with the module's DraftView and five objects from the AppComponent dependency builds the
 * SessionPresenter.
 */
public final class DaggerTongTiPKContainerComponent implements TongTiPKContainerComponent {
  /**
   * Supplies the repository manager that the CommonModel factory receives.
   */
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so this component creates at most one CommonModel and the DraftModel
   * reuses it.
   */
  private Provider<CommonModel> tongTiPKModelProvider;

  /**
   * Holds the DraftModel that the SettingsModule builds from the CommonModel; it is the
   * presenter's first provider.
   */
  private Provider<DraftContract.DraftModel> presenterProvider;

  /**
   * Holds the DraftView from the SettingsModule; it is the presenter's second provider.
   */
  private Provider<DraftContract.DraftView> repositoryProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Supplies the AppComponent's ImageLoader to the presenter factory.
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpClientProvider;

  /**
   * Supplies the AppComponent's AppManager to the presenter factory.
   */
  private Provider<com.jess.arms.integration.AppManager> cacheProvider;

  /**
   * Memoized, so one component injects the same SessionPresenter into every activity it is given.
   */
  private Provider<SessionPresenter> pkPresenterProvider;

  private MembersInjector<TongTiPKContainerActivity> pkContainerActivityInjector;

  private DaggerTongTiPKContainerComponent(Builder builder) {
    // build() is the only caller and has already checked both inputs; the assert runs only with
    // assertions enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call reads the provider fields passed to it at that moment, so the assignments
   * must stay in this order; swapping two would pass a null provider to a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The AppComponent-backed providers are not cached here; every get() calls the dependency
    // again, so whether those objects are shared is up to AppComponent.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Gets a no-op members injector plus the three AppComponent-backed providers, and nothing
    // else.
    this.tongTiPKModelProvider =
        DoubleCheck.provider(
            CommonModel_Factory.create(
                MembersInjectors.noOp(),
                appManagerProvider,
                gsonProvider,
                applicationProvider));

    // Captures the builder's SettingsModule, which decides how the CommonModel becomes a
    // DraftModel.
    this.presenterProvider =
        DoubleCheck.provider(
            SettingsModule_ProvidePresenterFactory.create(
                builder.settingsModule, tongTiPKModelProvider));

    // Uses only the module, so the DraftView comes entirely from the SettingsModule instance given
    // to the builder.
    this.repositoryProvider =
        DoubleCheck.provider(SettingsModule_ProvideViewFactory.create(builder.settingsModule));

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.httpClientProvider = new HttpClientProvider(builder.appComponent);

    this.cacheProvider = new CacheProvider(builder.appComponent);

    // applicationProvider is the same adapter instance the CommonModel factory received.
    this.pkPresenterProvider =
        DoubleCheck.provider(
            SessionPresenter_Factory.create(
                MembersInjectors.noOp(),
                presenterProvider,
                repositoryProvider,
                errorHandlerProvider,
                applicationProvider,
                httpClientProvider,
                cacheProvider));

    // Comes last because it needs the finished presenter provider.
    this.pkContainerActivityInjector =
        TongTiPKContainerActivityMembersInjector.create(pkPresenterProvider);
  }

  @Override
  public void inject(TongTiPKContainerActivity activity) {
    // Fills the activity's injected members from pkPresenterProvider; a second activity injected
    // by the same component gets the same SessionPresenter.
    pkContainerActivityInjector.injectMembers(activity);
  }

  public static final class Builder {
    /**
     * Null until settingsModule(...) is called; build() refuses to proceed while it is null.
     */
    private SettingsModule settingsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing input, with SettingsModule checked
     * before AppComponent.
     */
    public TongTiPKContainerComponent build() {
      // With neither input set, the message names SettingsModule, because this check comes first.
      if (settingsModule == null) {
        throw new IllegalStateException(SettingsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTongTiPKContainerComponent(this);
    }

    public Builder settingsModule(SettingsModule settingsModule) {
      // checkNotNull throws NullPointerException at once on null, so the error shows here rather
      // than in build(); a repeat call overwrites the earlier module.
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null rule as settingsModule; this AppComponent backs all six adapters.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter below reads one object from AppComponent on every get() and throws
   * NullPointerException with this message if it is null, so a missing framework object fails at
   * injection rather than on later use.
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If repositoryManager() returns null, the NullPointerException surfaces while the
      // CommonModel is being created.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
      // This one adapter instance is read by both the CommonModel factory and the presenter
      // factory.
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  private static class HttpClientProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final AppComponent appComponent;

    HttpClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CacheProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
