package com.brivator.bican.di;

import android.app.Application;

import com.brivator.bican.di.module.SearchModule;
import com.brivator.bican.di.module.SearchModule_ProvideModelFactory;
import com.brivator.bican.di.module.SearchModule_ProvideViewFactory;
import com.brivator.bican.mvp.freewrite.FreeWriteContract;
import com.brivator.bican.mvp.model.freewrite.SettingsModel;
import com.brivator.bican.mvp.model.freewrite.SettingsModelFactory;
import com.brivator.bican.mvp.presenter.freewrite.UserFilterPresenter;
import com.brivator.bican.mvp.presenter.freewrite.UserFilterPresenterFactory;
import com.brivator.bican.mvp.ui.activity.free_write.FreeWriteFilterActivity;
import com.brivator.bican.mvp.ui.activity.free_write.FreeWriteFilterActivityInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires FreeWriteFilterActivity from a SearchModule and the app-level component. Cached objects
 * live as long as this instance.
 */
public final class DaggerFreeWriteFilterComponent implements FreeWriteFilterComponent {
  private Provider<com.jess.arms.b.f> armsHelperProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<SettingsModel> filterModelProvider;

  private Provider<FreeWriteContract.FreeWriteContractModel> filterViewProvider;

  private Provider<FreeWriteContract.FreeWriteContractView> filterSourceProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.a.c> httpHandlerProvider;

  private Provider<com.jess.arms.b.c> appManagerProvider;

  private Provider<UserFilterPresenter> filterPresenterProvider;

  private MembersInjector<FreeWriteFilterActivity> filterActivityInjector;

  /**
   * Only Builder.build() calls this, passing itself, so builder is never null. The assert only
   * runs when assertions are enabled.
   */
  private DaggerFreeWriteFilterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Providers are assigned before any factory that takes them. Factories capture the field values
   * they are given, so reordering these lines would pass null dependencies.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.armsHelperProvider = new ArmsHelperProviderOfFilter(builder.appComponent);
    this.gsonProvider = new GsonProviderOfFilter(builder.appComponent);
    this.applicationProvider = new ApplicationProviderOfFilter(builder.appComponent);
    // DoubleCheck caches the first SettingsModel, so the whole component shares one instance.
    // noOp() supplies a members injector that does nothing.
    this.filterModelProvider =
        DoubleCheck.provider(
            SettingsModelFactory.create(
                MembersInjectors.noOp(),
                armsHelperProvider,
                gsonProvider,
                applicationProvider));
    // Despite its name, this field holds the contract model, built by the module from the cached
    // SettingsModel.
    this.filterViewProvider =
        DoubleCheck.provider(
            SearchModule_ProvideModelFactory.create(
                builder.freeWriteFilterModule, filterModelProvider));
    // Holds the contract view, which needs only the module.
    this.filterSourceProvider =
        DoubleCheck.provider(
            SearchModule_ProvideViewFactory.create(builder.freeWriteFilterModule));
    // These forward to the app component on every get() with no caching at this level.
    this.rxErrorHandlerProvider = new RxErrorHandlerProviderOfFilter(builder.appComponent);
    this.httpHandlerProvider = new GlobalHttpHandlerProviderOfFilter(builder.appComponent);
    this.appManagerProvider = new AppManagerProviderOfFilter(builder.appComponent);
    // The presenter is cached, so injecting the activity twice through one component instance
    // yields the same presenter both times.
    this.filterPresenterProvider =
        DoubleCheck.provider(
            UserFilterPresenterFactory.create(
                MembersInjectors.noOp(),
                filterViewProvider,
                filterSourceProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                httpHandlerProvider,
                appManagerProvider));
    this.filterActivityInjector = FreeWriteFilterActivityInjector.create(filterPresenterProvider);
  }

  /**
   * Fills the activity's injected fields. It must run before the activity uses its presenter.
   */
  @Override
  public void inject(FreeWriteFilterActivity activity) {
    filterActivityInjector.injectMembers(activity);
  }

  /**
   * get() repeats the app component call each time. A null answer throws NullPointerException with
   * the message below.
   */
  private static class AppManagerProviderOfFilter implements Provider<com.jess.arms.b.c> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProviderOfFilter(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.c get() {
      return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProviderOfFilter implements Provider<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProviderOfFilter(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProviderOfFilter implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProviderOfFilter(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GlobalHttpHandlerProviderOfFilter implements Provider<com.jess.arms.http.a.c> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GlobalHttpHandlerProviderOfFilter(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.a.c get() {
      return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ArmsHelperProviderOfFilter implements Provider<com.jess.arms.b.f> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ArmsHelperProviderOfFilter(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.f get() {
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProviderOfFilter implements Provider<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RxErrorHandlerProviderOfFilter(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private SearchModule freeWriteFilterModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {}

    /**
     * Both the module and the app component are required. A missing one fails here with
     * IllegalStateException naming its class, not during injection.
     */
    public FreeWriteFilterComponent build() {
      if (freeWriteFilterModule == null) {
        throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerFreeWriteFilterComponent(this);
    }

    /**
     * Rejects null at once. Calling the setter again replaces the earlier module.
     */
    public Builder setFreeWriteFilterModule(SearchModule freeWriteFilterModule) {
      this.freeWriteFilterModule = Preconditions.checkNotNull(freeWriteFilterModule);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
