package com.brivator.bican.student.component;

import android.app.Application;

import com.brivator.bican.di.module.pageset.PageSetBModule;
import com.brivator.bican.di.module.pageset.PageSetBModuleProvideAFactory;
import com.brivator.bican.di.module.pageset.PageSetBModuleProvideBFactory;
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
 * member injector once, at construction, from the given PageSetBModule and appComponent.
 */
public final class DaggerStudentTaskContainerComponent implements StudentTaskContainerComponent {
  private Provider<com.jess.arms.b.f> appManager;

  private Provider<com.google.gson.Gson> gson;

  private Provider<Application> application;

  private Provider<ReadTaskDetailModel> model;

  private Provider<EmptyReadContract.EmptyReadModel> dataSource;

  private Provider<EmptyReadContract.EmptyReadView> dataSourceFactory;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<com.jess.arms.http.a.c> httpClient;

  private Provider<com.jess.arms.b.c> imageLoader;

  private Provider<ReadTaskPresenter> presenter;

  private MembersInjector<StudentTaskContainerFragment> injector;

  /**
   * Only build() calls this, after confirming that module and appComponent are both set.
   */
  private DaggerStudentTaskContainerComponent(Builder builder) {
    // Java assertions are active only when enabled; build() always passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call takes fields assigned above it, so reordering these lines would hand a null
   * provider to a factory.
   */
  private void initialize(final Builder builder) {

    // Used to build the model; application is passed on to the presenter as well.
    this.appManager = new AppManagerProvider(builder.appComponent);
    this.gson = new GsonProvider(builder.appComponent);
    this.application = new ApplicationProvider(builder.appComponent);
    this.model =
        DoubleCheck.provider(ReadTaskDetailModelFactory.create(MembersInjectors.noOp(), appManager, gson, application));
    // Depends on model and must stay after it.
    this.dataSource =
        DoubleCheck.provider(PageSetBModuleProvideAFactory.create(builder.module, model));
    this.dataSourceFactory =
        DoubleCheck.provider(PageSetBModuleProvideBFactory.create(builder.module));
    this.errorHandler = new RxErrorHandlerProvider(builder.appComponent);
    this.httpClient = new HttpClientProvider(builder.appComponent);
    this.imageLoader = new ImageLoaderProvider(builder.appComponent);
    // Reads dataSource, dataSourceFactory and the four app-level providers, so all of them must be
    // assigned first.
    this.presenter = DoubleCheck.provider(
        ReadTaskPresenterFactory
            .create(MembersInjectors.noOp(), dataSource, dataSourceFactory, errorHandler,
                application, httpClient, imageLoader));
    // Built from presenter and therefore assigned last.
    this.injector = StudentTaskContainerFragment_MembersInjector.create(presenter);
  }

  @Override
  public void inject(StudentTaskContainerFragment fragment) {
    // Valid only on a component from build(); every call goes through the one injector made in
    // initialize.
    injector.a(fragment);
  }

  public static final class Builder {
    private PageSetBModule module;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException for the first unset part, module before appComponent. Every
     * call creates a separate component.
     */
    public StudentTaskContainerComponent build() {
      if (module == null) {
        throw new IllegalStateException(PageSetBModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudentTaskContainerComponent(this);
    }

    /**
     * Calling again overwrites the previous module. Returns this for chaining.
     */
    public Builder setModule(PageSetBModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Stores only the app component and caches nothing, so every get() asks appComponent again. The
   * other wrappers below work the same way.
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
