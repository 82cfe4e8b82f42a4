/*
 * Implements SearchReviewerComponent by creating, when built, providers that turn AppComponent
 * services and a CommentViewModule into one SearchReviewPresenter, which inject() places into
 * SearchReviewerActivity. The Builder takes the module and the AppComponent, build() requires
 * both, and initialize() assigns providers in an order where each exists before a factory consumes
 * it. Nested adapters forward to AppComponent getters and raise a NullPointerException on null.
 * The expected sequence is builder(), commentViewModule() and initialize(appComponent), build(),
 * then inject().
 */
package com.brivator.bican.di.component2;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.module.main2.CommentPresenterFactory;
import com.brivator.bican.di.module.main2.CommentViewFactory;
import com.brivator.bican.di.module.main2.CommentViewModule;
import com.brivator.bican.mvp.contract.freewrite.InvitedReportListContract;
import com.brivator.bican.mvp.model.invite.ReviewerSearchModel;
import com.brivator.bican.mvp.model.invite.ReviewerSearchModelFactory;
import com.brivator.bican.mvp.presenter.article.SearchReviewPresenter;
import com.brivator.bican.mvp.presenter.article.WriteCategoryPresenterFactory;
import com.brivator.bican.mvp.ui.activity.write.SearchReviewerActivity;
import com.brivator.bican.mvp.ui.activity.write.SearchReviewerActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds SearchReviewerActivity's presenter from CommentViewModule and the AppComponent. The
 * cached objects live as long as this instance.
 */
public final class DaggerSearchReviewerComponent implements SearchReviewerComponent {
  /**
   * IRepositoryManager adapter; each get() calls AppComponent again.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * ReviewerSearchModel, built at most once per component through DoubleCheck.
   */
  private Provider<ReviewerSearchModel> modelProvider;

  /**
   * InvitedReportListContract.Model produced by the module factory from modelProvider, cached per
   * component.
   */
  private Provider<InvitedReportListContract.Model> modelContractProvider;

  private Provider<InvitedReportListContract.View2> viewProvider;

  /**
   * Uncached RxErrorHandler from AppComponent.
   */
  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Supplies AppComponent's ImageLoader, uncached.
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> extrasCacheProvider;

  /**
   * Supplies AppComponent's AppManager, uncached.
   */
  private Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  /**
   * Cached presenter, so repeated inject() calls on one component share a single
   * SearchReviewPresenter.
   */
  private Provider<SearchReviewPresenter> presenterProvider;

  private MembersInjector<SearchReviewerActivity> membersInjector;

  private DaggerSearchReviewerComponent(Builder builder) {
    // Checked only when assertions are enabled; build() is the one caller and passes its own
    // Builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Created first because the model factory receives these field values when called; if they
    // came later it would hold null.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The factory is given a no-op members injector; DoubleCheck creates the model on first get()
    // and returns it from then on.
    this.modelProvider = DoubleCheck.provider(
        ReviewerSearchModelFactory.create(
            MembersInjectors.noOp(),
            appManagerProvider,
            gsonProvider,
            applicationProvider));
    // builder.module is non-null, since build() throws before reaching the constructor otherwise.
    this.modelContractProvider =
        DoubleCheck.provider(CommentPresenterFactory.create(builder.module, modelProvider));
    this.viewProvider = DoubleCheck.provider(CommentViewFactory.create(builder.module));
    // Left unscoped: every get() forwards to AppComponent instead of caching.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.extrasCacheProvider = new ExtrasCacheProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // Needs every provider above already assigned, because the factory keeps the exact references
    // passed here.
    this.presenterProvider =
        DoubleCheck.provider(
            WriteCategoryPresenterFactory.create(
                MembersInjectors.noOp(),
                modelContractProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                extrasCacheProvider,
                imageLoaderProvider));
    this.membersInjector = SearchReviewerActivityMembersInjector.create(presenterProvider);
  }

  /**
   * Forwards to membersInjector; separate components produce separate presenters.
   */
  @Override
  public void inject(SearchReviewerActivity activity) {
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CommentViewModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: builder().initialize(a).build() without commentViewModule() throws
     * IllegalStateException naming CommentViewModule's canonical class name; that check precedes
     * the AppComponent one.
     */
    public SearchReviewerComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            CommentViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchReviewerComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException and returns this; a repeated call
     * overwrites the module.
     */
    public Builder commentViewModule(CommentViewModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Despite sharing a name with the component's private initialize(Builder), this only stores
     * the AppComponent after a null check and returns the Builder.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      // A null from appComponent.gson() surfaces here as a NullPointerException with this message,
      // not later in the model.
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps repositoryManager() for the model factory, throwing on null.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared between the model and presenter factories; calls application() on each get().
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps rxErrorHandler() for the presenter, null-checked per call.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps imageLoader(), null-checked per call.
   */
  private static class ExtrasCacheProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final AppComponent appComponent;

    ExtrasCacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps appManager(), null-checked per call.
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
