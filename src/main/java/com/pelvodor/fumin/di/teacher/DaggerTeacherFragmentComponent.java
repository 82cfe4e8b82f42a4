/*
 * Builds the object graph that injects a ResearchTeacherListFragment. Plain wrappers read the
 * repository manager, Gson and Application from the app component, and these feed a cached
 * TeacherListPresenter. TeacherViewModule turns that presenter and builder.module into the cached
 * TeacherContract.TeacherModel. That model, the TeacherView from TeacherModelModule, and the app
 * component's error handler, Application, ImageLoader and AppManager feed a cached
 * ResearchTeacherListPresenter, which the fragment's members injector reads. A component comes
 * only from builder(), once both a ResearchTeacherListModule and an app component are set.
 */
package com.pelvodor.fumin.di.teacher;

import android.app.Application;

import com.pelvodor.fumin.di.module.teacher.ResearchTeacherListModule;
import com.pelvodor.fumin.di.module.teacher.TeacherModelModule;
import com.pelvodor.fumin.di.module.teacher.TeacherViewModule;
import com.pelvodor.fumin.mvp.contract.teacher.TeacherContract;
import com.pelvodor.fumin.mvp.presenter.TeacherListPresenter;
import com.pelvodor.fumin.mvp.presenter.TeacherListPresenterFactory;
import com.pelvodor.fumin.mvp.presenter.teacher.ResearchTeacherListPresenter;
import com.pelvodor.fumin.mvp.presenter.teacher.ResearchTeacherListPresenterFactory;
import com.pelvodor.fumin.mvp.ui.fragment.research.ResearchTeacherListFragment;
import com.pelvodor.fumin.mvp.ui.fragment.research.ResearchTeacherListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each instance owns its own cached TeacherListPresenter, TeacherModel, TeacherView and
 * ResearchTeacherListPresenter.
 */
public final class DaggerTeacherFragmentComponent implements TeacherFragmentComponent {
  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> cacheFactoryProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  /**
   * Holds a TeacherListPresenter. In this class it is used only as the second input to
   * TeacherViewModule.create.
   */
  private Provider<TeacherListPresenter> presenterProvider;

  private Provider<TeacherContract.TeacherModel> modelProvider;

  private Provider<TeacherContract.TeacherView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpClientProvider;

  private Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  private Provider<ResearchTeacherListPresenter> teacherPresenterProvider;

  private MembersInjector<ResearchTeacherListFragment> injector;

  /**
   * Reached only through Builder.build(), which has already rejected a missing module or app
   * component.
   */
  private DaggerTeacherFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order, because a provider passed on before its own
   * assignment would hand its consumer null. The Builder is not kept after this, so setters called
   * on it later have no effect here.
   */
  private void initialize(final Builder builder) {

    // Uncached wrappers: each get() asks the app component again.
    this.cacheFactoryProvider = new CacheFactoryProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // DoubleCheck keeps one TeacherListPresenter for this component, and the no-op injector sets
    // nothing on it.
    this.presenterProvider =
        DoubleCheck.provider(
            TeacherListPresenterFactory.create(
                MembersInjectors.<TeacherListPresenter>noOp(),
                cacheFactoryProvider,
                gsonProvider,
                applicationProvider));

    this.modelProvider =
        DoubleCheck.provider(TeacherViewModule.create(builder.module, presenterProvider));

    // Built from the module alone; it must exist before teacherPresenterProvider is created.
    this.viewProvider = DoubleCheck.provider(TeacherModelModule.create(builder.module));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.httpClientProvider = new HttpClientProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // Argument order follows the factory's declaration: members injector, TeacherModel,
    // TeacherView, RxErrorHandler, Application, ImageLoader, AppManager.
    this.teacherPresenterProvider =
        DoubleCheck.provider(
            ResearchTeacherListPresenterFactory.create(
                MembersInjectors.<ResearchTeacherListPresenter>noOp(),
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                httpClientProvider,
                imageLoaderProvider));

    // Since the injector keeps the DoubleCheck provider, repeated injections through this
    // component share one ResearchTeacherListPresenter.
    this.injector =
        ResearchTeacherListFragment_MembersInjector.create(teacherPresenterProvider);
  }

  @Override
  public void inject(ResearchTeacherListFragment teacherFragment) {
    // Any app-component method returning null is reported as a NullPointerException when its
    // wrapper's get() runs, which can happen in this call.
    injector.injectMembers(teacherFragment);
  }

  /**
   * Returns appManager(), and Preconditions.checkNotNull throws NullPointerException with the
   * given message on null.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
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

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
   * Wraps gson() with the same null check.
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

  private static class CacheFactoryProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    CacheFactoryProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Setters fail fast on null, and build() fails on an unset field.
   */
  public static final class Builder {
    private ResearchTeacherListModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the app component. For example,
     * builder().appComponent(app).build() throws IllegalStateException naming
     * ResearchTeacherListModule.
     */
    public TeacherFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(ResearchTeacherListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTeacherFragmentComponent(this);
    }

    public Builder setModule(ResearchTeacherListModule module) {
      // Throws on null before assigning, so a previously set module survives a failed call.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /** The names the screen's setupComponent calls. */
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    /**
     * Alias for setModule, with the same null rule.
     */
    public Builder researchTeacherListModule(ResearchTeacherListModule module) {
      return setModule(module);
    }
  }
}
