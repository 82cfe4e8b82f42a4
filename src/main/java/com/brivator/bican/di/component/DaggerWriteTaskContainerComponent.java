/*
 * Builds the graph that injects a TaskPresenter into a WriteTaskContainerFragment. The Builder
 * takes a WriteTaskContainerModule and an AppComponent; the AppComponent can be given through
 * appComponent or through Builder.initialize, which delegates to it. The component's own
 * initialize wraps AppComponent accessors in null-checking providers and builds a ReviewTaskModel
 * from three of them. The module exposes that model and a view through EmptyTeacherContract, and
 * those feed the TaskPresenter factory. The model, contract model, view and presenter are
 * memoized, so each component instance holds at most one of each.
 */
package com.brivator.bican.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.di.module.WriteTaskContainerModule;
import com.brivator.bican.di.module.WriteTaskContainerModuleProvideModelFactory;
import com.brivator.bican.di.module.WriteTaskContainerModuleProvideViewFactory;
import com.brivator.bican.mvp.contract.task.EmptyTeacherContract;
import com.brivator.bican.mvp.model.task.ReviewTaskModel;
import com.brivator.bican.mvp.model.task.ReviewTaskModelFactory;
import com.brivator.bican.mvp.presenter.task.TaskPresenter;
import com.brivator.bican.mvp.presenter.task.TaskPresenterFactory;
import com.brivator.bican.mvp.ui.fragment.task.WriteTaskContainerFragment;
import com.brivator.bican.mvp.ui.fragment.task.WriteTaskContainerFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerWriteTaskContainerComponent implements WriteTaskContainerComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> integrationManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized via DoubleCheck, so the ReviewTaskModel is created once, on the first get().
   */
  private Provider<ReviewTaskModel> reviewTaskModelProvider;

  private Provider<EmptyTeacherContract.EmptyTeacherModel> emptyTeacherModelProvider;

  private Provider<EmptyTeacherContract.EmptyTeacherView> emptyTeacherViewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Memoized, so all injections through one component share one TaskPresenter.
   */
  private Provider<TaskPresenter> taskPresenterProvider;

  /**
   * Assigned last in initialize, after the presenter provider it wraps.
   */
  private MembersInjector<WriteTaskContainerFragment> injector;

  private DaggerWriteTaskContainerComponent(Builder builder) {
    // Checked only with JVM assertions enabled. build() is the only caller and passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider references that exist when create runs, so the assignments
   * must stay in dependency order. Otherwise a factory would hold a null provider.
   */
  private void initialize(final Builder builder) {
    this.integrationManagerProvider =
        new IntegrationManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The repository manager, Gson and Application providers feed the ReviewTaskModel. DoubleCheck
    // keeps concurrent first calls from producing two models.
    this.reviewTaskModelProvider =
        DoubleCheck.provider(
          ReviewTaskModelFactory.create(
            MembersInjectors.noOp(),
            integrationManagerProvider,
            gsonProvider,
            applicationProvider));
    // The module exposes the ReviewTaskModel as EmptyTeacherContract.EmptyTeacherModel, using the
    // module instance given to the Builder.
    this.emptyTeacherModelProvider =
        DoubleCheck.provider(
            WriteTaskContainerModuleProvideModelFactory.create(
                builder.writeTaskContainerModule, reviewTaskModelProvider));
    // The view depends only on the module and is memoized per component.
    this.emptyTeacherViewProvider =
        DoubleCheck.provider(
            WriteTaskContainerModuleProvideViewFactory.create(builder.writeTaskContainerModule));
    // Not memoized: every get() asks the AppComponent again.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new HttpConfigProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter factory receives a no-op members injector, the contract model and view, and
    // four AppComponent-backed providers. Nothing is resolved until the presenter is first
    // requested.
    this.taskPresenterProvider =
        DoubleCheck.provider(
            TaskPresenterFactory.create(
                MembersInjectors.noOp(),
                emptyTeacherModelProvider,
                emptyTeacherViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Holds only the provider, so building the component does not create a presenter.
    this.injector =
        WriteTaskContainerFragment_MembersInjector.create(taskPresenterProvider);
  }

  @Override
  public void inject(WriteTaskContainerFragment fragment) {
    // Injects into the given fragment. A second call on the same component reuses the memoized
    // presenter.
    injector.injectMembers(fragment);
  }

  /**
   * Both the module and an AppComponent must be supplied before build(), in any order. A repeated
   * setter call replaces the earlier value.
   */
  public static final class Builder {
    private WriteTaskContainerModule writeTaskContainerModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so if both are missing the message names
     * WriteTaskContainerModule.
     */
    public WriteTaskContainerComponent build() {
      if (writeTaskContainerModule == null) {
        throw new IllegalStateException(
            WriteTaskContainerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWriteTaskContainerComponent(this);
    }

    public Builder writeTaskContainerModule(WriteTaskContainerModule writeTaskContainerModule) {
      // A null module throws NullPointerException here, so build() fails only when a setter was
      // never called.
      this.writeTaskContainerModule = Preconditions.checkNotNull(writeTaskContainerModule);
      return this;
    }

    /**
     * Behaves exactly like appComponent(): the same null check, the same field and the same
     * Builder returned for chaining.
     */
    public Builder initialize(com.jess.arms.di.component.AppComponent appComponent) {
      return appComponent(appComponent);
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls appComponent.repositoryManager() on every get(). A null result throws
   * NullPointerException with the message below, rather than passing null on.
   */
  private static class IntegrationManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    IntegrationManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same delegate pattern as IntegrationManagerProvider, for appComponent.gson(), with no caching.
   */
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

  /**
   * Delegates to appComponent.application() on each call. It feeds both the model factory and the
   * presenter factory.
   */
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

  /**
   * Wraps appComponent.rxErrorHandler(); a null result throws NullPointerException.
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
   * Returns appComponent.imageLoader() despite its name, null-checked each time.
   */
  private static class HttpConfigProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    HttpConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps appComponent.appManager() with the same null check as the other AppComponent wrappers.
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
