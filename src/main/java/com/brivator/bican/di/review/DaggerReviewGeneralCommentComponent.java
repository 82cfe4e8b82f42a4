package com.brivator.bican.di.review;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.injection.LoginModule;
import com.brivator.bican.injection.LoginModulePresenterFactory;
import com.brivator.bican.injection.LoginModuleViewFactory;
import com.brivator.bican.mvp.composition2.EmptyContract;
import com.brivator.bican.mvp.model.review3.NoticeModel;
import com.brivator.bican.mvp.model.review3.NoticeModelFactory;
import com.brivator.bican.mvp.presenter5.WritingPresenter;
import com.brivator.bican.mvp.presenter5.WritingPresenterFactory;
import com.brivator.bican.mvp.ui.activity.review.ReviewGeneralCommentActivity;
import com.brivator.bican.mvp.ui.activity.review.ReviewGeneralCommentActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires ReviewGeneralCommentActivity to a WritingPresenter. One component instance caches one
 * model, contract model, view and presenter.
 */
public final class DaggerReviewGeneralCommentComponent implements ReviewGeneralCommentComponent {
  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.b.f> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<NoticeModel> reviewGeneralCommentModel;

  private Provider<EmptyContract.EmptyModel> listAdapter;

  private Provider<EmptyContract.EmptyView> view;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<com.jess.arms.http.a.c> repositoryManager;

  private Provider<com.jess.arms.b.c> imageLoader;

  private Provider<WritingPresenter> presenter;

  private MembersInjector<ReviewGeneralCommentActivity> injector;

  private DaggerReviewGeneralCommentComponent(Builder builder) {
    // Only evaluated with assertions enabled; build() never passes null.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies: create() captures the current field values, so a
   * provider must exist before it is handed on.
   */
  private void initialize(final Builder builder) {

    // Not cached: every get() goes back to appComponent.
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // DoubleCheck makes the model a single instance per component, created on first get() and safe
    // across threads. noOp() means nothing is injected into its fields.
    this.reviewGeneralCommentModel =
        DoubleCheck.provider(
            NoticeModelFactory.create(
                MembersInjectors.noOp(),
                appManagerProvider,
                gsonProvider,
                applicationProvider));

    // Built on the cached reviewGeneralCommentModel, so this and the presenter see one model.
    this.listAdapter =
        DoubleCheck.provider(
            LoginModulePresenterFactory.create(
                builder.module, reviewGeneralCommentModel));

    this.view =
        DoubleCheck.provider(LoginModuleViewFactory.create(builder.module));

    this.errorHandler =
        new ErrorHandlerProvider(builder.appComponent);

    this.repositoryManager =
        new RepositoryManagerProvider(builder.appComponent);

    this.imageLoader =
        new ImageLoaderProvider(builder.appComponent);

    // Cached; all activities injected through this component receive the same presenter.
    this.presenter =
        DoubleCheck.provider(
            WritingPresenterFactory.create(
                MembersInjectors.noOp(),
                listAdapter,
                view,
                errorHandler,
                applicationProvider,
                repositoryManager,
                imageLoader));

    this.injector =
        ReviewGeneralCommentActivity_MembersInjector.create(presenter);
  }

  @Override
  public void inject(ReviewGeneralCommentActivity activity) {
    // Repeated calls hand the same presenter to each activity.
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private LoginModule module;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {}

    /**
     * Both module and appComponent must be set first. Otherwise IllegalStateException names the
     * missing class.
     */
    public ReviewGeneralCommentComponent build() {
      if (module == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerReviewGeneralCommentComponent(this);
    }

    public Builder setModule(LoginModule module) {
      // Throws NullPointerException for null. A later call replaces the module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Asks appComponent.a() on every get(). A null return throws NullPointerException with this
      // message.
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.b.f> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.f get() {
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.b.c> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.c get() {
      return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<com.jess.arms.http.a.c> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RepositoryManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.a.c get() {
      return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
