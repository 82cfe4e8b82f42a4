/*
 * Assembles the dependencies of FamousTeacherDoAuthActivity. The Builder requires an ItemModule
 * and an AppComponent, and build() produces the component. initialize() makes a
 * FamousTeacherDoAuthModel from AppComponent-backed providers. The ItemModule turns that model
 * into the UploadContract model and also supplies the UploadContract view. A
 * TeacherCertificatePresenter is created from those plus further AppComponent values. inject()
 * hands the activity to a members injector holding the presenter provider. The model, repository,
 * view and presenter are DoubleCheck-cached per component, while the six nested providers query
 * the AppComponent afresh on each get().
 */
package com.brivator.bican.component.famous;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.di.list.ItemDataFactory;
import com.brivator.bican.di.list.ItemModule;
import com.brivator.bican.di.list.ItemViewFactory;
import com.brivator.bican.mvp.famous.UploadContract;
import com.brivator.bican.model.famous.FamousTeacherDoAuthModel;
import com.brivator.bican.mvp.model.famous.FamousTeacherDoAuthModelFactory;
import com.brivator.bican.mvp.presenter.famous.TeacherCertificatePresenter;
import com.brivator.bican.mvp.presenter.famous.TeacherCertificatePresenterFactory;
import com.brivator.bican.mvp.ui.activity.famous.FamousTeacherDoAuthActivity;
import com.brivator.bican.mvp.ui.activity.famous.FamousTeacherDoAuthActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FamousTeacherDoAuthComponent implements FamousTeacherDoAuthComponent2 {
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * Cached model provider; the repository provider is built on top of it.
     */
    private Provider<FamousTeacherDoAuthModel> famousTeacherDoAuthModel;
    private Provider<UploadContract.Model> famousTeacherDoAuthRepository;
    /**
     * DoubleCheck-wrapped presenter provider and the sole input of the members injector.
     */
    private Provider<TeacherCertificatePresenter> famousTeacherDoAuthPresenter;
    private Provider<RxErrorHandler> errorHandlerProvider;
    /**
     * Yields the AppComponent's ImageLoader via HttpClientProvider for the presenter factory.
     */
    private Provider<ImageLoader> httpClientProvider;
    /**
     * Yields the AppComponent's AppManager via AppManagerProvider; it is the final presenter
     * factory argument.
     */
    private Provider<AppManager> imageLoaderProvider;
    /**
     * Yields the AppComponent's IRepositoryManager via ArmsConfigProvider; the model factory takes
     * it first.
     */
    private Provider<IRepositoryManager> appManagerProvider;
    private Provider<UploadContract.View2> famousTeacherDoAuthCache;
    private MembersInjector<FamousTeacherDoAuthActivity> membersInjector;

    /**
     * build() validates the builder before calling this, so initialize() can read its fields
     * unchecked; the assert fires only with assertions enabled.
     */
    private FamousTeacherDoAuthComponent(Builder builder) {
      assert builder != null;
      initialize(builder);
    }

  public static Builder builder() {
      return new Builder();
    }

    /**
     * Providers are assigned before the factories that consume them, since each factory stores the
     * provider reference passed in; reordering would hand a factory null. The nested providers
     * only store the AppComponent at this point.
     */
    private void initialize(final Builder builder) {

      this.appManagerProvider =
          new ArmsConfigProvider(builder.appComponent);

      this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // A no-op members injector skips field injection on the model, which is built from the
        // repository manager, Gson and Application providers and cached after the first get().
        this.famousTeacherDoAuthModel =
          DoubleCheck.provider(FamousTeacherDoAuthModelFactory.create(MembersInjectors.noOp(), appManagerProvider, gsonProvider, applicationProvider));
      // The ItemModule wraps the cached model as the UploadContract.Model the presenter uses, one
      // per component.
      this.famousTeacherDoAuthRepository =
          DoubleCheck.provider(
              ItemDataFactory.create(
                      builder.module, famousTeacherDoAuthModel));
      // The view comes from the module with no other inputs.
      this.famousTeacherDoAuthCache =
          DoubleCheck.provider(ItemViewFactory.create(builder.module));
      this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.httpClientProvider = new HttpClientProvider(builder.appComponent);
        this.imageLoaderProvider = new AppManagerProvider(builder.appComponent);

      // The presenter factory takes its arguments in a fixed order: repository, view, error
      // handler, Application, ImageLoader, AppManager. Repeated get() calls return one presenter,
      // but a component from a second build() call has a separate one.
      this.famousTeacherDoAuthPresenter = DoubleCheck.provider(TeacherCertificatePresenterFactory.create(MembersInjectors.noOp(), famousTeacherDoAuthRepository, famousTeacherDoAuthCache, errorHandlerProvider, applicationProvider, httpClientProvider, imageLoaderProvider));
        this.membersInjector = FamousTeacherDoAuthActivityMembersInjector.create(famousTeacherDoAuthPresenter);
    }

  @Override
  public void inject(FamousTeacherDoAuthActivity famousTeacherDoAuthActivity) {
    // Uses the injector created from the presenter provider, tying the activity to this
    // component's cached presenter.
    this.membersInjector.injectMembers(famousTeacherDoAuthActivity);
  }

  /**
   * Needs both an ItemModule and an AppComponent; build() throws IllegalStateException for
   * whichever is missing, checking the module first.
   */
  public static final class Builder {
    private ItemModule module;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Each call returns a new component, typed as FamousTeacherDoAuthComponent2, with its own set
     * of cached instances.
     */
    public FamousTeacherDoAuthComponent2 build() {
      if (module == null) {
        throw new IllegalStateException(ItemModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new FamousTeacherDoAuthComponent(this);
    }

    public Builder setModule(ItemModule module) {
      // A null module fails immediately with NullPointerException; setting it again replaces the
      // previous value.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each of the six nested providers holds the AppComponent and calls one accessor on every get()
   * without caching, throwing NullPointerException with the given message when the accessor
   * returns null.
   */
  private static class ArmsConfigProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        ArmsConfigProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return provideArmsConfig();
        }

        public IRepositoryManager provideArmsConfig() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return provideGson();
    }

    public Gson provideGson() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the AppComponent's RxErrorHandler as the presenter factory's third argument.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return provideErrorHandler();
    }

    public RxErrorHandler provideErrorHandler() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");

    }

  }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return provideApplication();
        }

        public Application provideApplication() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class HttpClientProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        HttpClientProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return provideHttpClient();
        }

        public ImageLoader provideHttpClient() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * 需要App全局的AppManager参数
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        /**
         * Used on each get() to read appManager().
         */
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return provideAppManager();
        }

        public AppManager provideAppManager() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

}
