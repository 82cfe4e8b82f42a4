/*
 * Wires the dependencies of a DraftActivity. A Builder takes a DraftModule and an AppComponent.
 * The private constructor then runs initialize, which turns them into a chain of providers ending
 * in an ArticleListPresenter. inject passes an activity to a members injector fed by that
 * presenter provider. Services from the AppComponent (AppManager, IRepositoryManager, Gson,
 * Application, RxErrorHandler, ImageLoader) are fetched again on every request. The view, the
 * ArticleCollectModel, the model contract and the presenter are each wrapped in DoubleCheck, so
 * one of each is kept per component.
 */
package com.brivator.bican.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.di.module.mine.DraftModule;
import com.brivator.bican.di.module.mine.DraftModuleModelFactory;
import com.brivator.bican.di.module.mine.DraftModuleViewFactory;
import com.brivator.bican.mvp.contract2.ArticleListContract;
import com.brivator.bican.mvp.model.mine.ArticleCollectModel;
import com.brivator.bican.mvp.model.mine.ArticleCollectModelFactory2;
import com.brivator.bican.mvp.presenter3.ArticleListPresenter;
import com.brivator.bican.mvp.presenter3.ArticleListPresenterFactory;
import com.brivator.bican.mvp.ui.activity.mine.DraftActivity;
import com.brivator.bican.mvp.ui.activity.mine.DraftActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 草稿箱
 */
public final class DaggerDraftComponent implements DraftComponent {
  /**
   * View supplied by DraftModule; the first result is kept and returned on later get() calls.
   */
  private Provider<ArticleListContract.View2> viewContractProvider;

  private Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  /**
   * One ArticleCollectModel per component, created on the first get() call.
   */
  private Provider<ArticleCollectModel> modelProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider;

  /**
   * The same provider instance is handed to both the model factory and the presenter factory.
   */
  private Provider<Application> applicationProvider;

  private Provider<ArticleListContract.Model> modelContractProvider;

  private Provider<ArticleListPresenter> presenterProvider;

  /**
   * This is the only member that inject uses; it is set once in initialize and never replaced.
   */
  private MembersInjector<DraftActivity> injector;

  /**
   * Private, so a component only comes from Builder.build(), which has already rejected a missing
   * module or AppComponent; the assert is checked only when assertions are enabled.
   */
  private DaggerDraftComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns providers in dependency order: each one is created before any factory that takes it,
   * because a field read before assignment is still null and would be passed on as null. Providers
   * needed by one factory, such as the Gson one, stay local.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The module is read now, but the view is only made on the first get().
    this.viewContractProvider = DoubleCheck.provider(DraftModuleViewFactory.create(builder.module));

    this.imageLoaderProvider =
        new Provider<com.jess.arms.integration.AppManager>() {
          // builder.appComponent is copied when initialize runs, so a later setAppComponent call
          // on the same builder does not affect this component.
          private final com.jess.arms.di.component.AppComponent appComponent = builder.appComponent;

          @Override
          public com.jess.arms.integration.AppManager get() {
            // Nothing is cached here: every get() calls appManager() on the app component again,
            // and a null result throws NullPointerException with this message.
            return Preconditions.checkNotNull(
                appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider =
        new Provider<com.jess.arms.integration.IRepositoryManager>() {
          private final com.jess.arms.di.component.AppComponent appComponent = builder.appComponent;

          @Override
          public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(
                appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    Provider<Gson> gsonProvider =
        new Provider<Gson>() {
          private final com.jess.arms.di.component.AppComponent appComponent = builder.appComponent;

          @Override
          public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.applicationProvider =
        new Provider<Application>() {
          private final com.jess.arms.di.component.AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // None of the three AppComponent providers is asked for a value in initialize, so a null
    // service surfaces as NullPointerException only when a get() call reaches it.
    this.modelProvider =
        DoubleCheck.provider(
            ArticleCollectModelFactory2.create(
                MembersInjectors.noOp(), appManagerProvider, gsonProvider, applicationProvider));

    this.modelContractProvider = DoubleCheck.provider(DraftModuleModelFactory.create(builder.module, modelProvider));

    Provider<RxErrorHandler> errorHandlerProvider =
        new Provider<RxErrorHandler>() {
          private final com.jess.arms.di.component.AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.httpHandlerProvider =
        new Provider<com.jess.arms.http.imageloader.ImageLoader>() {
          private final com.jess.arms.di.component.AppComponent appComponent = builder.appComponent;

          @Override
          public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(
                appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Six providers feed the presenter factory; the model contract and view ones return cached
    // objects, while the other four reach the AppComponent on each get().
    this.presenterProvider =
        DoubleCheck.provider(
            ArticleListPresenterFactory.create(
                MembersInjectors.noOp(),
                modelContractProvider,
                viewContractProvider,
                errorHandlerProvider,
                applicationProvider,
                httpHandlerProvider,
                imageLoaderProvider));

    this.injector = DraftActivityMembersInjector.create(presenterProvider);
  }

  /**
   * Repeated calls for different activities share this component's providers, so any presenter
   * reached through presenterProvider is the same cached instance.
   */
  @Override
  public void inject(DraftActivity draftActivity) {
    injector.injectMembers(draftActivity);
  }

  public static final class Builder {
    private DraftModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, so with neither input set the exception names DraftModule. Each
     * call yields a new component with its own cached model and presenter.
     */
    public DraftComponent build() {
      if (module == null) {
        throw new IllegalStateException(DraftModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDraftComponent(this);
    }

    /**
     * Null is rejected with NullPointerException at once; a second call replaces the earlier
     * module.
     */
    public Builder setModule(DraftModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
