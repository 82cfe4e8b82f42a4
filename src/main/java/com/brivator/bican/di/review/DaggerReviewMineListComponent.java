/*
 * Builds the objects a ReviewMineListFragment needs and injects them into it. The Builder collects
 * an OrderModule and an AppComponent, and build() rejects either one if it is missing. The
 * constructor then runs initialize once to link a chain of providers. App-wide services come
 * straight from the AppComponent through small adapter providers. The page model, the two contract
 * bindings from the module and the presenter are each wrapped in DoubleCheck, so one instance of
 * each is made per component, and inject() hands that cached presenter to the fragment's members
 * injector.
 */
package com.brivator.bican.di.review;

import android.app.Application;

import com.brivator.bican.injection.OrderModule;
import com.brivator.bican.injection.OrderModulePresenterFactory;
import com.brivator.bican.injection.OrderModuleViewFactory;
import com.brivator.bican.mvp.composition2.ReviewListContract;
import com.brivator.bican.mvp.model.review3.ReviewPageModel;
import com.brivator.bican.mvp.model.review3.ReviewPageModelFactory;
import com.brivator.bican.mvp.presenter5.ReviewListPresenter2;
import com.brivator.bican.mvp.presenter5.ReviewListPresenter_Factory;
import com.brivator.bican.mvp.ui.fragment.review.ReviewMineListFragment;
import com.brivator.bican.mvp.ui.fragment.review.ReviewMineListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each component instance owns its own cached model and presenter. A new component yields new
 * ones, while repeated inject calls on one instance share them.
 */
public final class DaggerReviewMineListComponent implements ReviewMineListComponent {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ReviewListPresenter2> reviewListPresenterProvider;

  /**
   * Holds the binding typed as ReviewListContract.ReviewListModel, which the module makes from the
   * page model.
   */
  private Provider<ReviewListContract.ReviewListModel> provideReviewListViewProvider;

  /**
   * Holds the binding typed as ReviewListContract.ReviewListView, which the module makes with no
   * other input.
   */
  private Provider<ReviewListContract.ReviewListView> provideReviewListModelProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<ReviewPageModel> reviewPageModelProvider;

  /**
   * Supplies the AppComponent's ImageLoader.
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpConfigProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private MembersInjector<ReviewMineListFragment> reviewMineListFragmentMembersInjector;

  private DaggerReviewMineListComponent(Builder builder) {
    // This check runs only when JVM assertions are enabled; going through newBuilder().build() is
    // what guarantees a non-null builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory receives the current value of the provider fields passed to
   * it, so a field passed before its own assignment would arrive as null. The AppComponent
   * adapters come first, then the model, then the module bindings, then the presenter.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // DoubleCheck caches the first ReviewPageModel made, so the module binding shares one
    // instance; noOp means no fields are injected after construction.
    this.reviewPageModelProvider =
        DoubleCheck.provider(ReviewPageModelFactory.create(
            MembersInjectors.noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));

    // Reads the OrderModule held by the builder; the result is typed as the contract's model.
    this.provideReviewListViewProvider =
        DoubleCheck.provider(OrderModulePresenterFactory.create(builder.module, reviewPageModelProvider));

    this.provideReviewListModelProvider =
        DoubleCheck.provider(OrderModuleViewFactory.create(builder.module));

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    this.httpConfigProvider =
        new HttpConfigProvider(builder.appComponent);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // Passes the model-typed provider before the view-typed one, then the error handler,
    // application, image loader and app manager. DoubleCheck makes this one presenter per
    // component.
    this.reviewListPresenterProvider =
        DoubleCheck.provider(
            ReviewListPresenter_Factory.create(
                MembersInjectors.noOp(),
                provideReviewListViewProvider,
                provideReviewListModelProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                httpConfigProvider,
                appManagerProvider));

    // Sets the fragment's presenter from the cached presenter provider.
    this.reviewMineListFragmentMembersInjector =
        ReviewMineListFragment_MembersInjector.create(reviewListPresenterProvider);
  }

  /**
   * Call this only on a component returned by build(); injecting two fragments from one component
   * gives both the same presenter.
   */
  @Override
  public void inject(ReviewMineListFragment reviewMineListFragment) {
    reviewMineListFragmentMembersInjector.injectMembers(reviewMineListFragment);
  }

  public static final class Builder {
     private OrderModule module;
    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, so a builder with neither value set reports OrderModule as missing.
     */
    public ReviewMineListComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            OrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReviewMineListComponent(this);
    }

    public Builder orderModule(OrderModule module) {
      // checkNotNull throws NullPointerException right away on null, so a null argument fails here
      // rather than in build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Sets the AppComponent that every adapter provider below reads from; it shares only its name
     * with the component's private initialize.
     */
    public Builder initialize(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks the AppComponent on every get() and caches nothing; a null answer throws
   * NullPointerException carrying the message.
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
   * Same uncached pattern, for the app manager.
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
   * Same uncached pattern, for Gson.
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
   * Despite its name, it returns the AppComponent's ImageLoader.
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
   * Same uncached pattern, for the repository manager used by the model.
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
   * Same uncached pattern, for the RxErrorHandler given to the presenter.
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
