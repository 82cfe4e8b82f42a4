/*
 * Builds the object graph that supplies SearchCompositionAndUserActivity with a
 * SearchHistoryPresenter. Builder gathers a SearchCompositionAndUserModule and an AppComponent;
 * build() verifies both and the constructor wires providers in initialize(). Data flows from the
 * repository manager, Gson and Application into a SearchHistoryModel. The module adapts that model
 * into the SearchHistoryContract model and also yields the SearchHistoryContract view. The
 * presenter combines those with app-level handlers. Module-derived objects and the presenter are
 * built lazily once per component, whereas each AppComponent value is looked up again on every
 * request.
 */
package com.brivator.bican.di;

import android.app.Application;

import com.brivator.bican.di.module.SearchCompositionAndUserModule;
import com.brivator.bican.di.module.SearchCompositionAndUserModuleModelFactory;
import com.brivator.bican.di.module.SearchCompositionAndUserModuleViewFactory;
import com.brivator.bican.mvp.search.SearchHistoryContract;
import com.brivator.bican.mvp.model.search.SearchHistoryModel;
import com.brivator.bican.mvp.model.search.SearchHistoryModelFactory;
import com.brivator.bican.mvp.presenter.search.SearchHistoryPresenter;
import com.brivator.bican.mvp.presenter.search.SearchHistoryPresenterFactory;
import com.brivator.bican.mvp.ui.activity.search.SearchCompositionAndUserActivity;
import com.brivator.bican.mvp.ui.activity.search.SearchCompositionAndUserActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSearchCompositionAndUserComponent implements SearchCompositionAndUserComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> configProvider;
  private Provider<com.google.gson.Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  /**
   * Holds the lazily built SearchHistoryModel; only the contract-model provider below reads it.
   */
  private Provider<SearchHistoryModel> searchCompositionAndUserModel;
  private Provider<SearchHistoryContract.SearchHistoryModel> searchCompositionAndUserService;
  private Provider<SearchHistoryContract.SearchHistoryView> searchCompositionAndUserCache;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider;
  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  private Provider<SearchHistoryPresenter> searchCompositionAndUserPresenter;
  private MembersInjector<SearchCompositionAndUserActivity> injector;

  /**
   * Only build() calls this, after checking that both required inputs are present.
   */
  private DaggerSearchCompositionAndUserComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The suppression covers unchecked generic warnings from the provider calls below and does not
   * alter behaviour.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters: each factory call below copies the provider fields it is given, so a field
    // assigned after its consumer would be passed as null.
    this.configProvider = new ConfigProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck defers construction to the first get(), runs the factory once under a lock and
    // returns the kept instance afterwards; if construction throws, the next get() tries again.
    this.searchCompositionAndUserModel =
        dagger.internal.DoubleCheck.provider(
            SearchHistoryModelFactory.create(
                MembersInjectors.noOp(), configProvider, gsonProvider, applicationProvider));
    this.searchCompositionAndUserService =
        dagger.internal.DoubleCheck.provider(SearchCompositionAndUserModuleModelFactory.create(builder.module, searchCompositionAndUserModel));
    // Built from the module only, with no AppComponent lookup.
    this.searchCompositionAndUserCache =
        dagger.internal.DoubleCheck.provider(SearchCompositionAndUserModuleViewFactory.create(builder.module));
    // Like the first three wrappers, these only store appComponent and defer every call to their
    // get().
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.httpHandlerProvider = new HttpHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // For example, when the presenter is first requested it pulls the cached contract model and
    // view and fetches an error handler, Application, ImageLoader and AppManager from
    // appComponent; later requests return that first presenter unchanged.
    this.searchCompositionAndUserPresenter =
        dagger.internal.DoubleCheck.provider(
            SearchHistoryPresenterFactory.create(
                MembersInjectors.noOp(),
                searchCompositionAndUserService,
                searchCompositionAndUserCache,
                rxErrorHandlerProvider,
                applicationProvider,
                httpHandlerProvider,
                appManagerProvider));
    // Holds the memoized presenter provider, so repeated inject() calls on this component see one
    // presenter.
    this.injector = SearchCompositionAndUserActivity_MembersInjector.create(searchCompositionAndUserPresenter);
  }

  @Override
  public void inject(SearchCompositionAndUserActivity activity) {
    injector.injectMembers(activity);
  }

  /**
   * Requires both setters before build(); their order does not matter, and reusing the Builder
   * produces independent components.
   */
  public static final class Builder {
    private SearchCompositionAndUserModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * The module is tested first, so an empty Builder reports SearchCompositionAndUserModule as
     * missing before AppComponent.
     */
    public SearchCompositionAndUserComponent build() {
      if (module == null) {
        throw new IllegalStateException(SearchCompositionAndUserModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchCompositionAndUserComponent(this);
    }

    public Builder setModule(SearchCompositionAndUserModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Rejects null immediately with NullPointerException; build() therefore only ever finds null
     * when the setter was never called.
     */
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls appComponent.repositoryManager() on every get() and stores nothing. If that returns null,
   * NullPointerException is thrown with the message below. The wrappers after this one do the same
   * with their own methods.
   */
  private static class ConfigProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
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
