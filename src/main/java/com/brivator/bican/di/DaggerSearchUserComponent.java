/*
 * Builds the object graph that gives SearchUserFragment its UserSearchPresenter. A Builder
 * collects a SearchUserModule and an AppComponent; build() checks both, then initialize() links
 * providers. A UserInfoModel built from the repository manager, Gson and Application goes to the
 * module, which returns the UserSearchContract model, and the module alone supplies the
 * UserSearchContract view. The presenter takes those two with the error handler, Application,
 * ImageLoader and AppManager. Module-derived objects and the presenter are made once per
 * component; AppComponent values are requested on every get().
 */
package com.brivator.bican.di;

import android.app.Application;

import com.brivator.bican.di.module.SearchUserModule;
import com.brivator.bican.di.module.SearchUserModuleModelFactory;
import com.brivator.bican.di.module.SearchUserModuleViewFactory;
import com.brivator.bican.mvp.search.UserSearchContract;
import com.brivator.bican.mvp.model.search.UserInfoModel;
import com.brivator.bican.mvp.model.search.UserInfoModelFactory;
import com.brivator.bican.mvp.presenter.search.UserSearchPresenter;
import com.brivator.bican.mvp.presenter.search.UserSearchPresenterFactory;
import com.brivator.bican.mvp.ui.fragment.search.SearchUserFragment;
import com.brivator.bican.mvp.ui.fragment.search.SearchUserFragmentInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSearchUserComponent implements SearchUserComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> configProvider;
  private Provider<com.google.gson.Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  /**
   * Lazily built and kept; read only by the provider for searchUserService.
   */
  private Provider<UserInfoModel> searchUserModel;
  private Provider<UserSearchContract.UserSearchModel> searchUserService;
  private Provider<UserSearchContract.UserSearchView> searchUserCache;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider;
  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  private Provider<UserSearchPresenter> searchUserPresenter;
  private MembersInjector<SearchUserFragment> injector;

  private DaggerSearchUserComponent(Builder builder) {
    // Active only when Java assertions are enabled; the only caller passes build()'s own Builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These fields are captured by the factory calls below at the moment of creation, so they are
    // assigned first; no appComponent method runs until a wrapper's get() is called.
    this.configProvider = new ConfigProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The UserInfoModel is made on the first get() and reused afterwards; if making it throws,
    // nothing is stored and the next get() tries again.
    this.searchUserModel =
        dagger.internal.DoubleCheck.provider(
            UserInfoModelFactory.create(
                MembersInjectors.noOp(), configProvider, gsonProvider, applicationProvider));
    // Needs searchUserModel assigned above; the module adapts that model into the contract model
    // the presenter takes.
    this.searchUserService =
        dagger.internal.DoubleCheck.provider(SearchUserModuleModelFactory.create(builder.module, searchUserModel));
    this.searchUserCache =
        dagger.internal.DoubleCheck.provider(SearchUserModuleViewFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.httpHandlerProvider = new HttpHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The first get() builds the presenter from the cached contract model and view plus four
    // values fetched from appComponent at that moment; later gets return the same presenter, so
    // fragments injected through this component share it.
    this.searchUserPresenter =
        dagger.internal.DoubleCheck.provider(
            UserSearchPresenterFactory.create(
                MembersInjectors.noOp(),
                searchUserService,
                searchUserCache,
                rxErrorHandlerProvider,
                applicationProvider,
                httpHandlerProvider,
                appManagerProvider));
    this.injector = SearchUserFragmentInjector.create(searchUserPresenter);
  }

  /**
   * A component from another build() call has its own caches and hands out a different presenter.
   */
  @Override
  public void inject(SearchUserFragment fragment) {
    injector.injectMembers(fragment);
  }

  /**
   * Both setters are required before build(), in any order; each build() produces a fresh
   * component with empty caches.
   */
  public static final class Builder {
    private SearchUserModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so with nothing set the message names SearchUserModule rather
     * than AppComponent.
     */
    public SearchUserComponent build() {
      if (module == null) {
        throw new IllegalStateException(SearchUserModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchUserComponent(this);
    }

    public Builder setModule(SearchUserModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * A null argument throws NullPointerException here, so build() only sees null if this setter
     * was never called.
     */
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Holds no value and calls appComponent.repositoryManager() on every get(). A null result throws
   * NullPointerException with the message below. The other wrappers follow the same rule.
   */
  private static class ConfigProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    /**
     * Never null, since build() refuses to create the component without an AppComponent and the
     * wrappers are only created in initialize().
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
