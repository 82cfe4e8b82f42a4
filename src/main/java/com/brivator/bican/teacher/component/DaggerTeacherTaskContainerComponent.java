/*
 * Injects TeacherTaskContainerFragment with a ClassListPresenter whose inputs come from a
 * ClassListModule and an AppComponent. The Builder must hold both before build. initialize then
 * creates adapters over appComponent, a ClassListModel made from three of them, and the ClassList
 * contract's model and view from ClassListModule. The presenter is made from those plus
 * errorHandler, application, httpClient and imageLoader. Per component instance, DoubleCheck keeps
 * one model, one contract model, one view and one presenter, while the adapters query appComponent
 * again on each get().
 */
package com.brivator.bican.teacher.component;

import android.app.Application;

import com.brivator.bican.di.module.listset.ClassListModule;
import com.brivator.bican.di.module.listset.ClassListModuleProvideModelFactory;
import com.brivator.bican.di.module.listset.ClassListModuleProvideViewFactory;
import com.brivator.bican.mvp.contract.classtask.ClassListContract;
import com.brivator.bican.mvp.model.essay.ClassListModel;
import com.brivator.bican.mvp.model.essay.ClassListModelFactory;
import com.brivator.bican.mvp.task.ClassListPresenter;
import com.brivator.bican.mvp.task.ClassListPresenterFactory;
import com.brivator.bican.mvp.ui.fragment.task.teacher.TeacherTaskContainerFragment;
import com.brivator.bican.mvp.ui.fragment.task.teacher.TeacherTaskContainerFragment_Injector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements TeacherTaskContainerComponent by building ClassListModel, ClassListPresenter and the
 * fragment injector once, at construction, from the ClassListModule and appComponent set on the
 * Builder.
 */
public final class DaggerTeacherTaskContainerComponent implements TeacherTaskContainerComponent {
  /**
   * Passed only to ClassListModelFactory, together with gson and application.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> appManager;

  private Provider<com.google.gson.Gson> gson;

  private Provider<Application> application;

  /**
   * Despite being wired at construction, the concrete ClassListModel is created lazily on the
   * first get() and then reused.
   */
  private Provider<ClassListModel> model;

  /**
   * The contract model that ClassListModule builds from model; the presenter receives this one.
   */
  private Provider<ClassListContract.ClassListModel> dataSource;

  /**
   * The ClassListView supplied by ClassListModule without reference to model.
   */
  private Provider<ClassListContract.ClassListView> dataSourceFactory;

  private Provider<RxErrorHandler> errorHandler;

  /**
   * Backed by appComponent.imageLoader().
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpClient;

  /**
   * Backed by appComponent.appManager().
   */
  private Provider<com.jess.arms.integration.AppManager> imageLoader;

  /**
   * One ClassListPresenter per component; a new component built from the same Builder inputs
   * creates a separate presenter.
   */
  private Provider<ClassListPresenter> presenter;

  /**
   * Writes presenter into each fragment passed to inject.
   */
  private MembersInjector<TeacherTaskContainerFragment> injector;

  private DaggerTeacherTaskContainerComponent(Builder builder) {
    // Active only when assertions are enabled; build never passes null.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once, from the constructor. Each create call copies the field values it is given, so
   * adapters precede the model, the model precedes dataSource, the view and model precede the
   * presenter, and the injector comes last.
   */
  private void initialize(final Builder builder) {

    this.appManager = new AppManagerProvider(builder.appComponent);
    this.gson = new GsonProvider(builder.appComponent);
    this.application = new ApplicationProvider(builder.appComponent);
    // noOp() skips member injection on the new ClassListModel.
    this.model =
        DoubleCheck.provider(ClassListModelFactory.create(MembersInjectors.noOp(), appManager, gson, application));
    // Reads builder.module, which build has already required to be non-null.
    this.dataSource =
        DoubleCheck.provider(ClassListModuleProvideModelFactory.create(builder.module, model));
    this.dataSourceFactory =
        DoubleCheck.provider(ClassListModuleProvideViewFactory.create(builder.module));
    this.errorHandler = new RxErrorHandlerProvider(builder.appComponent);
    this.httpClient = new HttpClientProvider(builder.appComponent);
    this.imageLoader = new ImageLoaderProvider(builder.appComponent);
    // The seven providers are passed positionally; swapping httpClient and imageLoader would not
    // compile, because they supply different types.
    this.presenter =
        DoubleCheck.provider(
            ClassListPresenterFactory.create(
                MembersInjectors.noOp(),
                dataSource,
                dataSourceFactory,
                errorHandler,
                application,
                httpClient,
                imageLoader));
    // Depends on the presenter provider, so it is assigned last.
    this.injector = TeacherTaskContainerFragment_Injector.create(presenter);
  }

  @Override
  public void inject(TeacherTaskContainerFragment fragment) {
    // Each call hands over the same cached ClassListPresenter.
    injector.injectMembers(fragment);
  }

  /**
   * Holds the two inputs until build; setters may be called in either order and may overwrite
   * earlier values.
   */
  public static final class Builder {
    private ClassListModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * When both inputs are missing, the message names ClassListModule, because it is checked
     * before appComponent.
     */
    public TeacherTaskContainerComponent build() {
      if (module == null) {
        throw new IllegalStateException(ClassListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTeacherTaskContainerComponent(this);
    }

    /**
     * A null argument throws NullPointerException here, not in build.
     */
    public Builder setModule(ClassListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Same immediate null rejection for the AppComponent.
     */
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Re-queries appComponent.repositoryManager() on every get() and throws NullPointerException
   * with the shared message on null.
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
      // Null from gson() is turned into a NullPointerException.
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
      // The Application it returns goes to both the model and the presenter.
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
      // RxErrorHandler reaches only the presenter.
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
