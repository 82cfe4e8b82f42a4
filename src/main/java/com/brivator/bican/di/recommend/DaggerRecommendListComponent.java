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

/**
 * Wires TRecommendListActivity. Scoped objects live as long as this component instance: building
 * another component yields a separate model and presenter.
 */
public final class DaggerRecommendListComponent implements RecommendListComponent {
  private Provider<com.jess.arms.b.f> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RecommendModel> recommendListModelProvider;

  private Provider<RecommendContract.RecommendModel> recommendListApiProvider;

  private Provider<RecommendContract.RecommendView> recommendListAdapterProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.a.c> repositoryManagerProvider;

  private Provider<com.jess.arms.b.c> imageLoaderProvider;

  private Provider<RecommendedArticlePresenter> presenterProvider;

  private MembersInjector<TRecommendListActivity> injector;

  /**
   * Reached only through Builder.build(), after both required inputs were checked.
   */
  private DaggerRecommendListComponent(Builder builder) {
    // Evaluated only with assertions enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned strictly before use, because each factory stores the provider
   * references it is handed. A field still null at that moment would stay null inside the factory.
   */
  private void initialize(final Builder builder) {

    // Plain delegates that forward each get() to appComponent with no caching. A null answer
    // throws when first requested, not during this setup.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // This local shadows the field of the same name and holds the unmemoized factory.
    Provider<RecommendModel> recommendListModelProvider =
        RecommendModel_Factory.create(
            MembersInjectors.noOp(),
            appManagerProvider,
            gsonProvider,
            applicationProvider);

    this.recommendListModelProvider =
        DoubleCheck.provider(recommendListModelProvider);

    // The explicit this. selects the memoized field. Without it the unwrapped local would be
    // handed to the module instead.
    this.recommendListApiProvider =
        DoubleCheck.provider(
            ReviewPresenterFactory.create(builder.module, this.recommendListModelProvider));

    this.recommendListAdapterProvider =
        DoubleCheck.provider(ReviewViewFactory.create(builder.module));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // Memoized, so all activities injected through this component share a single presenter and,
    // through it, a single model.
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

    this.injector =
        TRecommendListActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(TRecommendListActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private ReviewModule module;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException naming the missing class if either input was never
     * set. Repeated calls produce independent components.
     */
    public RecommendListComponent build() {
      if (module == null) {
        throw new IllegalStateException(ReviewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerRecommendListComponent(this);
    }

    /**
     * An explicit null throws NullPointerException here, so only a forgotten call reaches the
     * check in build().
     */
    public Builder setModule(ReviewModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.b.f> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Queried on every request; a null from appComponent.b() throws NullPointerException with this
     * message instead of being injected.
     */
    @Override
    public com.jess.arms.b.f get() {
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<com.jess.arms.http.a.c> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RepositoryManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.a.c get() {
      return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.b.c> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.c get() {
      return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
