/*
 * Supplies a ReviewCompositionActivity with a CompositionPresenter and that presenter's inputs.
 * The Builder collects a ProfileModule and an AppComponent, build() checks both, and the
 * constructor links the providers once through initialize(). Forwarding providers read app-wide
 * objects from the AppComponent, and three of them are used to make the CompositionModel.
 * ProfileModule derives the detail model from the CompositionModel and also supplies the view, and
 * CompositionPresenterFactory combines everything. The four DoubleCheck-wrapped providers each
 * create their object on the first get() and return that object afterwards, while the forwarding
 * providers query the AppComponent on every call.
 */
package com.brivator.bican.di.review;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.injection.ProfileModule;
import com.brivator.bican.injection.ProfileModulePresenterFactory;
import com.brivator.bican.injection.ProfileModuleViewFactory;
import com.brivator.bican.mvp.composition2.CompositionDetailContract;
import com.brivator.bican.mvp.model.review3.CompositionModel;
import com.brivator.bican.mvp.model.review3.CompositionModelFactory;
import com.brivator.bican.mvp.presenter5.CompositionPresenter;
import com.brivator.bican.mvp.presenter5.CompositionPresenterFactory;
import com.brivator.bican.mvp.ui.activity.review.ReviewCompositionActivity;
import com.brivator.bican.mvp.ui.activity.review.ReviewCompositionActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerReviewCompositionComponent implements ReviewCompositionComponent {
  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Holds the cached CompositionModel; within this class, only ProfileModule's model binding
   * consumes it.
   */
  private Provider<CompositionModel> reviewCompositionModel;

  /**
   * Holds the CompositionDetailModel that ProfileModule builds from reviewCompositionModel; the
   * presenter factory takes it first after the no-op injector.
   */
  private Provider<CompositionDetailContract.CompositionDetailModel> listAdapter;

  private Provider<CompositionDetailContract.CompositionDetailView> view;

  private Provider<RxErrorHandler> errorHandler;

  /**
   * This field has type ImageLoader and is filled from appComponent.imageLoader().
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManager;

  /**
   * This field has type AppManager and is filled from appComponent.appManager().
   */
  private Provider<com.jess.arms.integration.AppManager> imageLoader;

  private Provider<CompositionPresenter> presenter;

  /**
   * Assigned last in initialize(); inject() relies on it being set.
   */
  private MembersInjector<ReviewCompositionActivity> injector;

  /**
   * Reached only through build(), which has already confirmed that module and appComponent are
   * set.
   */
  private DaggerReviewCompositionComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A factory created before its input provider is assigned would hold null, so the model comes
   * before its consumers and the presenter comes just before the injector.
   */
  private void initialize(final Builder builder) {

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // Reads IRepositoryManager, Gson and Application lazily through the forwarding providers, so
    // the AppComponent is not queried until the model is first requested.
    this.reviewCompositionModel =
        DoubleCheck.provider(
            CompositionModelFactory.create(
                MembersInjectors.noOp(),
                appManagerProvider,
                gsonProvider,
                applicationProvider));

    this.listAdapter =
        DoubleCheck.provider(
            ProfileModulePresenterFactory.create(
                builder.module, reviewCompositionModel));

    // The cache keeps one view instance for the presenter.
    this.view =
        DoubleCheck.provider(ProfileModuleViewFactory.create(builder.module));

    this.errorHandler =
        new ErrorHandlerProvider(builder.appComponent);

    this.repositoryManager =
        new RepositoryManagerProvider(builder.appComponent);

    this.imageLoader =
        new ImageLoaderProvider(builder.appComponent);

    // The Application provider is shared with the model, and each consumer receives whatever
    // appComponent.application() returns when that consumer asks.
    this.presenter =
        DoubleCheck.provider(
            CompositionPresenterFactory.create(
                MembersInjectors.noOp(),
                listAdapter,
                view,
                errorHandler,
                applicationProvider,
                repositoryManager,
                imageLoader));

    this.injector =
        ReviewCompositionActivity_MembersInjector.create(presenter);
  }

  /**
   * A later call with another activity reuses the cached CompositionPresenter.
   */
  @Override
  public void inject(ReviewCompositionActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private ProfileModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * For example, calling profileModule(m) alone and then build() throws IllegalStateException
     * with the AppComponent canonical name plus " must be set". Setting neither input reports
     * ProfileModule, because it is checked first.
     */
    public ReviewCompositionComponent build() {
      if (module == null) {
        throw new IllegalStateException(ProfileModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReviewCompositionComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException; calling it twice keeps the later module.
     */
    public Builder profileModule(ProfileModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() re-reads appComponent.application() and rejects a null result with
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
   * Calls appComponent.repositoryManager() on every get(), with the same null check.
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
   * Calls appComponent.rxErrorHandler() on every get(); a null result fails with the fixed
   * message.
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

  /**
   * Returns appComponent.gson() and rejects null.
   */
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
   * Returns appComponent.imageLoader(), which goes into the repositoryManager field.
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
