/*
 * Builds the injection graph for TRecommendListActivity, ending in a RecommendedArticlePresenter
 * set on the activity. The Builder requires a ReviewModule and the app-wide AppComponent, and
 * build() then wires every provider once in initialize(). App-level dependencies are fetched from
 * the AppComponent on each request by nested provider classes. The RecommendModel, the module's
 * RecommendContract model and view, and the presenter are each cached with DoubleCheck, so each
 * exists once per component. The model feeds the contract model, the contract model and view feed
 * the presenter, and the presenter provider feeds the members injector used by inject().
 */
package com.brivator.bican.di.recommend;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.di.module.contract.ReviewModule;
import com.brivator.bican.di.module.contract.ReviewPresenterFactory;
import com.brivator.bican.di.module.contract.ReviewViewFactory;
import com.brivator.bican.mvp.contract3.RecommendContract;
import com.brivator.bican.mvp.model.classroom.RecommendModel;
import com.brivator.bican.mvp.model.classroom.RecommendModel_Factory;
import com.brivator.bican.mvp.presenter4.RecommendedArticlePresenter;
import com.brivator.bican.mvp.presenter4.RecommendedArticlePresenterFactory;
import com.brivator.bican.mvp.ui.activity.recommend.TRecommendListActivity;
import com.brivator.bican.mvp.ui.activity.recommend.TRecommendListActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerRecommendListComponent implements RecommendListComponent {
  /**
   * Supplies IRepositoryManager for the model factory only.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Field holding the cached RecommendModel provider. A local variable in initialize() has the
   * same name.
   */
  private Provider<RecommendModel> recommendListModelProvider;

  /**
   * Contract model from ReviewModule via ReviewPresenterFactory, layered on the cached
   * RecommendModel.
   */
  private Provider<RecommendContract.RecommendModel> recommendListApiProvider;

  /**
   * Contract view from ReviewModule via ReviewViewFactory. It is cached, so one view object is
   * reused.
   */
  private Provider<RecommendContract.RecommendView> recommendListAdapterProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Holds an ImageLoader provider, read from appComponent.imageLoader().
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  /**
   * Holds an AppManager provider, read from appComponent.appManager().
   */
  private Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  private Provider<RecommendedArticlePresenter> presenterProvider;

  /**
   * Built from presenterProvider at the end of initialize(). inject() relies on it.
   */
  private MembersInjector<TRecommendListActivity> injector;

  private DaggerRecommendListComponent(Builder builder) {
    // Only build() constructs this class and it passes its own builder. The assert has effect only
    // with assertions enabled.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Callers must set both the module and the AppComponent before build(), or build() throws
   * IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps run top to bottom. Any field that a factory reads must already be assigned, or null
   * would be passed in.
   */
  private void initialize(final Builder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // This local shadows the field of the same name. Unqualified uses on the next statement
    // therefore mean the uncached factory.
    Provider<RecommendModel> recommendListModelProvider =
        RecommendModel_Factory.create(
            MembersInjectors.noOp(),
            appManagerProvider,
            gsonProvider,
            applicationProvider);

    // Wraps the local factory in DoubleCheck and stores it in the field. For example, after this,
    // repeated get() calls all yield the RecommendModel from the first call.
    this.recommendListModelProvider =
        DoubleCheck.provider(recommendListModelProvider);

    // The this. qualifier selects the cached field, so the contract model shares the single
    // RecommendModel rather than the raw factory.
    this.recommendListApiProvider =
        DoubleCheck.provider(
            ReviewPresenterFactory.create(builder.module, this.recommendListModelProvider));

    this.recommendListAdapterProvider =
        DoubleCheck.provider(ReviewViewFactory.create(builder.module));

    // These three providers serve only the presenter factory below.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // noOp() means no extra member injection on the presenter. DoubleCheck keeps one
    // RecommendedArticlePresenter per component.
    this.presenterProvider =
        DoubleCheck.provider(
            RecommendedArticlePresenterFactory.create(
                MembersInjectors.noOp(),
                recommendListApiProvider,
                recommendListAdapterProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                repositoryManagerProvider,
                imageLoaderProvider));

    // Must follow presenterProvider, which it receives.
    this.injector =
        TRecommendListActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(TRecommendListActivity activity) {
    // Delegates to the injector prepared in initialize(), which has always run by the time this is
    // reachable.
    injector.injectMembers(activity);
  }

  /**
   * Collects the ReviewModule and AppComponent. Both are mandatory.
   */
  public static final class Builder {
    private ReviewModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public RecommendListComponent build() {
      // Reported by the module's canonical class name, and checked before the AppComponent.
      if (module == null) {
        throw new IllegalStateException(ReviewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRecommendListComponent(this);
    }

    public Builder setModule(ReviewModule module) {
      // Rejects null immediately with NullPointerException. A repeat call overwrites the previous
      // module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Same null rule as setModule. The stored component backs all six nested providers.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges the AppComponent's repository manager into the provider chain used by the model
   * factory.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Queried on every request; a null from appComponent.repositoryManager() throws
     * NullPointerException with this message instead of being injected.
     */
    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Looks up Gson from the AppComponent on each get(). A null result throws NullPointerException
   * with the shown message.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by both the model and presenter factories. It returns appComponent.application() on every
   * call.
   */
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

  /**
   * Calls appComponent.rxErrorHandler() each time with no caching. A null result is rejected with
   * NullPointerException.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns appComponent.imageLoader(). This class backs the field named
   * repositoryManagerProvider.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns appComponent.appManager(). This class backs the field named imageLoaderProvider.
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
}
