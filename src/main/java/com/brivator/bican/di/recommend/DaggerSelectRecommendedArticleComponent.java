/*
 * Prepares the graph behind TSelectRecommedArticleActivity and sets a RecommendArticlePresenter on
 * it. The Builder needs a TagModule and the shared AppComponent, after which build() runs
 * initialize() once to link every provider. Nested provider classes fetch app-wide objects from
 * the AppComponent on each request. The RecommendArticleModel, the TagModule's contract model and
 * view, and the presenter are DoubleCheck-cached, so each is created at most once per component.
 * The cached model feeds the contract model, which joins the contract view and app-level providers
 * in the presenter factory. That presenter provider in turn backs the members injector used by
 * inject().
 */
package com.brivator.bican.di.recommend;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.di.module.contract.TagModule;
import com.brivator.bican.di.module.contract.TagPresenterFactory;
import com.brivator.bican.di.module.contract.TagViewFactory;
import com.brivator.bican.mvp.contract3.RecommendArticleContract;
import com.brivator.bican.mvp.model.classroom.RecommendArticleModel;
import com.brivator.bican.mvp.model.classroom.RecommendArticleModel_Factory;
import com.brivator.bican.mvp.presenter4.RecommendArticlePresenter;
import com.brivator.bican.mvp.presenter4.RecommendArticlePresenterFactory;
import com.brivator.bican.mvp.ui.activity.recommend.TSelectRecommedArticleActivity;
import com.brivator.bican.mvp.ui.activity.recommend.TSelectRecommedArticleActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSelectRecommendedArticleComponent implements SelectRecommendArticleComponent {
  /**
   * IRepositoryManager source for the RecommendArticleModel factory.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Field for the cached model provider. initialize() declares a local of the same name.
   */
  private Provider<RecommendArticleModel> selectRecommendedArticleModelProvider;

  /**
   * RecommendArticleModel contract built by TagModule through TagPresenterFactory, on top of the
   * cached concrete model.
   */
  private Provider<RecommendArticleContract.RecommendArticleModel> selectRecommendedArticleApiProvider;

  /**
   * Contract view built by TagModule through TagViewFactory. It is cached, so the same view is
   * handed out each time.
   */
  private Provider<RecommendArticleContract.RecommendArticleView> selectRecommendedArticleAdapterProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Carries an ImageLoader provider backed by appComponent.imageLoader().
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  /**
   * Carries an AppManager provider backed by appComponent.appManager().
   */
  private Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  private Provider<RecommendArticlePresenter> presenterProvider;

  /**
   * Assigned as the last wiring step and used only by inject().
   */
  private MembersInjector<TSelectRecommedArticleActivity> injector;

  private DaggerSelectRecommendedArticleComponent(Builder builder) {
    // Reached only from build() with that builder. The check runs only when assertions are
    // enabled.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Set both the module and the AppComponent, then call build(). An unset value throws
   * IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order. Reordering so that a factory reads a field before its
   * assignment would pass null into that factory.
   */
  private void initialize(final Builder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Shadows the field. In the next statement the unqualified name is this raw, uncached factory.
    Provider<RecommendArticleModel> selectRecommendedArticleModelProvider =
        RecommendArticleModel_Factory.create(
            MembersInjectors.noOp(),
            appManagerProvider,
            gsonProvider,
            applicationProvider);

    // DoubleCheck stores the first result. For example, the contract model and any other caller of
    // get() receive the same RecommendArticleModel.
    this.selectRecommendedArticleModelProvider =
        DoubleCheck.provider(selectRecommendedArticleModelProvider);

    // The explicit this. reads the cached field, so the TagModule contract wraps the shared model,
    // not a fresh one.
    this.selectRecommendedArticleApiProvider =
        DoubleCheck.provider(
            TagPresenterFactory.create(
                builder.module, this.selectRecommendedArticleModelProvider));

    this.selectRecommendedArticleAdapterProvider =
        DoubleCheck.provider(TagViewFactory.create(builder.module));

    // These three are consumed only by the presenter factory.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // noOp() adds no member injection. Caching keeps one RecommendArticlePresenter for the
    // component's lifetime.
    this.presenterProvider =
        DoubleCheck.provider(
            RecommendArticlePresenterFactory.create(
                MembersInjectors.noOp(),
                selectRecommendedArticleApiProvider,
                selectRecommendedArticleAdapterProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                repositoryManagerProvider,
                imageLoaderProvider));

    // Must run after presenterProvider is set, since it takes that provider.
    this.injector =
        TSelectRecommedArticleActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(TSelectRecommedArticleActivity activity) {
    // Relies on the injector from initialize(), which the constructor has always run.
    injector.injectMembers(activity);
  }

  /**
   * Holds the TagModule and AppComponent until build() checks them.
   */
  public static final class Builder {
    private TagModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public SelectRecommendArticleComponent build() {
      // The missing-module case is reported first, by TagModule's canonical name.
      if (module == null) {
        throw new IllegalStateException(TagModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        // Checked second, with the AppComponent's canonical name in the message.
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectRecommendedArticleComponent(this);
    }

    public Builder setModule(TagModule module) {
      // Null is rejected at call time with NullPointerException. A later call replaces the stored
      // module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Routes the AppComponent's repository manager into the model factory.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Not cached; appComponent.repositoryManager() is asked again on each request, and null is
     * turned into NullPointerException.
     */
    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Queries appComponent.gson() on every get(). A null result throws NullPointerException with the
   * message shown.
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
   * Used by both the model and the presenter. Each call returns whatever
   * appComponent.application() gives, provided it is not null.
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
   * Hands out appComponent.rxErrorHandler() uncached. Null is rejected with NullPointerException.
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
   * Produces appComponent.imageLoader() and backs repositoryManagerProvider.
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
   * Produces appComponent.appManager() and backs imageLoaderProvider.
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
