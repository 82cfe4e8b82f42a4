/*
 * Builds and injects the object graph for PersonInfoActivity. initialize, run from the constructor
 * that build() calls, links delegating providers over AppComponent to a cached CertificationModel,
 * then to a cached contract Model and View2 from OrderModule, and finally to a cached
 * UserInfoPresenter3. Each DoubleCheck belongs to this component instance, so one component gives
 * one presenter, and a fresh component gives a fresh one. Every delegating provider re-reads
 * AppComponent on get() and throws NullPointerException if it returns null.
 */
package com.brivator.bican.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.factory.OrderModelFactory;
import com.brivator.bican.di.factory.OrderModule;
import com.brivator.bican.di.factory.OrderViewFactory;
import com.brivator.bican.mvp.contract2.FeedbackContract;
import com.brivator.bican.mvp.model.mine.CertificationModel;
import com.brivator.bican.mvp.model.mine.CertificationModelFactory;
import com.brivator.bican.mvp.presenter3.UserInfoPresenter3;
import com.brivator.bican.mvp.presenter3.UserInfoPresenterFactory2;
import com.brivator.bican.mvp.ui.activity.mine.PersonInfoActivity;
import com.brivator.bican.mvp.ui.activity.mine.PersonInfoActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires PersonInfoActivity to one UserInfoPresenter3 backed by a CertificationModel and a
 * FeedbackContract view. Shared objects come from the AppComponent instance given to the Builder.
 */
@SuppressWarnings("unchecked")
public final class DaggerPersonInfoComponent implements PersonInfoComponent {
  /**
   * Supplies the IRepositoryManager to the model factory by asking appComponent on each get().
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached; the CertificationModel is created on the first get() and then reused by this
   * component.
   */
  private Provider<CertificationModel> personInfoModelProvider;

  private Provider<FeedbackContract.Model> personInfoServiceProvider;

  /**
   * Cached View2 built from OrderModule by OrderViewFactory.
   */
  private Provider<FeedbackContract.View2> personInfoViewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Typed as ImageLoader and filled from appComponent.imageLoader() by HttpHandlerProvider.
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider;

  /**
   * Typed as AppManager and filled from appComponent.appManager() by ImageLoaderProvider.
   */
  private Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  private Provider<UserInfoPresenter3> personInfoPresenterProvider;

  /**
   * Assigned last in initialize; inject() depends on it.
   */
  private MembersInjector<PersonInfoActivity> injector;

  private Provider<Gson> gsonProvider;

  private DaggerPersonInfoComponent(Builder builder) {
    // Evaluated only with assertions enabled; build() always passes its own builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order is required: each factory keeps the Provider fields given to it, so a provider used
   * before its assignment line would be passed as null.
   */
  private void initialize(final Builder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);


    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // No field injection runs on the model because of MembersInjectors.noOp(); its dependencies
    // arrive as providers.
    this.personInfoModelProvider =
        DoubleCheck.provider(
            CertificationModelFactory.create(
                MembersInjectors.noOp(),
                appManagerProvider,
                gsonProvider,
                applicationProvider));

    // Joins viewModule with the cached CertificationModel provider; caching the result keeps one
    // contract Model per component.
    this.personInfoServiceProvider =
        DoubleCheck.provider(OrderModelFactory.create(builder.viewModule, personInfoModelProvider));

    this.personInfoViewProvider = DoubleCheck.provider(OrderViewFactory.create(builder.viewModule));

    // Not cached here. Every get() asks appComponent again, leaving any sharing to AppComponent.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.httpHandlerProvider = new HttpHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // Arguments must match the factory's parameter order: model, view, error handler, Application,
    // ImageLoader, AppManager. Creation is deferred to the first get().
    this.personInfoPresenterProvider =
        DoubleCheck.provider(
            UserInfoPresenterFactory2.create(
                MembersInjectors.noOp(),
                personInfoServiceProvider,
                personInfoViewProvider,
                errorHandlerProvider,
                applicationProvider,
                httpHandlerProvider,
                imageLoaderProvider));

    // Receives the cached presenter provider, so every injection from this component draws on the
    // same UserInfoPresenter3.
    this.injector = PersonInfoActivityMembersInjector.create(personInfoPresenterProvider);
  }

  @Override
  public void inject(PersonInfoActivity activity) {
    // Repeated calls reuse the same injector and cached providers.
    injector.injectMembers(activity);
  }

  /**
   * Holds the two required inputs; setters chain and a repeated call overwrites the earlier value.
   */
  public static final class Builder {
    private OrderModule viewModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks OrderModule before AppComponent; a missing input fails here with
     * IllegalStateException rather than later inside initialize.
     */
    public PersonInfoComponent build() {
      if (viewModule == null) {
        throw new IllegalStateException(OrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonInfoComponent(this);
    }

    /**
     * Rejects null with NullPointerException at once.
     */
    public Builder setViewModule(OrderModule viewModule) {
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    /**
     * Same null rule; this instance backs every delegating provider below.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Delegates to appComponent on every get(). A null from gson() becomes a NullPointerException
   * with the message below.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Calls appComponent.repositoryManager() on every get(); a null becomes NullPointerException
   * with the shared message.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the model and presenter factories; not cached, so each request reads appComponent
   * again.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies appComponent.rxErrorHandler() to the presenter factory and rejects a null result.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns appComponent.imageLoader() as an ImageLoader, with the same null check.
   */
  private static class HttpHandlerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final AppComponent appComponent;

    HttpHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns appComponent.appManager() as an AppManager; a null throws like the other delegating
   * providers.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
