/*
 * Builds the object graph for TeacherArticleListActivity from a FifthModule and an AppComponent.
 * The Builder creates a FifthModule itself when none was set and rejects a missing AppComponent.
 * initialize() then wires providers: services from the AppComponent are fetched on every request,
 * while the wallet model, the FifthModule model and view bindings and the
 * FamousArticleRewardPresenter are each created once per component through DoubleCheck. inject()
 * passes the activity to ArticleListActivityInjector, which takes the presenter from that cached
 * provider.
 */
package com.brivator.bican.injection.article;

import android.app.Application;

import com.brivator.bican.di.module.main.FifthModule;
import com.brivator.bican.di.module.main.FifthPresenterFactory;
import com.brivator.bican.di.module.main.FifthViewFactory;
import com.brivator.bican.mvp.famous.article.ArticleWalletContract;
import com.brivator.bican.mvp.model.famous.article.FamousTeacherWalletModelFactory;
import com.brivator.bican.mvp.model.famous.article.FamousTeacherWalletModelImpl;
import com.brivator.bican.mvp.famousarticle.presenter.FamousArticleRewardPresenter;
import com.brivator.bican.mvp.famousarticle.presenter.FamousArticleRewardPresenterFactory;
import com.brivator.bican.mvp.ui.activity.famous.article.ArticleListActivityInjector;
import com.brivator.bican.mvp.ui.activity.famous.article.TeacherArticleListActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeacherArticleListComponent implements TeacherArticleListSubcomponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<FamousTeacherWalletModelImpl> teacherArticleModelProvider;

  /**
   * Supplies the ArticleWalletContract model that FifthPresenterFactory builds from the cached
   * wallet model.
   */
  private Provider<ArticleWalletContract.Model> teacherArticlePresenterProvider;

  /**
   * Supplies the ArticleWalletContract View2 taken from the FifthModule through FifthViewFactory.
   */
  private Provider<ArticleWalletContract.View2> rxErrorHandlerModuleProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Delegates to AppComponent.imageLoader() on each request.
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider;

  /**
   * Delegates to AppComponent.appManager() on each request.
   */
  private Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  private Provider<FamousArticleRewardPresenter> presenterProvider;

  private MembersInjector<TeacherArticleListActivity> injector;

  private TeacherArticleListComponent(Builder builder) {
    // The assert runs only when the JVM enables assertions; build() is the only caller and passes
    // itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each AppComponent-backed provider copies builder.appComponent into its own field when it is
    // created and calls the AppComponent on every get(); a null answer throws NullPointerException
    // with this message.
    this.appManagerProvider = new Provider<com.jess.arms.integration.IRepositoryManager>() {
      private final com.jess.arms.di.component.AppComponent appComponent = builder.appComponent;

      @Override
      public com.jess.arms.integration.IRepositoryManager get() {
        return Preconditions.checkNotNull(
            appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.gsonProvider = new Provider<com.google.gson.Gson>() {
      private final com.jess.arms.di.component.AppComponent appComponent = builder.appComponent;

      @Override
      public com.google.gson.Gson get() {
        return Preconditions.checkNotNull(
            appComponent.gson(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.applicationProvider = new Provider<Application>() {
      private final com.jess.arms.di.component.AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            appComponent.application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Ordering matters: create() captures the providers assigned above, and if it were moved
    // earlier it would capture null fields. DoubleCheck builds the wallet model on the first get()
    // and reuses it for every later request.
    this.teacherArticleModelProvider = DoubleCheck.provider(
        FamousTeacherWalletModelFactory.create(
            MembersInjectors.noOp(),
            appManagerProvider,
            gsonProvider,
            applicationProvider));

    // builder.module is never null here, because build() substitutes new FifthModule() when none
    // was given.
    this.teacherArticlePresenterProvider = DoubleCheck.provider(
        FifthPresenterFactory.create(builder.module, teacherArticleModelProvider));

    this.rxErrorHandlerModuleProvider =
        DoubleCheck.provider(FifthViewFactory.create(builder.module));

    this.errorHandlerProvider = new Provider<RxErrorHandler>() {
      private final com.jess.arms.di.component.AppComponent appComponent = builder.appComponent;

      @Override
      public RxErrorHandler get() {
        return Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.httpHandlerProvider = new Provider<com.jess.arms.http.imageloader.ImageLoader>() {
      private final com.jess.arms.di.component.AppComponent appComponent = builder.appComponent;

      @Override
      public com.jess.arms.http.imageloader.ImageLoader get() {
        return Preconditions.checkNotNull(
            appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.imageLoaderProvider = new Provider<com.jess.arms.integration.AppManager>() {
      private final com.jess.arms.di.component.AppComponent appComponent = builder.appComponent;

      @Override
      public com.jess.arms.integration.AppManager get() {
        return Preconditions.checkNotNull(
            appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The six providers are passed in the order the factory expects. Caching means two inject()
    // calls on one component share one FamousArticleRewardPresenter.
    this.presenterProvider = DoubleCheck.provider(
        FamousArticleRewardPresenterFactory.create(
            MembersInjectors.noOp(),
            teacherArticlePresenterProvider,
            rxErrorHandlerModuleProvider,
            errorHandlerProvider,
            applicationProvider,
            httpHandlerProvider,
            imageLoaderProvider));

    this.injector =
        ArticleListActivityInjector.create(presenterProvider);
  }

  @Override
  public void inject(TeacherArticleListActivity activity) {
    injector.injectMembers(activity);
  }

  /**
   * Only the AppComponent is required; setters reject null at once through
   * Preconditions.checkNotNull.
   */
  public static final class Builder {
    private FifthModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public TeacherArticleListSubcomponent build() {
      // A missing module is not an error here: a default FifthModule is created, so a caller that
      // sets only the AppComponent still gets a complete graph.
      if (module == null) {
        this.module = new FifthModule();
      }

      // Without an AppComponent no service provider could work, so build() stops with an
      // IllegalStateException naming the type.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }

      return new TeacherArticleListComponent(this);
    }

    /**
     * Alias for setModule, returning the same Builder for chaining.
     */
    public Builder fifthModule(FifthModule module) {
      return setModule(module);
    }

    /**
     * Only stores the AppComponent by delegating to setAppComponent; it is separate from the
     * component's private initialize(Builder), which runs later in the constructor.
     */
    public Builder initialize(com.jess.arms.di.component.AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    public Builder setModule(FifthModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
