/*
 * Wires the objects that TMineReviewArticleRecommendActivity needs and hands it a ReviewPresenter.
 * A Builder must receive a SpecModule and the shared AppComponent, and build() then runs
 * initialize() once to connect a chain of providers. Framework objects such as the repository
 * manager, Gson, Application, RxErrorHandler, ImageLoader and AppManager are read from the
 * AppComponent by small nested providers each time they are asked for. The model, the module's
 * contract model and view, and the presenter are wrapped in DoubleCheck, so each is created at
 * most once per component instance. inject() delegates to a members injector built from the
 * presenter provider.
 */
package com.brivator.bican.di.recommend;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.di.module.contract.SpecModule;
import com.brivator.bican.di.module.contract.SpecPresenterFactory;
import com.brivator.bican.di.module.contract.SpecViewFactory;
import com.brivator.bican.mvp.contract3.ReviewContract;
import com.brivator.bican.mvp.model.classroom.ReviewModel;
import com.brivator.bican.mvp.model.classroom.ReviewModel_Factory;
import com.brivator.bican.mvp.presenter4.ReviewPresenter;
import com.brivator.bican.mvp.presenter4.ReviewPresenterFactory;
import com.brivator.bican.mvp.ui.activity.recommend.TMineReviewArticleRecommendActivity;
import com.brivator.bican.mvp.ui.activity.recommend.TMineReviewArticleRecommendActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMineReviewArticleRecommendComponent implements MineReviewArticleComponent {
  /**
   * Supplies IRepositoryManager from the AppComponent. It is only passed into the ReviewModel
   * factory.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Holds the DoubleCheck-wrapped factory, not the raw one, so every consumer in this component
   * shares a single ReviewModel.
   */
  private Provider<ReviewModel> mineReviewArticleModelProvider;

  /**
   * Contract model produced by SpecModule through SpecPresenterFactory, built on top of the cached
   * ReviewModel.
   */
  private Provider<ReviewContract.ReviewModel> mineReviewArticleServiceProvider;

  /**
   * Contract view produced by SpecModule through SpecViewFactory. It is cached, so every get()
   * returns the same view object.
   */
  private Provider<ReviewContract.ReviewView> mineReviewArticleAdapterProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Despite its name, this field supplies the ImageLoader taken from appComponent.imageLoader().
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  /**
   * Supplies the AppManager taken from appComponent.appManager().
   */
  private Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  private Provider<ReviewPresenter> presenterProvider;

  /**
   * Assigned last in initialize(). It is the only thing inject() uses.
   */
  private MembersInjector<TMineReviewArticleRecommendActivity> injector;

  private DaggerMineReviewArticleRecommendComponent(Builder builder) {
    // build() is the only caller and always passes its own builder. This assert runs only when
    // assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Usage is setModule and setAppComponent, then build(). Leaving out either setter makes build()
   * throw IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statement order matters here. Each provider field is assigned before a later factory reads it,
   * so moving a line up would pass a still-null field into that factory.
   */
  private void initialize(final Builder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Uncached factory. MembersInjectors.noOp() supplies an injector that does nothing, so the
    // model gets only what the three providers pass in.
    Provider<ReviewModel> tMineReviewArticleModelProvider =
        ReviewModel_Factory.create(
            MembersInjectors.noOp(),
            appManagerProvider,
            gsonProvider,
            applicationProvider);

    // DoubleCheck memoizes the first get(). For example, two get() calls both return the one
    // ReviewModel built on the first call.
    this.mineReviewArticleModelProvider =
        DoubleCheck.provider(tMineReviewArticleModelProvider);

    // Reads the cached field, so the contract model wraps the same shared ReviewModel.
    this.mineReviewArticleServiceProvider =
        DoubleCheck.provider(
            SpecPresenterFactory.create(builder.module, mineReviewArticleModelProvider));

    this.mineReviewArticleAdapterProvider =
        DoubleCheck.provider(SpecViewFactory.create(builder.module));

    // The next three providers are used only by the presenter factory. They must therefore exist
    // before it is created.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // Combines the cached contract model and view with the app-level providers. DoubleCheck makes
    // every get() from this component return the same ReviewPresenter.
    this.presenterProvider =
        DoubleCheck.provider(
            ReviewPresenterFactory.create(
                MembersInjectors.noOp(),
                mineReviewArticleServiceProvider,
                mineReviewArticleAdapterProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                repositoryManagerProvider,
                imageLoaderProvider));

    // Created last because it needs the finished presenterProvider.
    this.injector =
        TMineReviewArticleRecommendActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(TMineReviewArticleRecommendActivity activity) {
    // The injector is always set here, because the private constructor runs initialize() before
    // any instance escapes.
    injector.injectMembers(activity);
  }

  /**
   * Holds the two required inputs. The setters reject null at once, and build() rejects any input
   * that was never set.
   */
  public static final class Builder {
    private SpecModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public MineReviewArticleComponent build() {
      // Fails with the module's canonical class name, so a missing setModule call is reported
      // before any wiring happens.
      if (module == null) {
        throw new IllegalStateException(SpecModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineReviewArticleRecommendComponent(this);
    }

    public Builder setModule(SpecModule module) {
      // Preconditions.checkNotNull throws NullPointerException on null. Calling this again
      // replaces the earlier module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Keeps the AppComponent and defers to it on each get(). Nothing is cached, so the component
   * decides whether the same object comes back.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Each call goes to appComponent.repositoryManager(). A null result throws
     * NullPointerException with this message instead of being handed on.
     */
    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
   * Passed both to the model factory and to the presenter factory, so each receives the
   * AppComponent's Application.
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
   * Used only by the presenter. Like the other nested providers, a null from the component throws
   * rather than being injected.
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
   * Returns appComponent.imageLoader(). This is the type stored in repositoryManagerProvider.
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
   * Returns appComponent.appManager(). This is the type stored in imageLoaderProvider.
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
