/*
 * Builds the object graph that supplies SearchCompositionFragment with a
 * CompositionSearchPresenter. A Builder takes a SearchCompositionModule and an AppComponent, and
 * initialize() connects providers so data moves from the repository manager, Gson and Application
 * into a FoundCompositionModel. The module turns that model into the FoundCompositionContract
 * model and separately provides the FoundCompositionContract view. The presenter is built from
 * both plus the error handler, Application, ImageLoader and AppManager. Cached objects live as
 * long as the component instance, and AppComponent values are fetched afresh on each get().
 */
package com.brivator.bican.di;

import android.app.Application;

import com.brivator.bican.di.module.SearchCompositionModule;
import com.brivator.bican.di.module.SearchCompositionModuleModelFactory;
import com.brivator.bican.di.module.SearchCompositionModuleViewFactory;
import com.brivator.bican.mvp.search.FoundCompositionContract;
import com.brivator.bican.mvp.model.search.FoundCompositionModel;
import com.brivator.bican.mvp.model.search.FoundCompositionModelFactory;
import com.brivator.bican.mvp.presenter.search.CompositionSearchPresenter;
import com.brivator.bican.mvp.presenter.search.CompositionSearchPresenterFactory;
import com.brivator.bican.mvp.ui.fragment.search.SearchCompositionFragment;
import com.brivator.bican.mvp.ui.fragment.search.SearchCompositionFragmentInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSearchCompositionComponent implements SearchCompositionComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> configProvider;
  private Provider<com.google.gson.Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<FoundCompositionModel> searchCompositionModel;
  /**
   * The module's contract view of the cached FoundCompositionModel, itself cached once per
   * component.
   */
  private Provider<FoundCompositionContract.FoundCompositionModel> searchCompositionService;
  private Provider<FoundCompositionContract.FoundCompositionView> searchCompositionCache;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider;
  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  private Provider<CompositionSearchPresenter> searchCompositionPresenter;
  private MembersInjector<SearchCompositionFragment> injector;

  /**
   * Private so that only build(), after its null checks, can create a component.
   */
  private DaggerSearchCompositionComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Must come before the model provider: the factory stores the provider references passed in,
    // so an unassigned field would be stored as null.
    this.configProvider = new ConfigProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model is created on the first get() with a repository manager, Gson and Application read
    // at that moment, then returned on every later get(); an exception during creation leaves
    // nothing cached.
    this.searchCompositionModel =
        dagger.internal.DoubleCheck.provider(
            FoundCompositionModelFactory.create(
                MembersInjectors.noOp(), configProvider, gsonProvider, applicationProvider));
    this.searchCompositionService =
        dagger.internal.DoubleCheck.provider(SearchCompositionModuleModelFactory.create(builder.module, searchCompositionModel));
    // Depends only on the module, so it never reaches into appComponent.
    this.searchCompositionCache =
        dagger.internal.DoubleCheck.provider(SearchCompositionModuleViewFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.httpHandlerProvider = new HttpHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Each dependency provider must already be assigned. Example: the first fragment injection
    // causes the model, contract model, view and presenter to be created, while a second fragment
    // injected through the same component receives the existing presenter.
    this.searchCompositionPresenter =
        dagger.internal.DoubleCheck.provider(
            CompositionSearchPresenterFactory.create(
                MembersInjectors.noOp(),
                searchCompositionService,
                searchCompositionCache,
                rxErrorHandlerProvider,
                applicationProvider,
                httpHandlerProvider,
                appManagerProvider));
    this.injector = SearchCompositionFragmentInjector.create(searchCompositionPresenter);
  }

  /**
   * Separate components built from separate build() calls hold separate caches, so their fragments
   * get different presenters.
   */
  @Override
  public void inject(SearchCompositionFragment fragment) {
    injector.injectMembers(fragment);
  }

  public static final class Builder {
    private SearchCompositionModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * If neither setter was called, the module check fails first and the message names
     * SearchCompositionModule; after it is set, the message would name AppComponent.
     */
    public SearchCompositionComponent build() {
      if (module == null) {
        throw new IllegalStateException(SearchCompositionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchCompositionComponent(this);
    }

    /**
     * Null throws NullPointerException at once; a later call replaces the module already set.
     */
    public Builder setModule(SearchCompositionModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks appComponent.repositoryManager() on each get() and keeps nothing. A null return throws
   * NullPointerException with the message below. The remaining wrappers apply the same rule to
   * their own methods.
   */
  private static class ConfigProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    /**
     * Not null here, because build() checks the AppComponent and these wrappers are only made in
     * initialize().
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
