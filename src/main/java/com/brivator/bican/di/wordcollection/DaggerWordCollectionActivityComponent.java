/*
 * Produces an ArticlePresenter for WordCollectionActivity out of an AccountViewModule and the
 * shared AppComponent. Adapter classes expose AppComponent accessors as Providers. initialize()
 * stacks on them the WordDetailModel, the module's EmptyWordContract model and view, the
 * presenter, and then the activity's members injector. Both inputs must reach the Builder before
 * build(); after that, inject() only delegates to that injector.
 */
package com.brivator.bican.di.wordcollection;

import android.app.Application;

import com.brivator.bican.di.module.settings.AccountPresenterFactory;
import com.brivator.bican.di.module.settings.AccountViewFactory;
import com.brivator.bican.di.module.settings.AccountViewModule;
import com.brivator.bican.mvp.wordcollection.EmptyWordContract;
import com.brivator.bican.mvp.model.wordcollection.WordDetailModel;
import com.brivator.bican.mvp.model.wordcollection.WordDetailModelFactory;
import com.brivator.bican.mvp.presenter6.ArticlePresenter;
import com.brivator.bican.mvp.presenter6.ArticlePresenterFactory;
import com.brivator.bican.mvp.ui.activity.wordcollection.WordCollectionActivity;
import com.brivator.bican.mvp.ui.activity.wordcollection.WordCollectionActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the word-detail model and ArticlePresenter for WordCollectionActivity. Cached objects
 * live only as long as this component instance.
 */
public final class DaggerWordCollectionActivityComponent implements WordCollectionActivityComponent {
  /**
   * Fed by appComponent.repositoryManager(); like the other provider fields it is set only in
   * initialize(), which the constructor runs once.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<WordDetailModel> modelProvider;

  /**
   * Carries EmptyWordContract.EmptyWordModel, which AccountPresenterFactory makes from the module
   * and the cached WordDetailModel.
   */
  private Provider<EmptyWordContract.EmptyWordModel> getViewsProvider;

  /**
   * Carries EmptyWordContract.EmptyWordView, which AccountViewFactory takes from the module alone.
   */
  private Provider<EmptyWordContract.EmptyWordView> getViewHelperProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Typed ImageLoader and fed by appComponent.imageLoader(); the next field is the one that
   * carries the AppManager, so match the two by type.
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpClientProvider;

  private Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  private Provider<ArticlePresenter> getViewPersenterProvider;

  private MembersInjector<WordCollectionActivity> wordCollectionActivityMembersInjector;

  private DaggerWordCollectionActivityComponent(Builder builder) {
    // The assert runs only with assertions enabled; the sole caller is build(), which always
    // passes a non-null Builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Like the other adapters, it stores the AppComponent and calls its accessor anew on each get(),
   * holding no result between calls.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null from repositoryManager() stops here as a NullPointerException with this message,
      // not later in WordDetailModelFactory.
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
   * Supplies appComponent.imageLoader() as an ImageLoader.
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
   * Supplies appComponent.appManager() as an AppManager.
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
   * Assignments follow the dependency chain because each factory receives the provider field's
   * current value. Moving modelProvider below getViewsProvider, for instance, would pass a null
   * into AccountPresenterFactory.create.
   */
  private void initialize(final Builder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // The noOp injector leaves WordDetailModel's members untouched. DoubleCheck builds the model
    // on the first get() and returns the same object on every later one.
    this.modelProvider = DoubleCheck.provider(WordDetailModelFactory.create(
        MembersInjectors.<WordDetailModel>noOp(), 
        appManagerProvider,
        gsonProvider,
        applicationProvider));

    // Both bindings use builder.wordCollectionModule, the AccountViewModule given to
    // setWordCollectionModule, so that module picks the contract model and view.
    this.getViewsProvider = DoubleCheck.provider(AccountPresenterFactory.create(
        builder.wordCollectionModule, modelProvider));

    this.getViewHelperProvider = DoubleCheck.provider(AccountViewFactory.create(builder.wordCollectionModule));

    // Left without DoubleCheck, so each request for the error handler, image loader or app manager
    // reaches the AppComponent again.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.httpClientProvider = new HttpClientProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // The presenter gets six providers: two cached module bindings and four AppComponent adapters.
    // Example: a second get() on this component returns the first ArticlePresenter, whereas a new
    // component creates another.
    this.getViewPersenterProvider = DoubleCheck.provider(ArticlePresenterFactory.create(
        MembersInjectors.<ArticlePresenter>noOp(), 
        getViewsProvider,
        getViewHelperProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        httpClientProvider,
        imageLoaderProvider));

    // Only the presenter provider goes to WordCollectionActivity_MembersInjector, so nothing else
    // from this graph reaches the activity.
    this.wordCollectionActivityMembersInjector =
        WordCollectionActivity_MembersInjector.create(getViewPersenterProvider);
  }

  @Override
  public void inject(WordCollectionActivity activity) {
    // Delegates to the injector built in initialize(); objects behind DoubleCheck come into being
    // only when first requested.
    wordCollectionActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the AccountViewModule and the AppComponent until build(); a later setter call overwrites
   * an earlier one.
   */
  public static final class Builder {
    private AccountViewModule wordCollectionModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are checked up front, so a missing one fails with IllegalStateException naming
     * its class instead of as a null during initialize().
     */
    public WordCollectionActivityComponent build() {
      if (wordCollectionModule == null) {
        throw new IllegalStateException(AccountViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWordCollectionActivityComponent(this);
    }

    public Builder setWordCollectionModule(AccountViewModule wordCollectionModule) {
      // checkNotNull throws NullPointerException on a null module immediately, so an empty field
      // at build() means the setter was skipped.
      this.wordCollectionModule = Preconditions.checkNotNull(wordCollectionModule);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Rejects null the same way; all six adapter classes share this one AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
