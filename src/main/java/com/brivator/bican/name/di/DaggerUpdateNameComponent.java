/*
 * Builds the object graph for UpdateNameActivity from a SplashModule and an AppComponent collected
 * by a Builder. initialize() turns bridges over the AppComponent into an UploadFileModel, hands it
 * to the SplashModule's TopicUploadModel, and combines that with the module's TopicUploadView and
 * further AppComponent objects to create an UploadPostPresenter. The model, contract, view and
 * presenter are DoubleCheck-wrapped, so each is created once per component instance; the bridges
 * query the AppComponent on every get(). inject() fills the activity through a members injector
 * over the presenter provider.
 */
package com.brivator.bican.name.di;

import android.app.Application;

import com.brivator.bican.di.module.SplashModule;
import com.brivator.bican.di.module.SplashModule_ProvideModelFactory;
import com.brivator.bican.di.module.SplashModule_ProvideViewFactory;
import com.brivator.bican.mvp.contract.topic.TopicUploadContract;
import com.brivator.bican.mvp.model.topic.UploadFileModel;
import com.brivator.bican.mvp.model.topic.UploadFileModelFactory;
import com.brivator.bican.mvp.presenter.post.UploadPostPresenter;
import com.brivator.bican.mvp.presenter.post.UploadPostPresenterFactory;
import com.brivator.bican.mvp.ui.activity.name_composition.UpdateNameActivity;
import com.brivator.bican.mvp.ui.activity.name_composition.UpdateNameActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * All fields are set once in initialize() during construction; activities injected by the same
 * instance share its scoped objects.
 */
public final class DaggerUpdateNameComponent implements UpdateNameComponent {
  /**
   * Supplies the IRepositoryManager from the AppComponent, used only for creating the
   * UploadFileModel.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> imageLoaderProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * After the DoubleCheck wrap, the first get() creates the UploadFileModel and later calls return
   * that instance.
   */
  private Provider<UploadFileModel> modelProvider;

  /**
   * Gives the TopicUploadModel that the SplashModule derives from modelProvider.
   */
  private Provider<TopicUploadContract.TopicUploadModel> contractProvider;

  private Provider<TopicUploadContract.TopicUploadView> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Filled with a ModelProvider, whose get() returns the ImageLoader from the AppComponent.
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<UploadPostPresenter> presenterProvider;

  private MembersInjector<UpdateNameActivity> activityInjector;

  private DaggerUpdateNameComponent(Builder builder) {
    // Checked only with assertions enabled; build() is the only caller and passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories take the provider values current at their call, so each field must be assigned
   * before it is passed on; swapping the contractProvider and presenterProvider blocks would give
   * the presenter factory null.
   */
  private void initialize(final Builder builder) {

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // The no-op members injector means no fields are injected into the UploadFileModel after
    // construction.
    this.modelProvider =
        DoubleCheck.provider(
            UploadFileModelFactory.create(
                MembersInjectors.noOp(), imageLoaderProvider, gsonProvider, applicationProvider));

    this.contractProvider =
        DoubleCheck.provider(SplashModule_ProvideModelFactory.create(builder.module, modelProvider));

    // The view comes only from the SplashModule and is cached after the first request.
    this.viewProvider = DoubleCheck.provider(SplashModule_ProvideViewFactory.create(builder.module));

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    // This provider is typed for com.jess.arms.http.imageloader.ImageLoader. Its get() calls
    // component.imageLoader(), like the equivalent bridge in the other components.
    this.httpProvider = new ModelProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // Arguments go in the order contract, view, error handler, application, image loader, app
    // manager; DoubleCheck keeps one UploadPostPresenter per component.
    this.presenterProvider =
        DoubleCheck.provider(
            UploadPostPresenterFactory.create(
                MembersInjectors.noOp(),
                contractProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                httpProvider,
                appManagerProvider));

    // This is assigned last because it needs presenterProvider in place.
    this.activityInjector = UpdateNameActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(UpdateNameActivity activity) {
    // The same injector serves every call, so repeated injections through one component share its
    // scoped presenter.
    activityInjector.injectMembers(activity);
  }

  /**
   * Only setModule and setAppComponent are offered; both throw NullPointerException on null, and a
   * second call replaces the earlier value.
   */
  public static final class Builder {
    private SplashModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before appComponent, so the message names SplashModule when both are
     * missing.
     */
    public UpdateNameComponent build() {
      if (module == null) {
        throw new IllegalStateException(SplashModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUpdateNameComponent(this);
    }

    public Builder setModule(SplashModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * get() calls component.repositoryManager() on each request without caching and throws
   * NullPointerException if it returns null. The other bridges repeat this for their own method.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    /**
     * Holds the builder's appComponent, already checked as non-null by build().
     */
    private final com.jess.arms.di.component.AppComponent component;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent component;

    GsonProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(component.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent component;

    ApplicationProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent component;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ModelProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    /**
     * Same AppComponent reference as the other bridges, shared from the builder.
     */
    private final com.jess.arms.di.component.AppComponent component;

    ModelProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(component.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent component;

    AppManagerProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(component.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
