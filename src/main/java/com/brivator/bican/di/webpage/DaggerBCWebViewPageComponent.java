/*
 * Builds a DownloadPresenter for BCWebViewPageActivity from two inputs: an ArticleViewModule and
 * the app-wide AppComponent. The nested adapter classes expose AppComponent accessors as
 * Providers. initialize() chains them into the DownloadModel, then the module's contract model and
 * view, then the presenter, and finally the activity's members injector. The model, both module
 * bindings and the presenter go through DoubleCheck, so each is built on its first request and
 * reused for as long as this component object lives. Callers set both inputs on the Builder, call
 * build(), and may then call inject().
 */
package com.brivator.bican.di.webpage;

import android.app.Application;

import com.brivator.bican.di.module.article.ArticlePresenterFactory;
import com.brivator.bican.di.module.article.ArticleViewFactory;
import com.brivator.bican.di.module.article.ArticleViewModule;
import com.brivator.bican.mvp.download.DownloadContract;
import com.brivator.bican.mvp.model.download.DownloadModel;
import com.brivator.bican.mvp.model.download.DownloadModelFactory;
import com.brivator.bican.mvp.download2.DownloadPresenter;
import com.brivator.bican.mvp.download2.DownloadPresenterFactory;
import com.brivator.bican.mvp.ui.activity.web.BCWebViewPageActivity;
import com.brivator.bican.mvp.ui.activity.web.BCWebViewPageActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerBCWebViewPageComponent implements BCWebViewPageComponent {
  /**
   * Fed by appComponent.repositoryManager(); every provider field is assigned once, in
   * initialize(), and not changed afterwards.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<DownloadModel> modelProvider;

  /**
   * Holds the contract's model interface, which ArticlePresenterFactory derives from the module
   * and the cached DownloadModel.
   */
  private Provider<DownloadContract.DownloadModel> getViewsProvider;

  private Provider<DownloadContract.DownloadView> getViewHelperProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Typed ImageLoader and fed by appComponent.imageLoader(), while imageLoaderProvider below
   * carries the AppManager; pair these two fields by their type parameters.
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpClientProvider;

  private Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  private Provider<DownloadPresenter> getViewPersenterProvider;

  private MembersInjector<BCWebViewPageActivity> bCWebViewPageActivityMembersInjector;

  private DaggerBCWebViewPageComponent(Builder builder) {
    // Java assertions run only when enabled at runtime, so this check usually does nothing; the
    // private constructor is reached only from build(), which passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each adapter like this keeps the AppComponent and calls the matching accessor on every get(),
   * so nothing is fetched while the graph is wired and the adapter caches nothing.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException with this message at the
      // moment of request, instead of being passed on into a factory.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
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
          appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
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
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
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
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards appComponent.imageLoader() as an ImageLoader.
   */
  private static class HttpClientProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    HttpClientProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards appComponent.appManager() as an AppManager.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Order matters here, because each field's current value is passed into the next factory. A
   * provider that is used before it is assigned would be handed over as null. So modelProvider
   * must come before getViewsProvider, and all six presenter inputs must come before
   * getViewPersenterProvider.
   */
  private void initialize(final Builder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // noOp does no member injection on the new DownloadModel. DoubleCheck makes the first get()
    // construct it and every later get() on this component return that same object.
    this.modelProvider = DoubleCheck.provider(DownloadModelFactory.create(
        MembersInjectors.<DownloadModel>noOp(), 
        appManagerProvider,
        gsonProvider,
        applicationProvider));

    // Both module bindings read builder.webPageModule, so the module instance given to the Builder
    // decides which contract model and view reach the presenter.
    this.getViewsProvider = DoubleCheck.provider(ArticlePresenterFactory.create(
        builder.webPageModule, modelProvider));

    this.getViewHelperProvider = DoubleCheck.provider(ArticleViewFactory.create(builder.webPageModule));

    // These three adapters stay unwrapped, so each request goes back to the AppComponent and this
    // component keeps no copy.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.httpClientProvider = new HttpClientProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // Worked case: two get() calls on this provider from one component return the same
    // DownloadPresenter, built over one DownloadModel. A second component built from a new Builder
    // starts with its own pair.
    this.getViewPersenterProvider = DoubleCheck.provider(DownloadPresenterFactory.create(
        MembersInjectors.<DownloadPresenter>noOp(), 
        getViewsProvider,
        getViewHelperProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        httpClientProvider,
        imageLoaderProvider));

    // The injector receives only the presenter provider, so the presenter is all that this
    // component supplies to the activity.
    this.bCWebViewPageActivityMembersInjector =
        BCWebViewPageActivityMembersInjector.create(getViewPersenterProvider);
  }

  @Override
  public void inject(BCWebViewPageActivity activity) {
    // Delegates to the injector made in initialize(); the cached providers build their objects
    // only when they are first asked.
    bCWebViewPageActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the module and the AppComponent. The setters can be called in any order, and calling
   * one again replaces the earlier value.
   */
  public static final class Builder {
    private ArticleViewModule webPageModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * A missing input fails here with an IllegalStateException naming its class, rather than
     * surfacing later as a null inside initialize().
     */
    public BCWebViewPageComponent build() {
      if (webPageModule == null) {
        throw new IllegalStateException(ArticleViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBCWebViewPageComponent(this);
    }

    public Builder setWebPageModule(ArticleViewModule webPageModule) {
      // A null argument throws NullPointerException at once, so build() can only find this field
      // empty if the setter was never called.
      this.webPageModule = Preconditions.checkNotNull(webPageModule);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Same null rule as setWebPageModule; this one AppComponent backs all six adapter classes.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
