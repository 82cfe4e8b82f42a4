/*
 * Injects a ReviewListActivity with a UserRolePresenter and its dependency graph. The Builder
 * needs a SearchModule and an AppComponent, and build() fails with IllegalStateException if either
 * was never set. initialize() wires forwarding providers over the AppComponent into a cached
 * DraftBoxModel. SearchModule turns that model into a PlaceholderModel and also supplies a
 * PlaceholderView. UserRolePresenterFactory combines these with the error handler, Application,
 * ImageLoader and AppManager. The DoubleCheck-wrapped providers create objects lazily and return
 * the same instance afterwards, while the forwarding providers ask the AppComponent on every
 * get().
 */
package com.brivator.bican.di.review;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.injection.SearchModule;
import com.brivator.bican.injection.SearchModulePresenterFactory;
import com.brivator.bican.injection.SearchModuleViewFactory;
import com.brivator.bican.mvp.composition2.PlaceholderContract;
import com.brivator.bican.mvp.model.review3.DraftBoxModel;
import com.brivator.bican.mvp.model.review3.DraftBoxModelFactory;
import com.brivator.bican.mvp.presenter5.UserRolePresenter;
import com.brivator.bican.mvp.presenter5.UserRolePresenterFactory;
import com.brivator.bican.mvp.ui.activity.review.ReviewListActivity;
import com.brivator.bican.mvp.ui.activity.review.ReviewListActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerReviewListComponent implements ReviewListComponent {
  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Holds the cached DraftBoxModel; SearchModule's model binding is its only reader in this class.
   */
  private Provider<DraftBoxModel> reviewListModel;

  /**
   * Holds the PlaceholderModel that SearchModule derives from reviewListModel.
   */
  private Provider<PlaceholderContract.PlaceholderModel> listAdapter;

  /**
   * Holds the PlaceholderView supplied by SearchModule, cached once per component.
   */
  private Provider<PlaceholderContract.PlaceholderView> view;

  private Provider<RxErrorHandler> errorHandler;

  /**
   * Receives the ImageLoader forwarding provider, and the following field receives the AppManager
   * one.
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManager;

  private Provider<com.jess.arms.integration.AppManager> imageLoader;

  /**
   * Builds the UserRolePresenter on the first get() and reuses it afterwards.
   */
  private Provider<UserRolePresenter> presenter;

  private MembersInjector<ReviewListActivity> injector;

  /**
   * Called only from build(), so both builder fields are already non-null here.
   */
  private DaggerReviewListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment must precede the first factory that takes it, because a factory stores the
   * provider reference it is given at creation.
   */
  private void initialize(final Builder builder) {

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // Creating the factory does not call the AppComponent; the three forwarding providers are
    // queried only when the model is first built.
    this.reviewListModel =
        DoubleCheck.provider(
            DraftBoxModelFactory.create(
                MembersInjectors.noOp(),
                appManagerProvider,
                gsonProvider,
                applicationProvider));

    // SearchModule receives the model provider and the module instance, and caching keeps one
    // PlaceholderModel.
    this.listAdapter =
        DoubleCheck.provider(
            SearchModulePresenterFactory.create(builder.module, reviewListModel));

    this.view =
        DoubleCheck.provider(SearchModuleViewFactory.create(builder.module));

    this.errorHandler =
        new ErrorHandlerProvider(builder.appComponent);

    this.repositoryManager =
        new RepositoryManagerProvider(builder.appComponent);

    this.imageLoader =
        new ImageLoaderProvider(builder.appComponent);

    // The argument order matches the factory's create() signature: the no-op injector, then model,
    // view, error handler, Application, ImageLoader and AppManager.
    this.presenter =
        DoubleCheck.provider(
            UserRolePresenterFactory.create(
                MembersInjectors.noOp(),
                listAdapter,
                view,
                errorHandler,
                applicationProvider,
                repositoryManager,
                imageLoader));

    // This wraps the finished presenter provider and is therefore created last.
    this.injector =
        ReviewListActivity_MembersInjector.create(presenter);
  }

  /**
   * Every activity passed here through the same component receives the one cached
   * UserRolePresenter.
   */
  @Override
  public void inject(ReviewListActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private SearchModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first; for example, with only searchModule(m) called, build() throws
     * IllegalStateException with the AppComponent canonical name followed by " must be set".
     */
    public ReviewListComponent build() {
      if (module == null) {
        throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReviewListComponent(this);
    }

    /**
     * A null module throws NullPointerException here, and a second call replaces the first module.
     */
    public Builder searchModule(SearchModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() asks the AppComponent again rather than caching, and a null result throws
   * NullPointerException.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to appComponent.repositoryManager(), which the DraftBoxModel receives.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to appComponent.rxErrorHandler(), which goes straight to the presenter factory.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns appComponent.appManager() and is stored in the imageLoader field.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns appComponent.imageLoader() and is stored in the repositoryManager field.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
