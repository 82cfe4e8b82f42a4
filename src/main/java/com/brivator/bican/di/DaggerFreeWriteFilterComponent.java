/*
 * Builds the object graph for FreeWriteFilterActivity from a SearchModule and the app-level
 * AppComponent. A cached SettingsModel, built from the repository manager, Gson and Application,
 * is turned by the module into the FreeWriteContract model, and the module also supplies the
 * contract view. Both join four app-level services in one cached UserFilterPresenter. The builder
 * must receive both inputs before build(), and inject() is the only way the activity gets its
 * presenter.
 */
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
 * Each instance owns its caches, so two components built separately produce two presenters.
 */
public final class DaggerFreeWriteFilterComponent implements FreeWriteFilterComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> armsHelperProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached SettingsModel with a no-op members injector; the first get() builds it and later calls
   * reuse it.
   */
  private Provider<SettingsModel> filterModelProvider;

  /**
   * Cached contract model that the SearchModule makes from the SettingsModel.
   */
  private Provider<FreeWriteContract.FreeWriteContractModel> filterViewProvider;

  /**
   * Cached contract view from the SearchModule alone.
   */
  private Provider<FreeWriteContract.FreeWriteContractView> filterSourceProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Cached presenter handed to every activity this component injects.
   */
  private Provider<UserFilterPresenter> filterPresenterProvider;

  private MembersInjector<FreeWriteFilterActivity> filterActivityInjector;

  private DaggerFreeWriteFilterComponent(Builder builder) {
    // build() is the only caller of this private constructor and passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Assignments follow dependency order, since each factory receives the current field values; the
   * activity injector comes last because it needs the presenter provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.armsHelperProvider = new ArmsHelperProviderOfFilter(builder.appComponent);
    this.gsonProvider = new GsonProviderOfFilter(builder.appComponent);
    this.applicationProvider = new ApplicationProviderOfFilter(builder.appComponent);
    // DoubleCheck locks around the first build, so concurrent first calls still see one
    // SettingsModel.
    this.filterModelProvider =
        DoubleCheck.provider(
            SettingsModelFactory.create(
                MembersInjectors.noOp(),
                armsHelperProvider,
                gsonProvider,
                applicationProvider));
    // Needs filterModelProvider, so it must come after that assignment.
    this.filterViewProvider =
        DoubleCheck.provider(
            SearchModule_ProvideModelFactory.create(
                builder.freeWriteFilterModule, filterModelProvider));
    this.filterSourceProvider =
        DoubleCheck.provider(
            SearchModule_ProvideViewFactory.create(builder.freeWriteFilterModule));
    // These adapters bypass DoubleCheck, so each get() is answered by the app component directly.
    this.rxErrorHandlerProvider = new RxErrorHandlerProviderOfFilter(builder.appComponent);
    this.httpHandlerProvider = new GlobalHttpHandlerProviderOfFilter(builder.appComponent);
    this.appManagerProvider = new AppManagerProviderOfFilter(builder.appComponent);
    // Arguments must stay in the presenter factory's parameter order: no-op injector, contract
    // model, contract view, error handler, Application, ImageLoader, AppManager. Swapping the two
    // contract providers would pass each where the other is expected.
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
    // The activity injector holds only the presenter provider; the presenter and its models are
    // created on the first inject().
    this.filterActivityInjector = FreeWriteFilterActivityInjector.create(filterPresenterProvider);
  }

  /**
   * Fills the activity's injected members; call it before the activity uses the presenter.
   */
  @Override
  public void inject(FreeWriteFilterActivity activity) {
    filterActivityInjector.injectMembers(activity);
  }

  /**
   * Each adapter delegates get() to one AppComponent method and throws NullPointerException with
   * the fixed message when that method returns null.
   */
  private static class AppManagerProviderOfFilter implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProviderOfFilter(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProviderOfFilter implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProviderOfFilter(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProviderOfFilter implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProviderOfFilter(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GlobalHttpHandlerProviderOfFilter implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GlobalHttpHandlerProviderOfFilter(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ArmsHelperProviderOfFilter implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ArmsHelperProviderOfFilter(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProviderOfFilter implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProviderOfFilter(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both fields are required by build(); setters reject null at once, and a later call replaces an
   * earlier value.
   */
  public static final class Builder {
    private SearchModule freeWriteFilterModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Example: a builder given only the AppComponent fails on the first check with an
     * IllegalStateException naming SearchModule.
     */
    public FreeWriteFilterComponent build() {
      if (freeWriteFilterModule == null) {
        throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFreeWriteFilterComponent(this);
    }

    /**
     * Returns the builder so calls can be chained.
     */
    public Builder setFreeWriteFilterModule(SearchModule freeWriteFilterModule) {
      this.freeWriteFilterModule = Preconditions.checkNotNull(freeWriteFilterModule);
      return this;
    }

    /**
     * Alias for setAppComponent with the same null check.
     */
    public Builder initialize(com.jess.arms.di.component.AppComponent appComponent) { return setAppComponent(appComponent); }

    /**
     * Alias for setFreeWriteFilterModule; the last call of either sets the module.
     */
    public Builder searchModule(SearchModule module) { return setFreeWriteFilterModule(module); }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
