/*
 * Wires a TeacherHistoryTaskListActivity to a TeacherTaskListPresenter by building a graph of
 * providers once, when the component is constructed. The Builder collects a TeacherTaskModule and
 * an AppComponent. initialize wraps six AppComponent accessors in small null-checking providers
 * and feeds three of them into the TeacherTaskModel factory. It then passes that model and the
 * module's view through the module's factories, and hands everything to the presenter factory. The
 * model, contract model, view and presenter are memoized per component instance by DoubleCheck, so
 * repeated inject calls on one component share one presenter.
 */
package com.brivator.bican.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.di.module.task.TeacherTaskModule;
import com.brivator.bican.di.module.task.TeacherTaskModuleProvideModelFactory;
import com.brivator.bican.di.module.task.TeacherTaskModuleProvideViewFactory;
import com.brivator.bican.mvp.contract.task.TeacherTaskContract;
import com.brivator.bican.mvp.model.task.TeacherTaskModel;
import com.brivator.bican.mvp.model.task.TeacherTaskModelFactory;
import com.brivator.bican.mvp.presenter.task.TeacherTaskListPresenter;
import com.brivator.bican.mvp.presenter.task.TaskListPresenterFactory2;
import com.brivator.bican.mvp.ui.activity.task.TeacherHistoryTaskListActivity;
import com.brivator.bican.mvp.ui.activity.task.TeacherHistoryTaskListActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerTeacherHistoryTaskListComponent implements TeacherHistoryTaskListComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> integrationManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized with DoubleCheck, so the model factory runs at most once per component, lazily on the
   * first get().
   */
  private Provider<TeacherTaskModel> teacherTaskModelProvider;

  private Provider<TeacherTaskContract.TeacherTaskModel> teacherTaskContractModelProvider;

  private Provider<TeacherTaskContract.TeacherTaskView> teacherTaskViewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Also memoized, so every injection through this component receives the same presenter instance.
   */
  private Provider<TeacherTaskListPresenter> teacherTaskListPresenterProvider;

  /**
   * Assigned last in initialize, because it wraps the presenter provider, which must already
   * exist.
   */
  private MembersInjector<TeacherHistoryTaskListActivity> injector;

  private DaggerTeacherHistoryTaskListComponent(Builder builder) {
    // Runs only when the JVM has assertions enabled. Builder.build() is the sole caller and passes
    // itself, so this check cannot fail through the public path.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory captures the provider references it is given at create time.
   * A provider must therefore be assigned before any later one that takes it. Moving the model
   * assignment below the contract-model one, for example, would hand the module factory a null
   * provider.
   */
  private void initialize(final Builder builder) {
    this.integrationManagerProvider =
        new IntegrationManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The repository manager, Gson and Application providers are the model's only inputs here.
    // DoubleCheck makes the factory run at most once, even when get() is called from several
    // threads.
    this.teacherTaskModelProvider =
        DoubleCheck.provider(
          TeacherTaskModelFactory.create(
            MembersInjectors.noOp(),
            integrationManagerProvider,
            gsonProvider,
            applicationProvider));
    // Adapts the concrete TeacherTaskModel to the contract's model interface through the module
    // instance that was passed to the Builder.
    this.teacherTaskContractModelProvider =
        DoubleCheck.provider(
            TeacherTaskModuleProvideModelFactory.create(
                builder.teacherHistoryTaskListModule, teacherTaskModelProvider));
    // The view depends only on the module. It is memoized, so the presenter sees one view object
    // per component.
    this.teacherTaskViewProvider =
        DoubleCheck.provider(
            TeacherTaskModuleProvideViewFactory.create(
                builder.teacherHistoryTaskListModule));
    // These three providers are not memoized: each get() asks the AppComponent again.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new HttpConfigProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter factory receives seven arguments: a no-op members injector, the contract
    // model, the view, and four AppComponent-backed providers. Because the providers are passed
    // rather than values, nothing is resolved until the presenter is first requested.
    this.teacherTaskListPresenterProvider =
        DoubleCheck.provider(
            TaskListPresenterFactory2.create(
                MembersInjectors.noOp(),
                teacherTaskContractModelProvider,
                teacherTaskViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Takes the presenter provider rather than a presenter, so building the component itself
    // creates no presenter.
    this.injector =
        TeacherHistoryTaskListActivityMembersInjector.create(teacherTaskListPresenterProvider);
  }

  @Override
  public void inject(TeacherHistoryTaskListActivity activity) {
    // Fills the presenter into the given activity. Calling it again on the same component reuses
    // the memoized presenter, not a new one.
    injector.injectMembers(activity);
  }

  /**
   * Both setters must be called before build(), in any order. Calling a setter a second time
   * replaces the earlier value.
   */
  public static final class Builder {
    private TeacherTaskModule teacherHistoryTaskListModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so if both values are missing the exception names
     * TeacherTaskModule.
     */
    public TeacherHistoryTaskListComponent build() {
      if (teacherHistoryTaskListModule == null) {
        throw new IllegalStateException(
            TeacherTaskModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTeacherHistoryTaskListComponent(this);
    }

    public Builder teacherHistoryTaskListModule(
        TeacherTaskModule teacherHistoryTaskListModule) {
      // Null is rejected here with NullPointerException, so build() can only fail for a setter
      // that was never called.
      this.teacherHistoryTaskListModule = Preconditions.checkNotNull(teacherHistoryTaskListModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls appComponent.repositoryManager() on every get(). A null result throws
   * NullPointerException with the message below, so null never reaches a factory.
   */
  private static class IntegrationManagerProvider
      implements Provider<com.jess.arms.integration.IRepositoryManager> {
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
   * Same delegate pattern as IntegrationManagerProvider, for appComponent.gson(). Nothing is
   * cached in this class.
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
   * Delegates to appComponent.application() on each get(). This one provider feeds both the model
   * factory and the presenter factory.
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
   * Delegates to appComponent.rxErrorHandler() and throws NullPointerException on a null result.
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
   * Despite its name, this returns appComponent.imageLoader(), null-checked on every call.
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
   * Delegates to appComponent.appManager() with the same null check as the other AppComponent
   * wrappers.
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
