/*
 * Assembles and injects the dependencies of a ReviewingListFragment. A Builder obtained from
 * builder() must receive a ListModule and an AppComponent before build(), and then initialize
 * wires providers from the bottom up. Plain adapters read services off the AppComponent on each
 * request. The ReviewModel, both ListModule bindings and the TypedReviewListPresenter are memoized
 * with DoubleCheck, and inject() passes the presenter to the fragment's generated members
 * injector.
 */
package com.brivator.bican.di.review;

import android.app.Application;

import com.brivator.bican.injection.ListModule;
import com.brivator.bican.injection.ListModulePresenterFactory;
import com.brivator.bican.injection.ListModuleViewFactory;
import com.brivator.bican.mvp.composition2.ReviewSearchContract;
import com.brivator.bican.mvp.model.review3.ReviewModel;
import com.brivator.bican.mvp.model.review3.ReviewModelFactory;
import com.brivator.bican.mvp.presenter5.TypedReviewListPresenter;
import com.brivator.bican.mvp.presenter5.TypedReviewListPresenter_Factory;
import com.brivator.bican.mvp.ui.fragment.review.ReviewingListFragment;
import com.brivator.bican.mvp.ui.fragment.review.ReviewingListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One instance holds a single ReviewModel and presenter; a new component is needed for independent
 * ones.
 */
public final class DaggerReviewingListComponent implements ReviewingListComponent {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<TypedReviewListPresenter> typedReviewListPresenterProvider;

  /**
   * Carries the ReviewSearchContract.ReviewSearchModel binding, produced by the module from the
   * review model.
   */
  private Provider<ReviewSearchContract.ReviewSearchModel> provideReviewSearchViewProvider;

  /**
   * Carries the ReviewSearchContract.ReviewSearchView binding, produced by the module on its own.
   */
  private Provider<ReviewSearchContract.ReviewSearchView> provideReviewSearchModelProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<ReviewModel> reviewModelProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpConfigProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private MembersInjector<ReviewingListFragment> reviewingListFragmentMembersInjector;

  private DaggerReviewingListComponent(Builder builder) {
    // This assertion is skipped unless assertions are enabled, so it is not a runtime guard in
    // normal builds.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Named builder() here; it returns an empty Builder that both setters must fill before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers must exist before the factories that consume them are created, since each factory
   * stores the reference passed in. Moving the presenter above its inputs would hand it null
   * providers.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // Builds the ReviewModel once from the repository manager, Gson and application; later
    // requests return the cached object.
    this.reviewModelProvider =
        DoubleCheck.provider(
            ReviewModelFactory.create(
                MembersInjectors.noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));

    // Uses the builder's ListModule together with the cached review model, and caches the result
    // as well.
    this.provideReviewSearchViewProvider =
        DoubleCheck.provider(ListModulePresenterFactory.create(builder.module, reviewModelProvider));

    this.provideReviewSearchModelProvider =
        DoubleCheck.provider(ListModuleViewFactory.create(builder.module));

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    this.httpConfigProvider =
        new HttpConfigProvider(builder.appComponent);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // Receives the search-model binding, then the search-view binding, then four AppComponent
    // services; only the first get() calls the factory.
    this.typedReviewListPresenterProvider =
        DoubleCheck.provider(
            TypedReviewListPresenter_Factory.create(
                MembersInjectors.noOp(),
                provideReviewSearchViewProvider,
                provideReviewSearchModelProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                httpConfigProvider,
                appManagerProvider));

    // Creates the injector that copies the cached presenter into the fragment.
    this.reviewingListFragmentMembersInjector =
        ReviewingListFragment_MembersInjector.create(typedReviewListPresenterProvider);
  }

  @Override
  public void inject(ReviewingListFragment reviewingListFragment) {
    reviewingListFragmentMembersInjector.injectMembers(reviewingListFragment);
  }

  public static final class Builder {
     private ListModule module;
    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException for the first missing value in the order module, then
     * AppComponent; with both present it returns a fully wired component.
     */
    public ReviewingListComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            ListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReviewingListComponent(this);
    }

    public Builder listModule(ListModule module) {
      // A null module fails here with NullPointerException, not later in build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Despite the name, this only stores the AppComponent for build(); it wires nothing.
     */
    public Builder initialize(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Uncached adapter: each get() calls the AppComponent and throws NullPointerException with the
   * message if the call returns null.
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
   * Uncached lookup of the app manager, with the same null rule.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Uncached lookup of Gson for the review model.
   */
  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns the AppComponent's ImageLoader despite the class name.
   */
  private static class HttpConfigProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    HttpConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Uncached lookup of the repository manager for the review model.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Uncached lookup of the RxErrorHandler for the presenter.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
