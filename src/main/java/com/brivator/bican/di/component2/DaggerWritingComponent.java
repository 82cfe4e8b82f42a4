/*
 * Builds the object graph that gives WritingActivity its SaveArticlePresenter. The Builder
 * collects an AccountModule and an AppComponent, and build() checks both. The private constructor
 * then runs initialize(), which wires every provider once. Six nested providers read
 * application-wide objects from the AppComponent on each get(). The article model, the contract
 * Model and View2, and the presenter are wrapped in DoubleCheck, so each is created on first use
 * and then reused for the life of this component.
 */
package com.brivator.bican.di.component2;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.di.module.main2.AccountModelFactory;
import com.brivator.bican.di.module.main2.AccountModule;
import com.brivator.bican.di.module.main2.DetailSubViewFactory;
import com.brivator.bican.mvp.contract.freewrite.SaveArticleContract;
import com.brivator.bican.mvp.model.invite.ArticleSaveModel;
import com.brivator.bican.mvp.model.invite.ArticleSaveModelFactory;
import com.brivator.bican.mvp.presenter.article.SaveArticlePresenter;
import com.brivator.bican.mvp.presenter.article.SaveArticlePresenterFactory;
import com.brivator.bican.mvp.ui.activity.write.WritingActivity;
import com.brivator.bican.mvp.ui.activity.write.WritingActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires WritingActivity to one SaveArticlePresenter. Everything it needs comes from AccountModule
 * or from the AppComponent. Instances are obtained only through builder().
 */
public final class DaggerWritingComponent implements WritingComponent {
  /**
   * Repository manager passed to the ArticleSaveModel factory; like every provider field it is
   * assigned once in initialize() and never replaced.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> loaderProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ArticleSaveModel> writeServiceProvider;

  /**
   * Contract Model made by the AccountModule factory from the cached ArticleSaveModel; this is the
   * model the presenter receives.
   */
  private Provider<SaveArticleContract.Model> writePresenterProvider;

  /**
   * Contract View2 taken from AccountModule, cached so every request within this component gets
   * the same view.
   */
  private Provider<SaveArticleContract.View2> reviewContractProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider;

  private Provider<com.jess.arms.integration.AppManager> extrasProvider;

  private Provider<SaveArticlePresenter> presenterProvider;

  private MembersInjector<WritingActivity> injector;

  private DaggerWritingComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here because each factory captures the provider fields passed to it when it is
   * created. A field used before its own assignment would still be null, so moving the presenter
   * step above the error-handler step would give its factory a null provider. Nothing is resolved
   * here; objects are first created when inject() runs.
   */
  private void initialize(final Builder builder) {

    this.loaderProvider = new LoaderProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // DoubleCheck keeps the first get() result, so one model built from the repository manager,
    // Gson and Application serves every later request; noOp injects no members into it after
    // construction.
    this.writeServiceProvider =
        DoubleCheck.provider(
          ArticleSaveModelFactory.create(
            MembersInjectors.<ArticleSaveModel>noOp(),
            loaderProvider,
            gsonProvider,
            applicationProvider));

    this.writePresenterProvider =
        DoubleCheck.provider(AccountModelFactory.createFactory(builder.module, writeServiceProvider));

    this.reviewContractProvider = DoubleCheck.provider(DetailSubViewFactory.create(builder.module));

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.httpHandlerProvider = new HttpHandlerProvider(builder.appComponent);

    this.extrasProvider = new ExtrasProvider(builder.appComponent);

    // The presenter takes Model, View2, error handler, Application, image loader and app manager
    // in that order. Because it is cached, every activity injected through this component gets the
    // same presenter, while a second component made from builder() makes a new one.
    this.presenterProvider =
        DoubleCheck.provider(
          SaveArticlePresenterFactory.create(
            MembersInjectors.<SaveArticlePresenter>noOp(),
            writePresenterProvider,
            reviewContractProvider,
            errorHandlerProvider,
            applicationProvider,
            httpHandlerProvider,
            extrasProvider));

    this.injector = WritingActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(WritingActivity activity) {
    // Fills the activity's injectable members and pulls the presenter from its cached provider, so
    // the first call also creates the presenter's model chain.
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private AccountModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required. For example, builder().initialize(app).build() without
     * accountModule() throws IllegalStateException naming AccountModule before any provider
     * exists.
     */
    public WritingComponent build() {
      if (module == null) {
        throw new IllegalStateException(AccountModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWritingComponent(this);
    }

    public Builder accountModule(AccountModule module) {
      // A null argument fails here with NullPointerException instead of at build(); a second call
      // replaces the earlier module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Stores the AppComponent that build() requires and that each nested provider reads; it does
     * not call the component's own initialize().
     */
    public Builder initialize(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class LoaderProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    LoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Not cached: each get() asks the AppComponent again. A null answer throws
     * NullPointerException with the message below instead of passing null on, and the other nested
     * providers apply the same rule to their own accessor.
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

  private static class ExtrasProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ExtrasProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
