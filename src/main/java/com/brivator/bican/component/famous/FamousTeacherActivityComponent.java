/*
 * Wires the objects FamousTeacherActivity needs. A Builder collects a SearchModule and an
 * AppComponent, and build() creates the component. initialize() feeds AppComponent-backed
 * providers into a FamousTeacherModel, passes that model through the module to get the
 * BannerContract model, takes the BannerContract view from the module, and combines them into a
 * BannerListPresenter. inject() hands the activity to a members injector built around that
 * presenter provider. DoubleCheck makes the model, repository, view and presenter each once per
 * component; the six nested providers query the AppComponent again on every get().
 */
package com.brivator.bican.component.famous;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.di.list.SearchDataFactory;
import com.brivator.bican.di.list.SearchModule;
import com.brivator.bican.di.list.SearchViewFactory;
import com.brivator.bican.mvp.famous.BannerContract;
import com.brivator.bican.model.famous.FamousTeacherModel;
import com.brivator.bican.mvp.presenter.famous.BannerListPresenter;
import com.brivator.bican.mvp.presenter.famous.BannerListPresenterFactory;
import com.brivator.bican.mvp.ui.activity.famous.FamousTeacherActivity;
import com.brivator.bican.mvp.ui.activity.famous.FamousTeacherActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FamousTeacherActivityComponent implements FamousTeacherComponent {
    private Provider<Application> applicationProvider;
    /**
     * Yields the AppComponent's ImageLoader through HttpClientProvider; it fills the ImageLoader
     * slot of the presenter factory, right after the Application provider.
     */
    private Provider<ImageLoader> httpClientProvider;
    /**
     * Cached presenter provider; it is the only provider the members injector receives.
     */
    private Provider<BannerListPresenter> famousTeacherPresenter;
    private Provider<BannerContract.View2> famousTeacherCache;
    private Provider<FamousTeacherModel> famousTeacherModel;
    /**
     * Yields the AppComponent's IRepositoryManager through ArmsConfigProvider; it is the first
     * provider the model factory receives.
     */
    private Provider<IRepositoryManager> appManagerProvider;
    private Provider<BannerContract.Model> famousTeacherRepository;
    /**
     * Yields the AppComponent's AppManager through AppManagerProvider; it is the last argument of
     * the presenter factory.
     */
    private Provider<AppManager> imageLoaderProvider;
    private Provider<Gson> gsonProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private MembersInjector<FamousTeacherActivity> membersInjector;

    /**
     * Reached only from Builder.build(), which has already checked that the module and
     * AppComponent are set, so initialize() reads both without its own null checks; the assert
     * runs only when the runtime has assertions enabled.
     */
    private FamousTeacherActivityComponent(Builder builder) {
      assert builder != null;
      initialize(builder);
    }

  public static Builder builder() {
      return new Builder();
    }

    /**
     * Steps run in dependency order because each factory call captures the provider object the
     * field holds at that moment; moving a consumer above the line that assigns its input would
     * pass it null. The nested providers only store the AppComponent here and query it when get()
     * is called.
     */
    private void initialize(final Builder builder) {

      this.appManagerProvider =
          new ArmsConfigProvider(builder.appComponent);

      this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // The model gets the repository manager, Gson and Application providers plus a no-op
        // members injector, so no field injection runs on it; DoubleCheck creates it on the first
        // get() and returns that same object afterwards.
        this.famousTeacherModel =
          DoubleCheck.provider(
          com.brivator.bican.mvp.model.famous.FamousTeacherModelFactory.create(
      MembersInjectors.noOp(),
      appManagerProvider,
      gsonProvider,
              applicationProvider));
      // The module turns the cached model into the BannerContract.Model the presenter consumes;
      // caching means one repository per component.
      this.famousTeacherRepository =
          DoubleCheck.provider(
              SearchDataFactory.create(
                      builder.module, famousTeacherModel));
      // The view depends on the module alone, not on any AppComponent provider.
      this.famousTeacherCache =
          DoubleCheck.provider(SearchViewFactory.create(builder.module));
      this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.httpClientProvider = new HttpClientProvider(builder.appComponent);
        this.imageLoaderProvider = new AppManagerProvider(builder.appComponent);

      // The factory takes its arguments in a fixed order: repository, view, error handler,
      // Application, ImageLoader, AppManager. Two get() calls on this provider return the same
      // presenter, while a component from a second build() call holds its own.
      this.famousTeacherPresenter = DoubleCheck.provider(BannerListPresenterFactory.create(MembersInjectors.noOp(), famousTeacherRepository, famousTeacherCache, errorHandlerProvider, applicationProvider, httpClientProvider, imageLoaderProvider));
        this.membersInjector = FamousTeacherActivityMembersInjector.create(famousTeacherPresenter);
    }

  @Override
  public void inject(FamousTeacherActivity famousTeacherActivity) {
    // Delegates to the injector created in initialize(), so the activity draws from this
    // component's cached graph.
    this.membersInjector.injectMembers(famousTeacherActivity);
  }

  /**
   * Both inputs are required. The setters may be called in any order, and calling one again
   * replaces its value. build() throws IllegalStateException when either input is missing, and it
   * reports the module first if both are missing.
   */
  public static final class Builder {
    private SearchModule module;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Every call constructs a fresh component with its own cached model, repository, view and
     * presenter, returned as the FamousTeacherComponent interface.
     */
    public FamousTeacherComponent build() {
      if (module == null) {
        throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new FamousTeacherActivityComponent(this);
    }

    public Builder setModule(SearchModule module) {
      // A null argument fails here with NullPointerException rather than later in build();
      // returning this allows chained setters.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each nested provider keeps only the AppComponent and calls one of its accessors on every
   * get(), without caching, throwing NullPointerException with the given message if that accessor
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
         * Consulted on each get() to fetch appManager().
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
