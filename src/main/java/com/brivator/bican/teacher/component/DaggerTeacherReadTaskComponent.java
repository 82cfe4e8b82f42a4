/*
 * Supplies TeacherReadTaskFragment with a TaskPresenter. build requires a ListSetModule and an
 * AppComponent. initialize then links providers in dependency order: appComponent getters feed
 * EssayTaskModel, and ListSetModule maps that model to the ClassBeautifulEssay contract's model
 * and provides the contract's view. TaskPresenterFactory joins those with the error handler, the
 * application, the image loader and the app manager. DoubleCheck keeps the model, contract model,
 * view and presenter to one instance per component, each created on first request, while the
 * appComponent adapters keep nothing and ask appComponent each time.
 */
package com.brivator.bican.teacher.component;

import android.app.Application;

import com.brivator.bican.di.module.listset.ListSetModule;
import com.brivator.bican.di.module.listset.ListSetModuleProvideModelFactory;
import com.brivator.bican.di.module.listset.ListSetModuleProvideViewFactory;
import com.brivator.bican.mvp.contract.classtask.ClassBeautifulEssayContract;
import com.brivator.bican.mvp.model.essay.EssayTaskModel;
import com.brivator.bican.mvp.model.essay.EssayTaskModelFactory;
import com.brivator.bican.mvp.task.TaskPresenter;
import com.brivator.bican.mvp.task.TaskPresenterFactory;
import com.brivator.bican.mvp.ui.fragment.task.teacher.TeacherReadTaskFragment;
import com.brivator.bican.mvp.ui.fragment.task.teacher.TeacherReadTaskFragment_Injector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Immutable in practice after construction: no method other than initialize assigns a field.
 */
public final class DaggerTeacherReadTaskComponent implements TeacherReadTaskComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> appManager;

  private Provider<com.google.gson.Gson> gson;

  private Provider<Application> application;

  /**
   * Single EssayTaskModel per component, built on first get() from appManager, gson and
   * application.
   */
  private Provider<EssayTaskModel> model;

  /**
   * ListSetModule derives this contract model from model; it is what TaskPresenter works with.
   */
  private Provider<ClassBeautifulEssayContract.ClassBeautifulEssayModel> dataSource;

  /**
   * Supplies the ClassBeautifulEssayView from ListSetModule, independent of the model chain.
   */
  private Provider<ClassBeautifulEssayContract.ClassBeautifulEssayView> dataSourceFactory;

  private Provider<RxErrorHandler> errorHandler;

  /**
   * Yields the ImageLoader from appComponent.imageLoader().
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpClient;

  /**
   * Yields the AppManager from appComponent.appManager().
   */
  private Provider<com.jess.arms.integration.AppManager> imageLoader;

  /**
   * Cached by DoubleCheck, so every TeacherReadTaskFragment injected by this component shares one
   * TaskPresenter.
   */
  private Provider<TaskPresenter> presenter;

  /**
   * Created from presenter; inject forwards each fragment to it.
   */
  private MembersInjector<TeacherReadTaskFragment> injector;

  private DaggerTeacherReadTaskComponent(Builder builder) {
    // Has effect only with assertions enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called once from the constructor. The order matters because every create call captures the
   * current field values: appComponent adapters first, then model, dataSource and
   * dataSourceFactory, then presenter, and the injector last.
   */
  private void initialize(final Builder builder) {

    this.appManager = new AppManagerProvider(builder.appComponent);
    this.gson = new GsonProvider(builder.appComponent);
    this.application = new ApplicationProvider(builder.appComponent);
    // noOp() means EssayTaskModel receives no member injection after construction.
    this.model =
        DoubleCheck.provider(EssayTaskModelFactory.create(MembersInjectors.noOp(), appManager, gson, application));
    // Both this factory and the one below read builder.module, which build has already checked for
    // null.
    this.dataSource =
        DoubleCheck.provider(ListSetModuleProvideModelFactory.create(builder.module, model));
    this.dataSourceFactory =
        DoubleCheck.provider(ListSetModuleProvideViewFactory.create(builder.module));
    this.errorHandler = new RxErrorHandlerProvider(builder.appComponent);
    this.httpClient = new HttpClientProvider(builder.appComponent);
    this.imageLoader = new ImageLoaderProvider(builder.appComponent);
    // Argument order must match TaskPresenterFactory.create: the contract model, view, error
    // handler, application, ImageLoader (httpClient) and AppManager (imageLoader).
    this.presenter =
        DoubleCheck.provider(
            TaskPresenterFactory.create(
                MembersInjectors.noOp(),
                dataSource,
                dataSourceFactory,
                errorHandler,
                application,
                httpClient,
                imageLoader));
    // Needs presenter to be assigned, hence the final position.
    this.injector = TeacherReadTaskFragment_Injector.create(presenter);
  }

  @Override
  public void inject(TeacherReadTaskFragment fragment) {
    // Repeated calls reuse the same presenter, so state kept in the presenter carries over between
    // injected fragments.
    injector.injectMembers(fragment);
  }

  /**
   * Requires both setModule and setAppComponent before build, in either order.
   */
  public static final class Builder {
    private ListSetModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * With both fields missing, the exception names ListSetModule, because module is checked
     * first.
     */
    public TeacherReadTaskComponent build() {
      if (module == null) {
        throw new IllegalStateException(ListSetModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTeacherReadTaskComponent(this);
    }

    /**
     * Throws NullPointerException on null, so an unset field is the only way build can see null.
     */
    public Builder setModule(ListSetModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Rejects null the same way; calling it again replaces the stored AppComponent.
     */
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each nested provider wraps one appComponent getter, keeps no cached value and throws
   * NullPointerException with the shared message when the getter returns null.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Serves the Gson passed to EssayTaskModelFactory.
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
   * Serves the Application used by both the model and the presenter.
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
   * Serves the RxErrorHandler, used only by the presenter.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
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
   * Serves appComponent.imageLoader() for the httpClient field.
   */
  private static class HttpClientProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    HttpClientProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Serves appComponent.appManager() for the imageLoader field.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
