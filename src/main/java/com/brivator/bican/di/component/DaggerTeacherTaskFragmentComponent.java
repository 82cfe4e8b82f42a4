/*
 * Builds the dependency graph that injects a TeacherTaskPresenter into a
 * TeacherTaskFragmentFragment. The Builder must receive a TeacherTaskFragmentModule and an
 * AppComponent. initialize wraps AppComponent accessors as null-checking providers and builds a
 * TaskModel from three of them. The module then turns that TaskModel and its own view into the
 * TeacherWriteTaskContract model and view, and all of these go into the presenter factory. The
 * model, contract model, view and presenter are memoized per component instance, so every inject
 * call on one component hands out the same presenter.
 */
package com.brivator.bican.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.di.module.TeacherTaskFragmentModule;
import com.brivator.bican.di.module.TeacherTaskFragmentModuleProvideModelFactory;
import com.brivator.bican.di.module.TeacherTaskFragmentModuleProvideViewFactory;
import com.brivator.bican.mvp.contract.task.TeacherWriteTaskContract;
import com.brivator.bican.mvp.model.TaskModel;
import com.brivator.bican.mvp.model.TaskModelFactory;
import com.brivator.bican.mvp.presenter.task.TeacherTaskPresenter;
import com.brivator.bican.mvp.presenter.task.TeacherTaskPresenterFactory;
import com.brivator.bican.mvp.ui.fragment.task.TeacherTaskFragmentFragment;
import com.brivator.bican.mvp.ui.fragment.task.TeacherTaskFragmentFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerTeacherTaskFragmentComponent implements TeacherTaskFragmentComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> integrationManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized via DoubleCheck: the TaskModel factory runs once per component, on the first get().
   */
  private Provider<TaskModel> taskModelProvider;

  private Provider<TeacherWriteTaskContract.TeacherWriteTaskModel> teacherWriteTaskModelProvider;

  private Provider<TeacherWriteTaskContract.TeacherWriteTaskView> teacherWriteTaskViewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Memoized, so one TeacherTaskPresenter exists per component instance.
   */
  private Provider<TeacherTaskPresenter> teacherTaskPresenterProvider;

  /**
   * Stays null until initialize finishes. It is built from the presenter provider.
   */
  private MembersInjector<TeacherTaskFragmentFragment> injector;

  private DaggerTeacherTaskFragmentComponent(Builder builder) {
    // Only active with JVM assertions enabled. The private constructor is reached only from
    // build(), which passes a non-null Builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow dependency order, because each factory stores the provider references
   * present when create is called. Reordering them would leave a factory holding a null provider.
   */
  private void initialize(final Builder builder) {
    this.integrationManagerProvider =
        new IntegrationManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The three AppComponent-backed providers are the TaskModel's inputs. DoubleCheck guards
    // against concurrent first calls creating two models.
    this.taskModelProvider =
        DoubleCheck.provider(
          TaskModelFactory.create(
            MembersInjectors.noOp(),
            integrationManagerProvider,
            gsonProvider,
            applicationProvider));
    // The module adapts the concrete TaskModel to TeacherWriteTaskContract.TeacherWriteTaskModel.
    // It uses the module instance given to the Builder.
    this.teacherWriteTaskModelProvider =
        DoubleCheck.provider(
            TeacherTaskFragmentModuleProvideModelFactory.create(
                builder.teacherTaskFragmentModule, taskModelProvider));
    // The view comes from the module alone and is memoized, so the presenter always gets the same
    // view within this component.
    this.teacherWriteTaskViewProvider =
        DoubleCheck.provider(
            TeacherTaskFragmentModuleProvideViewFactory.create(builder.teacherTaskFragmentModule));
    // These providers are not memoized: each get() calls the AppComponent accessor again.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new HttpConfigProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Seven inputs: a no-op members injector, the contract model and view, then the error handler,
    // Application, image loader and app manager providers. Providers are passed, not values, so
    // nothing is resolved until the presenter is first asked for.
    this.teacherTaskPresenterProvider =
        DoubleCheck.provider(
            TeacherTaskPresenterFactory.create(
                MembersInjectors.noOp(),
                teacherWriteTaskModelProvider,
                teacherWriteTaskViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Only the provider is captured, so constructing the component creates no presenter.
    this.injector =
        TeacherTaskFragmentFragment_MembersInjector.create(teacherTaskPresenterProvider);
  }

  @Override
  public void inject(TeacherTaskFragmentFragment fragment) {
    // Injects into the given fragment. Repeated calls on one component share the memoized
    // presenter.
    injector.injectMembers(fragment);
  }

  /**
   * Both setters are required before build(), in either order. Calling a setter again overwrites
   * the earlier value.
   */
  public static final class Builder {
    private TeacherTaskFragmentModule teacherTaskFragmentModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so when both are missing only
     * TeacherTaskFragmentModule appears in the message.
     */
    public TeacherTaskFragmentComponent build() {
      if (teacherTaskFragmentModule == null) {
        throw new IllegalStateException(
            TeacherTaskFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTeacherTaskFragmentComponent(this);
    }

    public Builder teacherTaskFragmentModule(TeacherTaskFragmentModule teacherTaskFragmentModule) {
      // Null fails here with NullPointerException, so build() can only throw for a setter that was
      // never called.
      this.teacherTaskFragmentModule = Preconditions.checkNotNull(teacherTaskFragmentModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls appComponent.repositoryManager() on every get(). A null result throws
   * NullPointerException with the message below, instead of passing null on.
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
   * Same pattern as IntegrationManagerProvider, for appComponent.gson(), with no caching.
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
   * Calls appComponent.application() on each get(). It feeds both the TaskModel factory and the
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
   * Returns appComponent.imageLoader() despite the class name, null-checked on every call.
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
