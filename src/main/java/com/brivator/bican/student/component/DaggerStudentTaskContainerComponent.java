/*
 * Wires the presenter of StudentTaskContainerFragment from an EmptyReadModule and an AppComponent.
 * Builder.build requires both, and then initialize links the providers. Six thin adapters read
 * shared objects from appComponent, and ReadTaskDetailModel is made from three of them.
 * EmptyReadModule derives the EmptyRead contract's model from that model and supplies the
 * contract's view, and ReadTaskPresenter combines those with the remaining shared objects. inject
 * is the only public instance method, and it only sets the fragment's members.
 */
package com.brivator.bican.student.component;

import android.app.Application;

import com.brivator.bican.di.module.pageset.EmptyReadModule;
import com.brivator.bican.di.module.pageset.EmptyReadModuleProvideModelFactory;
import com.brivator.bican.di.module.pageset.EmptyReadModuleProvideViewFactory;
import com.brivator.bican.mvp.contract.readtask.EmptyReadContract;
import com.brivator.bican.mvp.model.readtask.ReadTaskDetailModel;
import com.brivator.bican.mvp.model.readtask.ReadTaskDetailModelFactory;
import com.brivator.bican.mvp.presenter.task.read.ReadTaskPresenter;
import com.brivator.bican.mvp.presenter.task.read.ReadTaskPresenterFactory;
import com.brivator.bican.mvp.ui.fragment.task.student.StudentTaskContainerFragment;
import com.brivator.bican.mvp.ui.fragment.task.student.StudentTaskContainerFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements StudentTaskContainerComponent by building the detail model, ReadTaskPresenter and the
 * member injector once, at construction, from the given EmptyReadModule and appComponent.
 */
public final class DaggerStudentTaskContainerComponent implements StudentTaskContainerComponent {
  /**
   * Like gson and application, this adapter is passed to the model factory; the presenter never
   * receives it directly.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> appManager;

  private Provider<com.google.gson.Gson> gson;

  private Provider<Application> application;

  /**
   * Although initialize runs at construction, DoubleCheck builds the model only on the first get()
   * and reuses that instance afterwards.
   */
  private Provider<ReadTaskDetailModel> model;

  /**
   * EmptyReadModule turns model into the EmptyReadModel that the presenter receives.
   */
  private Provider<EmptyReadContract.EmptyReadModel> dataSource;

  /**
   * Holds the EmptyReadView that EmptyReadModule creates from the module alone.
   */
  private Provider<EmptyReadContract.EmptyReadView> dataSourceFactory;

  private Provider<RxErrorHandler> errorHandler;

  /**
   * Reads appComponent.imageLoader(); the presenter factory takes it just before imageLoader.
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpClient;

  /**
   * Reads appComponent.appManager() and is the last argument to the presenter factory.
   */
  private Provider<com.jess.arms.integration.AppManager> imageLoader;

  /**
   * Cached per component: fragments injected through the same instance share one
   * ReadTaskPresenter, while a second component builds its own.
   */
  private Provider<ReadTaskPresenter> presenter;

  /**
   * Sets StudentTaskContainerFragment's members from presenter whenever inject is called.
   */
  private MembersInjector<StudentTaskContainerFragment> injector;

  private DaggerStudentTaskContainerComponent(Builder builder) {
    // Does nothing unless assertions are enabled; the only caller is Builder.build, which passes
    // this.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once per component from the constructor. Shared-object providers come first, then the
   * model chain, then the presenter, then the injector. Reordering would pass a still-null field
   * into a create call.
   */
  private void initialize(final Builder builder) {

    this.appManager = new AppManagerProvider(builder.appComponent);
    this.gson = new GsonProvider(builder.appComponent);
    this.application = new ApplicationProvider(builder.appComponent);
    // Uses appManager, gson and application, so those three must already be assigned; noOp() skips
    // member injection on the new model.
    this.model =
        DoubleCheck.provider(ReadTaskDetailModelFactory.create(MembersInjectors.noOp(), appManager, gson, application));
    this.dataSource =
        DoubleCheck.provider(EmptyReadModuleProvideModelFactory.create(builder.module, model));
    this.dataSourceFactory =
        DoubleCheck.provider(EmptyReadModuleProvideViewFactory.create(builder.module));
    this.errorHandler = new RxErrorHandlerProvider(builder.appComponent);
    this.httpClient = new HttpClientProvider(builder.appComponent);
    this.imageLoader = new ImageLoaderProvider(builder.appComponent);
    // Takes dataSource and dataSourceFactory, which are built from builder.module, so the module
    // set on the Builder decides what the presenter's model and view are.
    this.presenter = DoubleCheck.provider(
        ReadTaskPresenterFactory
            .create(MembersInjectors.noOp(), dataSource, dataSourceFactory, errorHandler,
                application, httpClient, imageLoader));
    this.injector = StudentTaskContainerFragment_MembersInjector.create(presenter);
  }

  @Override
  public void inject(StudentTaskContainerFragment fragment) {
    // Delegates entirely to injector; the component keeps no reference to the fragment afterwards.
    injector.injectMembers(fragment);
  }

  /**
   * Collects the two required inputs; its constructor is private, so an instance can only come
   * from builder().
   */
  public static final class Builder {
    private EmptyReadModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * The IllegalStateException carries the canonical name of the missing type, and module is
     * checked first, so a Builder with only appComponent set reports EmptyReadModule.
     */
    public StudentTaskContainerComponent build() {
      if (module == null) {
        throw new IllegalStateException(EmptyReadModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudentTaskContainerComponent(this);
    }

    /**
     * A null module fails here with NullPointerException instead of later in build.
     */
    public Builder setModule(EmptyReadModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Same null rejection as setModule; the last non-null value set is the one build uses.
     */
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapter over appComponent.repositoryManager(); it holds no state beyond appComponent and asks
   * it again on every get().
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

  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      // Turns a null Gson into a NullPointerException carrying this message.
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Same null check for the Application, which both the model and the presenter receive.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
