/*
 * Builds and injects the object graph for FamousTeacherDetailActivity. Its Builder requires a
 * ListModule and an AppComponent. initialize() first wraps AppComponent accessors in providers and
 * uses them to make a FamousTeacherDetailModel. The ListModule then turns that model into the
 * FamousDetailContract model and also supplies the view; these feed a FamousArticlePresenter.
 * inject() passes the activity to a members injector that holds the presenter provider. Per
 * component, the model, repository, view and presenter are each created once through DoubleCheck,
 * whereas the AppComponent-backed providers call the AppComponent on every get().
 */
package com.brivator.bican.component.famous;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.di.list.ListDataFactory;
import com.brivator.bican.di.list.ListModule;
import com.brivator.bican.di.list.ListViewFactory;
import com.brivator.bican.mvp.famous.FamousDetailContract;
import com.brivator.bican.model.famous.FamousTeacherDetailModel;
import com.brivator.bican.mvp.model.famous.FamousTeacherDetailModelFactory;
import com.brivator.bican.mvp.presenter.famous.FamousArticlePresenter;
import com.brivator.bican.mvp.presenter.famous.FamousArticlePresenterFactory;
import com.brivator.bican.mvp.ui.activity.famous.FamousTeacherDetailActivity;
import com.brivator.bican.mvp.ui.activity.famous.FamousTeacherDetailActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FamousTeacherDetailComponent implements FamousTeacherDetailComponent2 {
    /**
     * DoubleCheck-wrapped model provider, created on first demand and shared with the repository
     * provider.
     */
    private Provider<FamousTeacherDetailModel> famousTeacherDetailModel;
    private Provider<RxErrorHandler> errorHandlerProvider;
    /**
     * Produces the AppComponent's ImageLoader through HttpClientProvider for the presenter's
     * ImageLoader parameter.
     */
    private Provider<ImageLoader> httpClientProvider;
    /**
     * Produces the AppComponent's AppManager through AppManagerProvider; the presenter factory
     * receives it last.
     */
    private Provider<AppManager> imageLoaderProvider;
    private Provider<FamousArticlePresenter> famousTeacherDetailPresenter;
    private Provider<Application> applicationProvider;
    private Provider<FamousDetailContract.View2> famousTeacherDetailCache;
    private Provider<FamousDetailContract.Model> famousTeacherDetailRepository;
    /**
     * Produces the AppComponent's IRepositoryManager through ArmsConfigProvider for the model
     * factory.
     */
    private Provider<IRepositoryManager> appManagerProvider;
    private Provider<Gson> gsonProvider;
    private MembersInjector<FamousTeacherDetailActivity> membersInjector;

    /**
     * Only build() calls this, after verifying both builder fields, so initialize() may use them
     * directly; the assert is active only when assertions are enabled.
     */
    private FamousTeacherDetailComponent(Builder builder) {
      assert builder != null;
      initialize(builder);
    }

  public static Builder builder() {
      return new Builder();
    }

    /**
     * Assignment order follows the dependencies: a factory keeps the provider reference it is
     * given, so any provider used as input must be assigned on an earlier line or the factory
     * would receive null.
     */
    private void initialize(final Builder builder) {

      this.appManagerProvider =
          new ArmsConfigProvider(builder.appComponent);

      this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // A no-op members injector means the model gets no field injection; its inputs are the
        // repository manager, Gson and Application providers, and DoubleCheck keeps the first
        // instance for later get() calls.
        this.famousTeacherDetailModel =
          DoubleCheck.provider(FamousTeacherDetailModelFactory.create(MembersInjectors.noOp(), appManagerProvider, gsonProvider, applicationProvider));
      // The ListModule adapts the cached model into the FamousDetailContract.Model, cached so the
      // component serves one repository.
      this.famousTeacherDetailRepository =
          DoubleCheck.provider(
              ListDataFactory.create(
                      builder.module, famousTeacherDetailModel));
      // Only the module is needed for the view.
      this.famousTeacherDetailCache =
          DoubleCheck.provider(ListViewFactory.create(builder.module));
      this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.httpClientProvider = new HttpClientProvider(builder.appComponent);
        this.imageLoaderProvider = new AppManagerProvider(builder.appComponent);

      // Argument order for the presenter factory: repository, view, error handler, Application,
      // ImageLoader, AppManager; once cached, the presenter is reused by every later get() on this
      // component.
      this.famousTeacherDetailPresenter = DoubleCheck.provider(FamousArticlePresenterFactory.create(MembersInjectors.noOp(), famousTeacherDetailRepository, famousTeacherDetailCache, errorHandlerProvider, applicationProvider, httpClientProvider, imageLoaderProvider));
        this.membersInjector = FamousTeacherDetailActivityMembersInjector.create(famousTeacherDetailPresenter);
    }

  @Override
  public void inject(FamousTeacherDetailActivity famousTeacherDetailActivity) {
    // The injector was built from the presenter provider, so injection draws on this component's
    // cached presenter.
    this.membersInjector.injectMembers(famousTeacherDetailActivity);
  }

  /**
   * Collects the ListModule and AppComponent; build() throws IllegalStateException naming the
   * module when it is absent, and otherwise names AppComponent if that is absent.
   */
  public static final class Builder {
    private ListModule module;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Each call yields an independent component with its own cached graph, typed as
     * FamousTeacherDetailComponent2.
     */
    public FamousTeacherDetailComponent2 build() {
      if (module == null) {
        throw new IllegalStateException(ListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new FamousTeacherDetailComponent(this);
    }

    public Builder setModule(ListModule module) {
      // Rejects null at once with NullPointerException and returns the builder for chaining; a
      // second call overwrites the earlier module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // Same null rule as setModule; the AppComponent is shared by every nested provider created
      // in initialize().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Like the other five nested providers, this one stores the AppComponent and reads one accessor
   * per get(), throwing NullPointerException with the given message if that accessor returns null.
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

  /**
   * Not cached: each get() asks the AppComponent for its Gson again.
   */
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
         * Read on every get() to obtain appManager().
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
