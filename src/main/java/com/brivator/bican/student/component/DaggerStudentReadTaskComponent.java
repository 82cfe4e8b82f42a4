/*
 * Assembles the objects that StudentReadTaskFragment needs and hands them over through inject. A
 * Builder collects a PageSetModule and an AppComponent, and build checks that both are present.
 * The constructor then wires a fixed graph once. Providers that read shared objects from
 * appComponent feed StudentReadTaskModel. The module turns that model into the contract's model
 * and supplies the contract's view, and those two plus the shared objects feed
 * StudentReadTaskPresenter. DoubleCheck holds the model, the contract model, the view and the
 * presenter, so one component instance creates each of them at most once.
 */
package com.brivator.bican.student.component;

import android.app.Application;

import com.brivator.bican.di.module.pageset.PageSetModule;
import com.brivator.bican.di.module.pageset.PageSetModuleProvideModelFactory;
import com.brivator.bican.di.module.pageset.PageSetModuleProvideViewFactory;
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
 * Every Provider field is assigned only inside initialize, so an instance is usable only after the
 * private constructor has run through Builder.build.
 */
public final class DaggerStudentReadTaskComponent implements StudentReadTaskComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> appManager;

  private Provider<com.google.gson.Gson> gson;

  private Provider<Application> application;

  /**
   * Wrapped by DoubleCheck, so the first get() builds the model and every later get() on this
   * component returns that same instance.
   */
  private Provider<StudentReadTaskModel> model;

  /**
   * The contract-typed model that PageSetModule produces from model; this, not the concrete
   * StudentReadTaskModel, is what the presenter receives.
   */
  private Provider<ReadTaskContract.ReadTaskModel> dataSource;

  /**
   * Supplies the ReadTaskView that PageSetModule provides from the module alone, without any input
   * from model.
   */
  private Provider<ReadTaskContract.ReadTaskView> dataSourceFactory;

  private Provider<RxErrorHandler> errorHandler;

  /**
   * Supplies the ImageLoader read from appComponent.imageLoader() on each get().
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpClient;

  /**
   * Supplies the AppManager read from appComponent.appManager() on each get().
   */
  private Provider<com.jess.arms.integration.AppManager> imageLoader;

  /**
   * One presenter per component: the injector reads it, so every fragment injected by this
   * component receives the same presenter.
   */
  private Provider<StudentReadTaskPresenter> presenter;

  /**
   * Built from presenter as the last step of initialize; inject only delegates to it.
   */
  private MembersInjector<StudentReadTaskFragment> injector;

  private DaggerStudentReadTaskComponent(Builder builder) {
    // Checked only when the JVM runs with assertions enabled; build always passes itself, which is
    // never null.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignment order follows the dependency chain. Each create call receives the field values
   * as they are at that moment, so a provider must be assigned before any factory that takes it:
   * model before dataSource, and dataSource and dataSourceFactory before presenter.
   */
  private void initialize(final Builder builder) {

    this.appManager = new AppManagerProvider(builder.appComponent);
    this.gson = new GsonProvider(builder.appComponent);
    this.application = new ApplicationProvider(builder.appComponent);
    // MembersInjectors.noOp() means the new model gets no further field injection after it is
    // constructed.
    this.model =
        DoubleCheck.provider(StudentReadTaskModelFactory.create(MembersInjectors.noOp(), appManager, gson, application));
    this.dataSource =
        DoubleCheck.provider(PageSetModuleProvideModelFactory.create(builder.module, model));
    this.dataSourceFactory =
        DoubleCheck.provider(PageSetModuleProvideViewFactory.create(builder.module));
    this.errorHandler = new RxErrorHandlerProvider(builder.appComponent);
    this.httpClient = new HttpClientProvider(builder.appComponent);
    this.imageLoader = new ImageLoaderProvider(builder.appComponent);
    // The seven arguments go in this order and must match the factory's parameter order;
    // httpClient supplies an ImageLoader and imageLoader supplies an AppManager.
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
    // Comes last because the injector needs the finished presenter provider.
    this.injector = StudentReadTaskFragment_MembersInjector.create(presenter);
  }

  @Override
  public void inject(StudentReadTaskFragment fragment) {
    // Sets the fragment's members from presenter. Two calls, on the same fragment or on two
    // fragments, both hand over the same presenter instance.
    injector.injectMembers(fragment);
  }

  /**
   * Both setters must be called before build. They may be called in either order, and a repeated
   * call replaces the earlier value.
   */
  public static final class Builder {
    private PageSetModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Checks module before appComponent, so with neither set the IllegalStateException names
     * PageSetModule.
     */
    public StudentReadTaskComponent build() {
      if (module == null) {
        throw new IllegalStateException(PageSetModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudentReadTaskComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException, so build sees null only when the setter was
     * never called.
     */
    public Builder setModule(PageSetModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each of the six provider classes adapts one appComponent getter to Provider and caches
   * nothing, so every get() calls appComponent again.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from repositoryManager() becomes a NullPointerException carrying this message, so no
     * null ever reaches the model factory.
     */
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
