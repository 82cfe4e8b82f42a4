package com.brivator.bican.teacher.component;

import android.app.Application;

import com.brivator.bican.di.module.listset.ListSetBModule;
import com.brivator.bican.di.module.listset.ListSetBModuleProvideAFactory;
import com.brivator.bican.di.module.listset.ListSetBModuleProvideBFactory;
import com.brivator.bican.mvp.contract.classtask.ClassListContract;
import com.brivator.bican.mvp.model.task.teacher.ClassListModel;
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
 * fragment injector once, at construction, from the ListSetBModule and appComponent set on the
 * Builder.
 */
public final class DaggerTeacherTaskContainerComponent implements TeacherTaskContainerComponent {
  private Provider<com.jess.arms.b.f> appManager;

  private Provider<com.google.gson.Gson> gson;

  private Provider<Application> application;

  private Provider<ClassListModel> model;

  private Provider<ClassListContract.IClassListModel> dataSource;

  private Provider<ClassListContract.ClassListView> dataSourceFactory;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<com.jess.arms.http.a.c> httpClient;

  private Provider<com.jess.arms.b.c> imageLoader;

  private Provider<ClassListPresenter> presenter;

  private MembersInjector<TeacherTaskContainerFragment> injector;

  /**
   * Private; build() calls it only after module and appComponent are both present.
   */
  private DaggerTeacherTaskContainerComponent(Builder builder) {
    // Java assertions are checked only when enabled; build() always supplies itself, so this
    // holds.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory reads fields set on earlier lines; changing the order would pass a null provider
   * into a create call.
   */
  private void initialize(final Builder builder) {

    // Used for the model; application is also given to the presenter.
    this.appManager = new AppManagerProvider(builder.appComponent);
    this.gson = new GsonProvider(builder.appComponent);
    this.application = new ApplicationProvider(builder.appComponent);
    this.model =
        DoubleCheck.provider(ClassListModelFactory.create(MembersInjectors.noOp(), appManager, gson, application));
    // Takes model, so it has to stay below that line.
    this.dataSource =
        DoubleCheck.provider(ListSetBModuleProvideAFactory.create(builder.module, model));
    this.dataSourceFactory =
        DoubleCheck.provider(ListSetBModuleProvideBFactory.create(builder.module));
    this.errorHandler = new RxErrorHandlerProvider(builder.appComponent);
    this.httpClient = new HttpClientProvider(builder.appComponent);
    this.imageLoader = new ImageLoaderProvider(builder.appComponent);
    // Relies on dataSource, dataSourceFactory and the four app-level providers being assigned
    // above.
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
    // Made from presenter, so it must be the final step.
    this.injector = TeacherTaskContainerFragment_Injector.create(presenter);
  }

  @Override
  public void inject(TeacherTaskContainerFragment fragment) {
    // Works only on a component from build(); each call uses the injector made in initialize.
    injector.a(fragment);
  }

  public static final class Builder {
    private ListSetBModule module;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException for the first unset part, module before appComponent. Every
     * call yields a new component.
     */
    public TeacherTaskContainerComponent build() {
      if (module == null) {
        throw new IllegalStateException(ListSetBModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerTeacherTaskContainerComponent(this);
    }

    /**
     * Overwrites any earlier module and returns this so calls can chain.
     */
    public Builder setModule(ListSetBModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Stores only the app component and keeps no result, so each get() asks appComponent again. The
   * following wrappers behave the same way.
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
