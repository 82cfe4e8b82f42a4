/*
 * Builds the object graph for BeautifulEssayDetailActivity. Builder collects a PageModule and an
 * AppComponent, and the private constructor runs initialize once to chain providers together.
 * inject then hands the activity to a members injector that holds the CommentPresenter provider.
 * App-wide services are read from the AppComponent by small forwarding providers on every request.
 * The model, contract model, view and presenter are wrapped in DoubleCheck, so each is created at
 * most once per component instance. Callers must go builder(), both setters, build(), then inject.
 */
package com.brivator.bican.component.essay;

import android.app.Application;

import com.brivator.bican.di.module.mvp.PageModule;
import com.brivator.bican.di.module.mvp.PageModuleProvideModelFactory;
import com.brivator.bican.di.module.mvp.PageModuleProvideViewFactory;
import com.brivator.bican.mvp.essay.BeautifulEssayDetailContract;
import com.brivator.bican.mvp.model.hotread.essay.BeautifulEssayDetailModel;
import com.brivator.bican.mvp.model.hotread.essay.BeautifulEssayDetailModelFactory;
import com.brivator.bican.mvp.essay.presenter.CommentPresenter;
import com.brivator.bican.mvp.essay.presenter.CommentPresenter_Factory;
import com.brivator.bican.mvp.ui.activity.hotread.beautifulessay.BeautifulEssayDetailActivity;
import com.brivator.bican.mvp.ui.activity.hotread.beautifulessay.BeautifulEssayDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Wires the essay detail screen's model, view and presenter from its module and the app component.
public final class BeautifulEssayDetailComponentImpl implements BeautifulEssayDetailComponent {
  /**
   * Every provider field is assigned only inside initialize and stays null until the constructor
   * has run it.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> armsUtilsProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<BeautifulEssayDetailModel> beautifulEssayDetailModel;

  /**
   * Holds the contract-model binding that PageModule derives from the cached
   * BeautifulEssayDetailModel, which the presenter factory consumes as its model.
   */
  private Provider<BeautifulEssayDetailContract.BeautifulEssayDetailContractModel>
      beautifulEssayDetailPresenterFactory;

  private Provider<BeautifulEssayDetailContract.BeautifulEssayDetailContractView>
      beautifulEssayDetailViewFactory;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Supplies the AppComponent's ImageLoader to the presenter factory.
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpClientProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Cached presenter provider: every activity injected through this component instance receives
   * the same CommentPresenter.
   */
  private Provider<CommentPresenter> beautifulEssayDetailPresenter;

  private MembersInjector<BeautifulEssayDetailActivity> injector;

  /**
   * Private so that instances come only from Builder.build, which has already checked both
   * dependencies; the assert only runs when Java assertions are enabled.
   */
  private BeautifulEssayDetailComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for callers; the Builder it returns needs pageModule and appComponent set before
   * build succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters here: each factory captures the provider objects held in the fields at call
    // time, so a dependency assigned later would be captured as null. The three app providers come
    // first because the model factory needs them.
    this.armsUtilsProvider = new ArmsUtilsProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck makes the model lazy and memoized: the first get builds it from the three
    // providers, and later gets return that same instance.
    this.beautifulEssayDetailModel =
        DoubleCheck.provider(
            BeautifulEssayDetailModelFactory.create(
                MembersInjectors.noOp(),armsUtilsProvider,gsonProvider,applicationProvider));
    // Must follow the model assignment, since PageModule wraps the cached model into the
    // contract-model type the presenter expects.
    this.beautifulEssayDetailPresenterFactory =
        DoubleCheck.provider(
            PageModuleProvideModelFactory.create(
                builder.pageModule,beautifulEssayDetailModel));
    // The view binding depends only on PageModule, so nothing from the AppComponent reaches it.
    this.beautifulEssayDetailViewFactory =
        DoubleCheck.provider(
            PageModuleProvideViewFactory.create(
                builder.pageModule));
    // These three providers are needed only by the presenter, so they are set just before it.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.httpClientProvider = new HttpClientProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter factory takes contract model, view, error handler, Application, ImageLoader
    // and AppManager in this order, and noOp means no further member injection is done on the
    // created presenter.
    this.beautifulEssayDetailPresenter =
        DoubleCheck.provider(
            CommentPresenter_Factory.create(
                MembersInjectors.noOp(),beautifulEssayDetailPresenterFactory,beautifulEssayDetailViewFactory,
                errorHandlerProvider,
                applicationProvider,httpClientProvider,appManagerProvider));
    // Assigned last because it captures the presenter provider, which must already exist.
    this.injector =
        BeautifulEssayDetailActivity_MembersInjector.create(beautifulEssayDetailPresenter);
  }

  @Override
  public void inject (BeautifulEssayDetailActivity activity) {
    // Delegates to the members injector built from the DoubleCheck presenter provider, so repeated
    // injections through one component share a single presenter.
    injector.injectMembers(activity);
  }

  /**
   * Setters may be called in any order and repeated, with the last value kept.
   */
  public static final class Builder {
    private PageModule pageModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public BeautifulEssayDetailComponent build() {
      // A missing module fails here with IllegalStateException naming the class, instead of
      // surfacing later inside a provider.
      if (pageModule == null) {
        throw new IllegalStateException(PageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new BeautifulEssayDetailComponentImpl(this);
    }

    public Builder pageModule(PageModule pageModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null argument fails
      // at the setter call rather than at build.
      this.pageModule = Preconditions.checkNotNull(pageModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards each get to AppComponent.repositoryManager without caching, so the app component
   * alone decides whether the instance is shared.
   */
  private static class ArmsUtilsProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ArmsUtilsProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null from the app component becomes a NullPointerException with this message instead of
      // flowing into the model.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to AppComponent.gson on each call; the model factory receives this provider.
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
   * Forwards to AppComponent.application; both the model and the presenter factories receive this
   * provider.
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
   * Forwards to AppComponent.rxErrorHandler, failing with NullPointerException if it returns null.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to AppComponent.imageLoader, applying the same null check as the other forwarding
   * providers.
   */
  private static class HttpClientProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    HttpClientProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to AppComponent.appManager; it is the last argument passed to the presenter factory.
   */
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
