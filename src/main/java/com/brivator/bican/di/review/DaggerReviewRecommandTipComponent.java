/*
 * Builds the dependency graph for a ReviewRecommandTipActivity from a CartModule and an
 * AppComponent, then injects it. build() refuses to run until both are set. The private
 * constructor's initialize step links adapters over the AppComponent, a cached TopicModel, two
 * cached CartModule bindings and a cached MessagePresenter, in that order. The activity receives
 * the presenter through its members injector, and because of DoubleCheck every inject call on one
 * component instance sees the same presenter and model.
 */
package com.brivator.bican.di.review;

import android.app.Application;

import com.brivator.bican.injection.CartModule;
import com.brivator.bican.injection.CartModulePresenterFactory;
import com.brivator.bican.injection.CartModuleViewFactory;
import com.brivator.bican.mvp.composition2.ContentContract;
import com.brivator.bican.mvp.model.review3.TopicModel;
import com.brivator.bican.mvp.model.review3.TopicModelFactory;
import com.brivator.bican.mvp.presenter5.MessagePresenter;
import com.brivator.bican.mvp.presenter5.MessagePresenter_Factory;
import com.brivator.bican.mvp.ui.activity.review.ReviewRecommandTipActivity;
import com.brivator.bican.mvp.ui.activity.review.ReviewRecommandTipActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps one TopicModel and one MessagePresenter per instance, so activities that should not share
 * them need separate components.
 */
public final class DaggerReviewRecommandTipComponent implements ReviewRecommandTipComponent {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpConfigProvider;

  private Provider<MessagePresenter> messagePresenterProvider;

  /**
   * Typed as ContentContract.ContentModel and produced by the module from the topic model.
   */
  private Provider<ContentContract.ContentModel> provideMessageViewProvider;

  /**
   * Typed as ContentContract.ContentView and produced by the module with no other input.
   */
  private Provider<ContentContract.ContentView> provideMessageModelProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<TopicModel> topicModelProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private MembersInjector<ReviewRecommandTipActivity> reviewRecommandTipActivityMembersInjector;

  private DaggerReviewRecommandTipComponent(Builder builder) {
    // Only evaluated when assertions are enabled; newBuilder() is the sole way to get a Builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each factory takes the provider object it is
   * handed at that moment; reordering so a consumer comes before its input would pass a null
   * provider.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // The TopicModel is built once from the repository manager, Gson and application, then reused;
    // noOp skips post-construction field injection.
    this.topicModelProvider =
        DoubleCheck.provider(
            TopicModelFactory.create(
                MembersInjectors.noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));

    // Wraps the CartModule binding that consumes the cached topic model, so every caller sees the
    // same ContentModel.
    this.provideMessageViewProvider =
        DoubleCheck.provider(CartModulePresenterFactory.create(builder.module, topicModelProvider));

    this.provideMessageModelProvider =
        DoubleCheck.provider(CartModuleViewFactory.create(builder.module));

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    this.httpConfigProvider =
        new HttpConfigProvider(builder.appComponent);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // Gives the presenter the content model, the content view and four AppComponent services. The
    // DoubleCheck wrapper means the factory runs at most once per component.
    this.messagePresenterProvider =
        DoubleCheck.provider(
            MessagePresenter_Factory.create(
                MembersInjectors.noOp(),
                provideMessageViewProvider,
                provideMessageModelProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                httpConfigProvider,
                appManagerProvider));

    // Injects the activity with the single cached MessagePresenter.
    this.reviewRecommandTipActivityMembersInjector =
        ReviewRecommandTipActivity_MembersInjector.create(messagePresenterProvider);
  }

  @Override
  public void inject(ReviewRecommandTipActivity activity) {
    reviewRecommandTipActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
     private CartModule module;
    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Validation order is module, then AppComponent. For example, setting only appComponent(...)
     * throws IllegalStateException naming CartModule.
     */
    public ReviewRecommandTipComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            CartModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReviewRecommandTipComponent(this);
    }

    public Builder cartModule(CartModule module) {
      // Rejects null immediately with NullPointerException, so a later build() cannot succeed with
      // a null module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Stores the AppComponent that all six adapter classes query on each get().
     */
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Re-reads the application each time get() is called; a null result becomes a
   * NullPointerException with the message shown.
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
   * Reads the app manager per call with the same null check.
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
   * Reads Gson per call; the TopicModel factory is its consumer here.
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
   * Named for HTTP config but returns the ImageLoader.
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
   * Reads the repository manager per call with the same null check.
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
   * Reads the RxErrorHandler per call; only the presenter factory consumes it.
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
