/*
 * Gives a ReviewGeneralCommentActivity a WritingPresenter, together with the model, view and
 * app-wide objects that presenter needs. A Builder takes a LoginModule and an AppComponent, and
 * build() refuses to continue until both are present. initialize() then links forwarding providers
 * over the AppComponent, a cached NoticeModel built from three of them, and the module's
 * EmptyModel and EmptyView bindings. WritingPresenterFactory combines all of these. Every
 * DoubleCheck-wrapped provider builds its object on its first get() and returns that object
 * afterwards, so one component instance owns one presenter.
 */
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

public final class DaggerReviewGeneralCommentComponent implements ReviewGeneralCommentComponent {
  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Holds the cached NoticeModel built from the repository manager, Gson and Application
   * providers.
   */
  private Provider<NoticeModel> reviewGeneralCommentModel;

  /**
   * Holds the EmptyContract.EmptyModel that LoginModule produces from the NoticeModel.
   */
  private Provider<EmptyContract.EmptyModel> listAdapter;

  /**
   * Holds the EmptyView, which comes from LoginModule alone.
   */
  private Provider<EmptyContract.EmptyView> view;

  private Provider<RxErrorHandler> errorHandler;

  /**
   * Receives the ImageLoader from the AppComponent, and the next field receives the AppManager.
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManager;

  private Provider<com.jess.arms.integration.AppManager> imageLoader;

  private Provider<WritingPresenter> presenter;

  /**
   * Injects into a ReviewGeneralCommentActivity using the presenter provider.
   */
  private MembersInjector<ReviewGeneralCommentActivity> injector;

  /**
   * Private, so build() is the only way in, and build() has already rejected a missing module or
   * AppComponent.
   */
  private DaggerReviewGeneralCommentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order below is required: the model precedes the module binding that reads it, and all
   * seven presenter inputs exist before the presenter factory is created.
   */
  private void initialize(final Builder builder) {

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // The no-op injector gives the NoticeModel no further field injection; DoubleCheck makes the
    // model a single instance per component.
    this.reviewGeneralCommentModel =
        DoubleCheck.provider(
            NoticeModelFactory.create(
                MembersInjectors.noOp(),
                appManagerProvider,
                gsonProvider,
                applicationProvider));

    // LoginModule receives the cached NoticeModel provider and turns it into the EmptyModel.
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

    // The arguments follow the factory's create() order: model, view, error handler, Application,
    // ImageLoader, AppManager.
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

    // This needs the finished presenter provider, so it is assigned last.
    this.injector =
        ReviewGeneralCommentActivity_MembersInjector.create(presenter);
  }

  /**
   * Repeated calls hand each activity the same cached WritingPresenter.
   */
  @Override
  public void inject(ReviewGeneralCommentActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private LoginModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent; for example, setting only appComponent(c)
     * makes build() throw IllegalStateException with LoginModule's canonical name and " must be
     * set".
     */
    public ReviewGeneralCommentComponent build() {
      if (module == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReviewGeneralCommentComponent(this);
    }

    /**
     * Null fails immediately with NullPointerException, so build() never sees a null module.
     */
    public Builder loginModule(LoginModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Stores the AppComponent that every forwarding provider below queries.
     */
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Asks appComponent.application() on every get(). A null return throws NullPointerException
      // with this message.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards get() to appComponent.repositoryManager() and throws NullPointerException on a null
   * result.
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
   * Forwards get() to appComponent.rxErrorHandler() with the same null check.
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
   * Returns appComponent.gson(), which the model receives through gsonProvider.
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

  /**
   * Returns appComponent.appManager() and fills the imageLoader field.
   */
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
   * Returns appComponent.imageLoader() and fills the repositoryManager field.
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
