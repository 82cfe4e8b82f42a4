package com.brivator.bican.student.component;

import android.app.Application;

import com.brivator.bican.di.module.pageset.PageSetModule;
import com.brivator.bican.di.module.pageset.PageSetModuleProvideAFactory;
import com.brivator.bican.di.module.pageset.PageSetModuleProvideBFactory;
import com.brivator.bican.mvp.contract.readtask.ReadTaskContract;
import com.brivator.bican.mvp.model.readtask.StudentReadTaskModel;
import com.brivator.bican.mvp.model.readtask.StudentReadTaskModelFactory;
import com.brivator.bican.mvp.presenter.task.read.StudentReadTaskPresenter;
import com.brivator.bican.mvp.presenter.task.read.StudentReadTaskPresenterFactory;
import com.brivator.bican.mvp.ui.fragment.task.student.StudentReadTaskFragment;
import com.brivator.bican.mvp.ui.fragment.task.student.StudentReadTaskFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements StudentReadTaskComponent by building the model, the presenter and the member injector
 * once, at construction. Every app-level object comes from the appComponent given to the Builder.
 */
public final class DaggerStudentReadTaskComponent implements StudentReadTaskComponent {
  private Provider<com.jess.arms.b.f> appManager;

  private Provider<com.google.gson.Gson> gson;

  private Provider<Application> application;

  private Provider<StudentReadTaskModel> model;

  private Provider<ReadTaskContract.ReadTaskModel> dataSource;

  private Provider<ReadTaskContract.ReadTaskView> dataSourceFactory;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<com.jess.arms.http.a.c> httpClient;

  private Provider<com.jess.arms.b.c> imageLoader;

  private Provider<StudentReadTaskPresenter> presenter;

  private MembersInjector<StudentReadTaskFragment> injector;

  /**
   * Private, so build() is the only caller, and it runs only after module and appComponent have
   * been checked.
   */
  private DaggerStudentReadTaskComponent(Builder builder) {
    // Java assertions run only when enabled; build() always passes itself, so this cannot fail.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call reads fields assigned above it, so moving a line earlier
   * would pass a null provider.
   */
  private void initialize(final Builder builder) {

    // These three feed the model; application is also handed to the presenter below.
    this.appManager = new AppManagerProvider(builder.appComponent);
    this.gson = new GsonProvider(builder.appComponent);
    this.application = new ApplicationProvider(builder.appComponent);
    this.model =
        DoubleCheck.provider(StudentReadTaskModelFactory.create(MembersInjectors.noOp(), appManager, gson, application));
    // Built from model, so it must stay after that assignment.
    this.dataSource =
        DoubleCheck.provider(PageSetModuleProvideAFactory.create(builder.module, model));
    this.dataSourceFactory =
        DoubleCheck.provider(PageSetModuleProvideBFactory.create(builder.module));
    this.errorHandler = new RxErrorHandlerProvider(builder.appComponent);
    this.httpClient = new HttpClientProvider(builder.appComponent);
    this.imageLoader = new ImageLoaderProvider(builder.appComponent);
    // All six argument providers must already be assigned when this runs.
    this.presenter =
        DoubleCheck.provider(
            StudentReadTaskPresenterFactory.create(
                MembersInjectors.noOp(),
                dataSource,
                dataSourceFactory,
                errorHandler,
                application,
                httpClient,
                imageLoader));
    // Must come last because it is built from presenter.
    this.injector = StudentReadTaskFragment_MembersInjector.create(presenter);
  }

  @Override
  public void inject(StudentReadTaskFragment fragment) {
    // Uses the injector created in initialize, so every call works from the same presenter
    // provider.
    injector.a(fragment);
  }

  public static final class Builder {
    private PageSetModule module;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing part, checking module before
     * appComponent. Each call returns a new component with its own providers.
     */
    public StudentReadTaskComponent build() {
      if (module == null) {
        throw new IllegalStateException(PageSetModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudentReadTaskComponent(this);
    }

    /**
     * A second call replaces the earlier module. Returns this so setters can be chained.
     */
    public Builder setModule(PageSetModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Holds only the app component and keeps no result; every get() asks appComponent again. The
   * wrappers below follow the same pattern.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.b.f> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.f get() {
      return Preconditions.checkNotNull(
          appComponent.b(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.c(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class HttpClientProvider implements Provider<com.jess.arms.http.a.c> {
    private final com.jess.arms.a.a.a_2 appComponent;

    HttpClientProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.a.c get() {
      return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.b.c> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.c get() {
      return Preconditions.checkNotNull(
          appComponent.h(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
