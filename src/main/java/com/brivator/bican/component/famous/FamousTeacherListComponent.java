/*
 * Provides the dependency graph for FamousTeacherListFragment. A Builder takes a DetailModule and
 * an AppComponent. initialize() turns AppComponent accessors into providers and builds a
 * DetailModel from them. The DetailModule adapts that model into the FamousTeacherContract model
 * and also supplies the view. Together with further AppComponent values, these create a
 * FamousTeacherPresenter. inject() passes the fragment to a members injector holding the presenter
 * provider. Within one component, DoubleCheck ensures a single model, repository, view and
 * presenter, while the nested AppComponent-backed providers ask the AppComponent again on every
 * get().
 */
package com.brivator.bican.component.famous;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.di.list.DetailDataFactory;
import com.brivator.bican.di.list.DetailModule;
import com.brivator.bican.di.list.DetailViewFactory;
import com.brivator.bican.mvp.famous.FamousTeacherContract;
import com.brivator.bican.model.famous.DetailModel;
import com.brivator.bican.mvp.model.famous.DetailModelFactory;
import com.brivator.bican.mvp.presenter.famous.FamousTeacherPresenter;
import com.brivator.bican.mvp.presenter.famous.FamousTeacherPresenterFactory;
import com.brivator.bican.mvp.ui.fragment.famous.FamousTeacherListFragment;
import com.brivator.bican.mvp.ui.fragment.famous.FamousTeacherListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FamousTeacherListComponent implements FamousTeacherListComponent2 {
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * DetailModel provider, cached and used as the input of the repository provider.
     */
    private Provider<DetailModel> famousTeacherListModel;
    private Provider<FamousTeacherContract.Model> famousTeacherListRepository;
    /**
     * Cached presenter provider, given to the fragment's members injector.
     */
    private Provider<FamousTeacherPresenter> famousTeacherListPresenter;
    private Provider<RxErrorHandler> errorHandlerProvider;
    /**
     * Gives the AppComponent's ImageLoader through HttpClientProvider to the presenter factory.
     */
    private Provider<ImageLoader> httpClientProvider;
    /**
     * Gives the AppComponent's AppManager through AppManagerProvider; the presenter factory takes
     * it last.
     */
    private Provider<AppManager> imageLoaderProvider;
    /**
     * Gives the AppComponent's IRepositoryManager through ArmsConfigProvider to the model factory.
     */
    private Provider<IRepositoryManager> appManagerProvider;
    private Provider<FamousTeacherContract.View2> famousTeacherListCache;
    private MembersInjector<FamousTeacherListFragment> membersInjector;

    /**
     * Called only from build() after both builder fields are confirmed non-null; the assert takes
     * effect only with assertions enabled.
     */
    private FamousTeacherListComponent(Builder builder) {
      assert builder != null;
      initialize(builder);
    }

  public static Builder builder() {
      return new Builder();
    }

    /**
     * Order is significant: every factory keeps the provider reference it receives, so inputs are
     * assigned first; swapping a consumer ahead of its input would pass null. The nested providers
     * here only store the AppComponent.
     */
    private void initialize(final Builder builder) {

      this.appManagerProvider =
          new ArmsConfigProvider(builder.appComponent);

      this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // The DetailModel receives the repository manager, Gson and Application providers and a
        // no-op members injector, so it gets no field injection; DoubleCheck returns the first
        // instance on later get() calls.
        this.famousTeacherListModel =
          DoubleCheck.provider(DetailModelFactory.create(MembersInjectors.noOp(), appManagerProvider, gsonProvider, applicationProvider));
      // The DetailModule converts the cached DetailModel into the FamousTeacherContract.Model,
      // cached once per component.
      this.famousTeacherListRepository =
          DoubleCheck.provider(
              DetailDataFactory.create(
                      builder.module, famousTeacherListModel));
      // The view provider depends only on the module.
      this.famousTeacherListCache =
          DoubleCheck.provider(DetailViewFactory.create(builder.module));
      this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.httpClientProvider = new HttpClientProvider(builder.appComponent);
        this.imageLoaderProvider = new AppManagerProvider(builder.appComponent);

      // Presenter factory order: repository, view, error handler, Application, ImageLoader,
      // AppManager. The cached presenter is shared by all get() calls on this component, and a
      // separately built component has its own.
      this.famousTeacherListPresenter = DoubleCheck.provider(FamousTeacherPresenterFactory.create(MembersInjectors.noOp(), famousTeacherListRepository, famousTeacherListCache, errorHandlerProvider, applicationProvider, httpClientProvider, imageLoaderProvider));
        this.membersInjector = FamousTeacherListFragment_MembersInjector.create(famousTeacherListPresenter);
    }

  @Override
  public void inject(FamousTeacherListFragment famousTeacherListFragment) {
    // Hands the fragment to the injector built around the cached presenter provider.
    this.membersInjector.injectMembers(famousTeacherListFragment);
  }

  /**
   * Both a DetailModule and an AppComponent must be set before build(); a missing module is
   * reported first, and either gap raises IllegalStateException.
   */
  public static final class Builder {
    private DetailModule module;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Returns a new, independent component as FamousTeacherListComponent2 on each call.
     */
    public FamousTeacherListComponent2 build() {
      if (module == null) {
        throw new IllegalStateException(DetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new FamousTeacherListComponent(this);
    }

    public Builder setModule(DetailModule module) {
      // Null fails here with NullPointerException; repeated calls overwrite the module and return
      // this for chaining.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * The six nested providers share one pattern: keep the AppComponent, call one accessor per get()
   * without caching, and throw NullPointerException with the given message on a null result.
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

    /**
     * Its Application goes to both the model and the presenter factories.
     */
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
         * Queried on each get() for appManager().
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
