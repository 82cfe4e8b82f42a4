/*
 * Builds the search screen's object graph and injects a SearchPresenter into
 * FollowSearchUserActivity. Builder requires both a FollowSearchUserModule and an AppComponent,
 * and initialize() then chains the providers. CommonModel is built from the AppComponent's
 * repository manager, Gson and Application, and the module turns it into the contract model and
 * also supplies the contract view. SearchPresenterFactory combines these with the error handler,
 * Application, image loader and app manager. The model, both module outputs and the presenter are
 * DoubleCheck-cached, so one component instance yields one presenter however often inject is
 * called, while AppComponent values are fetched on every get().
 */
package com.brivator.bican.di.followsearch;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.di.module.followsearch.FollowSearchUserModule;
import com.brivator.bican.di.module.followsearch.FollowSearchUserModuleProvideModelFactory;
import com.brivator.bican.di.module.followsearch.FollowSearchUserModuleProvideViewFactory;
import com.brivator.bican.mvp.search.SearchEmptyContract;
import com.brivator.bican.mvp.model.search.CommonModel;
import com.brivator.bican.mvp.model.search.CommonModelFactory;
import com.brivator.bican.mvp.presenter.search.SearchPresenter;
import com.brivator.bican.mvp.presenter.search.SearchPresenterFactory;
import com.brivator.bican.mvp.ui.activity.search.FollowSearchUserActivity;
import com.brivator.bican.mvp.ui.activity.search.FollowSearchUserActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerFollowSearchUserComponent implements FollowSearchUserComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> appManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  /**
   * Cached CommonModel, used only as the input that FollowSearchUserModuleProvideModelFactory
   * turns into the contract model.
   */
  private Provider<CommonModel> followSearchUserModel;

  /**
   * Holds the SearchEmptyContract.SearchEmptyModel that the module builds from
   * followSearchUserModel. It becomes the presenter's second constructor argument.
   */
  private Provider<SearchEmptyContract.SearchEmptyModel> followSearchUserAdapter;

  /**
   * Holds the SearchEmptyView. Its factory takes only the module, so the view comes entirely from
   * the module instance passed to the Builder.
   */
  private Provider<SearchEmptyContract.SearchEmptyView> followSearchUserDataSource;

  private Provider<RxErrorHandler> rxErrorHandler;

  /**
   * Typed ImageLoader and filled from appComponent.imageLoader().
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandler;

  /**
   * Typed AppManager and filled from appComponent.appManager().
   */
  private Provider<com.jess.arms.integration.AppManager> imageLoader;

  private Provider<SearchPresenter> followSearchUserPresenter;

  private MembersInjector<FollowSearchUserActivity> followSearchUserActivityMembersInjector;

  /**
   * Reached only through build(), after both required inputs have been checked.
   */
  private DaggerFollowSearchUserComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The three AppComponent providers must exist before CommonModelFactory.create reads them,
    // because the factory keeps the references it receives here.
    this.appManager = new AppManagerProvider(builder.appComponent);

    this.gson = new GsonProvider(builder.appComponent);

    this.application = new ApplicationProvider(builder.appComponent);

    this.followSearchUserModel =
        DoubleCheck.provider(CommonModelFactory.create(MembersInjectors.noOp(), appManager, gson, application));

    // Reads builder.followSearchUserModule, which build() has verified is non-null. The same
    // module instance also backs the view factory below.
    this.followSearchUserAdapter =
        DoubleCheck.provider(
            FollowSearchUserModuleProvideModelFactory.create(builder.followSearchUserModule, followSearchUserModel));

    this.followSearchUserDataSource =
        DoubleCheck.provider(FollowSearchUserModuleProvideViewFactory.create(builder.followSearchUserModule));

    this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);

    this.httpHandler = new HttpHandlerProvider(builder.appComponent);

    this.imageLoader = new ImageLoaderProvider(builder.appComponent);

    // The presenter is created on the first get() from the cached model and view, so it receives
    // exactly the instances any other user of those two providers would get.
    this.followSearchUserPresenter =
        DoubleCheck.provider(
            SearchPresenterFactory.create(
                MembersInjectors.<SearchPresenter>noOp(),
                followSearchUserAdapter,
                followSearchUserDataSource,
                rxErrorHandler,
                application,
                httpHandler,
                imageLoader));

    // Only the presenter reaches the activity's injector, so the activity sees the other providers
    // only through the presenter.
    this.followSearchUserActivityMembersInjector =
        FollowSearchUserActivity_MembersInjector.create(followSearchUserPresenter);
  }

  @Override
  public void inject(FollowSearchUserActivity activity) {
    // Sets the activity's presenter from the cached provider. Injecting a second activity with the
    // same component therefore gives it the same presenter object.
    followSearchUserActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private FollowSearchUserModule followSearchUserModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public FollowSearchUserComponent build() {
      // The module is checked first, so if both inputs are missing the exception names
      // FollowSearchUserModule.
      if (followSearchUserModule == null) {
        throw new IllegalStateException(FollowSearchUserModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFollowSearchUserComponent(this);
    }

    public Builder followSearchUserModule(FollowSearchUserModule followSearchUserModule) {
      // A null module throws NullPointerException here, before build() can report it as missing.
      this.followSearchUserModule = Preconditions.checkNotNull(followSearchUserModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * This runs on every get(). A null from appComponent.repositoryManager() throws
     * NullPointerException with this message instead of being injected.
     */
    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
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

  /**
   * Despite its name, supplies the ImageLoader returned by appComponent.imageLoader(), checking it
   * for null on every get().
   */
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

  /**
   * Supplies the AppManager returned by appComponent.appManager(), checking it for null on every
   * get().
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
