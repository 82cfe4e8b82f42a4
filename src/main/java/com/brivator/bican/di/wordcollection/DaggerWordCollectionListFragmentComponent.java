/*
 * Produces a WordCollectionPresenter for WordCollectionListFragment from a SettingViewModule and
 * the shared AppComponent. Adapter classes turn AppComponent accessors into Providers.
 * initialize() builds the WordCollectionModel, the module's WordCollectionContract model and view,
 * the presenter, and then the fragment's injector on top of them. Model, module bindings and
 * presenter sit behind DoubleCheck, so each exists at most once per component object. The Builder
 * needs both inputs before build(), and inject() only delegates to the injector.
 */
package com.brivator.bican.di.wordcollection;

import android.app.Application;

import com.brivator.bican.di.module.settings.SettingPresenterFactory;
import com.brivator.bican.di.module.settings.SettingViewFactory;
import com.brivator.bican.di.module.settings.SettingViewModule;
import com.brivator.bican.mvp.wordcollection.WordCollectionContract;
import com.brivator.bican.mvp.model.wordcollection.WordCollectionModel;
import com.brivator.bican.mvp.model.wordcollection.WordCollectionModelFactory;
import com.brivator.bican.mvp.presenter6.WordCollectionPresenter;
import com.brivator.bican.mvp.presenter6.WordCollectionPresenterFactory;
import com.brivator.bican.mvp.ui.fragment.wordcollection.WordCollectionListFragment;
import com.brivator.bican.mvp.ui.fragment.wordcollection.WordCollectionListFragment_Injector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerWordCollectionListFragmentComponent implements WordCollectionListFragmentComponent {
  /**
   * Fed by appComponent.repositoryManager(); every provider field here is assigned only inside
   * initialize().
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * This is the concrete com.brivator.bican.mvp.model.wordcollection.WordCollectionModel, built by
   * WordCollectionModelFactory.
   */
  private Provider<WordCollectionModel> modelProvider;

  /**
   * This is the nested WordCollectionContract.WordCollectionModel interface, not the class above
   * with the same simple name; SettingPresenterFactory derives it from the module and
   * modelProvider.
   */
  private Provider<WordCollectionContract.WordCollectionModel> getViewsProvider;

  private Provider<WordCollectionContract.WordCollectionView> getViewHelperProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Typed ImageLoader and fed by appComponent.imageLoader(); the AppManager comes through
   * imageLoaderProvider below, so pair the two by type.
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpClientProvider;

  private Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  private Provider<WordCollectionPresenter> getViewPersenterProvider;

  private MembersInjector<WordCollectionListFragment> wordCollectionListFragmentMembersInjector;

  private DaggerWordCollectionListFragmentComponent(Builder builder) {
    // Effective only with assertions enabled; build() is the only caller and passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each adapter holds the AppComponent and calls its accessor on every get(), so values are
   * fetched on request rather than during wiring.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null result becomes a NullPointerException with this message right at the request.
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
   * Returns appComponent.imageLoader() as an ImageLoader.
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
   * Returns appComponent.appManager() as an AppManager.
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
   * Each factory captures the provider field's value at the moment of the call, so the assignments
   * must follow dependency order. Moving the presenter line above the module bindings, for
   * example, would pass two nulls into WordCollectionPresenterFactory.create.
   */
  private void initialize(final Builder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // noOp skips member injection for the model. DoubleCheck creates it on the first get() and
    // returns that same instance afterwards on this component.
    this.modelProvider = DoubleCheck.provider(WordCollectionModelFactory.create(
        MembersInjectors.<WordCollectionModel>noOp(), 
        appManagerProvider,
        gsonProvider,
        applicationProvider));

    // Both module bindings read builder.wordCollectionListModule, the SettingViewModule handed to
    // the Builder, which therefore chooses the contract model and view.
    this.getViewsProvider = DoubleCheck.provider(SettingPresenterFactory.create(
        builder.wordCollectionListModule, modelProvider));

    this.getViewHelperProvider = DoubleCheck.provider(SettingViewFactory.create(
        builder.wordCollectionListModule));

    // These adapters are not cached, so every request for them is answered by the AppComponent
    // again.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.httpClientProvider = new HttpClientProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // Six providers feed the presenter, and DoubleCheck keeps one result per component. Example:
    // two get() calls here return the same WordCollectionPresenter, while a freshly built
    // component makes a new one.
    this.getViewPersenterProvider = DoubleCheck.provider(WordCollectionPresenterFactory.create(
        MembersInjectors.<WordCollectionPresenter>noOp(), 
        getViewsProvider,
        getViewHelperProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        httpClientProvider,
        imageLoaderProvider));

    // WordCollectionListFragment_Injector is handed only the presenter provider, so the presenter
    // is this graph's sole contribution to the fragment.
    this.wordCollectionListFragmentMembersInjector =
        WordCollectionListFragment_Injector.create(getViewPersenterProvider);
  }

  @Override
  public void inject(WordCollectionListFragment fragment) {
    // Delegates to the injector from initialize(); cached objects are created when the injector
    // first asks for them.
    wordCollectionListFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Gathers the SettingViewModule and the AppComponent in either order; repeating a setter
   * replaces the earlier value.
   */
  public static final class Builder {
    private SettingViewModule wordCollectionListModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Checks both inputs, so a missing one fails with IllegalStateException naming its class
     * before any provider is wired.
     */
    public WordCollectionListFragmentComponent build() {
      if (wordCollectionListModule == null) {
        throw new IllegalStateException(SettingViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWordCollectionListFragmentComponent(this);
    }

    public Builder setWordCollectionListModule(SettingViewModule wordCollectionListModule) {
      // A null module throws NullPointerException immediately; build() therefore sees null only
      // when this setter was never called.
      this.wordCollectionListModule = Preconditions.checkNotNull(wordCollectionListModule);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Same null rule; this AppComponent backs all six adapter classes.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
