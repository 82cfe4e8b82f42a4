/*
 * Supplies a ReviewingListContainerFragment with its presenter by building a small provider graph.
 * The Builder must hold a UserModule and an AppComponent, or build() throws. initialize creates
 * AppComponent adapters, then a cached StatsModel, two cached UserModule bindings and a cached
 * DetailPresenter. inject() delegates to the fragment's members injector, which reads the one
 * presenter the component keeps.
 */
package com.brivator.bican.di.review;

import android.app.Application;

import com.brivator.bican.injection.UserModule;
import com.brivator.bican.injection.UserModulePresenterFactory;
import com.brivator.bican.injection.UserModuleViewFactory;
import com.brivator.bican.mvp.composition2.StubContract;
import com.brivator.bican.mvp.model.review3.ModelFactory;
import com.brivator.bican.mvp.model.review3.StatsModel;
import com.brivator.bican.mvp.presenter5.DetailPresenter;
import com.brivator.bican.mvp.presenter5.DetailPresenter_Factory;
import com.brivator.bican.mvp.ui.fragment.review.ReviewingListContainerFragment;
import com.brivator.bican.mvp.ui.fragment.review.ReviewingListContainerFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The StatsModel and DetailPresenter live as long as this instance and are shared by every
 * fragment it injects.
 */
public final class DaggerReviewingListContainerComponent implements ReviewingListContainerComponent {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<DetailPresenter> detailPresenterProvider;

  /**
   * Holds the StubContract.StubModel binding, built by the module from the stats model.
   */
  private Provider<StubContract.StubModel> provideStubViewProvider;

  /**
   * Holds the StubContract.StubView binding, built by the module alone.
   */
  private Provider<StubContract.StubView> provideStubModelProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<StatsModel> statsModelProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpConfigProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private MembersInjector<ReviewingListContainerFragment> reviewingListContainerFragmentMembersInjector;

  private DaggerReviewingListContainerComponent(Builder builder) {
    // Active only with assertions enabled; the private constructor is reached only through
    // Builder.build().
    assert builder != null;
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Statement order follows dependencies: a factory captures the provider values passed at
   * creation time, so each input field is assigned before any factory that takes it.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // ModelFactory produces the StatsModel from the repository manager, Gson and application;
    // DoubleCheck keeps the first result.
    this.statsModelProvider =
        DoubleCheck.provider(
            ModelFactory.create(
                MembersInjectors.noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));

    // The module binding consumes the cached stats model and is cached itself, so both layers hand
    // out single instances.
    this.provideStubViewProvider =
        DoubleCheck.provider(UserModulePresenterFactory.create(builder.module, statsModelProvider));

    this.provideStubModelProvider =
        DoubleCheck.provider(UserModuleViewFactory.create(builder.module));

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    this.httpConfigProvider =
        new HttpConfigProvider(builder.appComponent);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // The presenter's inputs are the stub model binding, the stub view binding and four
    // AppComponent services. The factory is invoked on the first get() only.
    this.detailPresenterProvider =
        DoubleCheck.provider(
            DetailPresenter_Factory.create(
                MembersInjectors.noOp(),
                provideStubViewProvider,
                provideStubModelProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                httpConfigProvider,
                appManagerProvider));

    // The fragment's injected presenter comes from this cached provider.
    this.reviewingListContainerFragmentMembersInjector =
        ReviewingListContainerFragment_MembersInjector.create(detailPresenterProvider);
  }

  @Override
  public void inject(ReviewingListContainerFragment reviewingListContainerFragment) {
    reviewingListContainerFragmentMembersInjector.injectMembers(reviewingListContainerFragment);
  }

  public static final class Builder {
     private UserModule module;
    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * UserModule is validated before AppComponent. For example, an empty builder throws
     * IllegalStateException naming UserModule.
     */
    public ReviewingListContainerComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            UserModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReviewingListContainerComponent(this);
    }

    public Builder userModule(UserModule module) {
      // Fails fast with NullPointerException on a null module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Stores the AppComponent read later by every adapter.
     */
    public Builder initialize(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Does no caching: each get() queries the AppComponent, and a null result raises
   * NullPointerException with the message.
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
   * Per-call lookup of the app manager.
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
   * Per-call lookup of Gson, used by the stats model factory.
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
   * Returns the ImageLoader despite its class name.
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
   * Per-call lookup of the repository manager.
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
   * Per-call lookup of the RxErrorHandler passed to the presenter.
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
