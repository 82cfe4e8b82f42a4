/*
 * Wires the dependencies of a FocusListFragment. Builder.build() requires a FocusListModule and an
 * AppComponent and then constructs the component. Its initialize method builds a FocusListModel
 * from AppComponent services, a model contract and view from the module, and a FocusPresenter from
 * those plus further AppComponent services. inject gives the fragment to a members injector
 * created from the presenter provider. The model, model contract, view and presenter are made once
 * per component through DoubleCheck; each AppComponent service is fetched again whenever asked
 * for.
 */
package com.brivator.bican.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.di.module.mine.FocusListModule;
import com.brivator.bican.di.module.mine.FocusListModuleModelFactory;
import com.brivator.bican.di.module.mine.FocusListModuleViewFactory;
import com.brivator.bican.mvp.contract2.FocusListContract;
import com.brivator.bican.mvp.model.mine.FocusListModel;
import com.brivator.bican.mvp.model.mine.FocusListModelFactory;
import com.brivator.bican.mvp.presenter3.FocusPresenter;
import com.brivator.bican.mvp.presenter3.FocusPresenterFactory;
import com.brivator.bican.mvp.ui.fragment.mine.FocusListFragment;
import com.brivator.bican.mvp.ui.fragment.mine.FocusListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 关注列表组件
 */
public final class DaggerFocusListComponent implements FocusListComponent {
  /**
   * Made by FocusListModule from modelProvider, then kept.
   */
  private Provider<FocusListContract.Model> modelContractProvider;

  private Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  /**
   * One FocusListModel per component, created on first get().
   */
  private Provider<FocusListModel> modelProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider;

  /**
   * Shared by the model factory and the presenter factory.
   */
  private Provider<Application> applicationProvider;

  /**
   * Returns the same FocusPresenter after its first creation.
   */
  private Provider<FocusPresenter> presenterProvider;

  /**
   * View from FocusListModule, kept after first creation.
   */
  private Provider<FocusListContract.View2> viewContractProvider;

  private MembersInjector<FocusListFragment> injector;

  /**
   * Only Builder.build() calls this, after its null checks; the assert only applies with
   * assertions enabled.
   */
  private DaggerFocusListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before the factory call that reads it, since an unassigned field is
   * still null. Independent steps can sit in another order, as the view placement below shows.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.imageLoaderProvider =
        new Provider<com.jess.arms.integration.AppManager>() {
          // The AppComponent is captured from the builder when initialize runs; later changes to
          // the builder do not reach it.
          private final com.jess.arms.di.component.AppComponent appComponent = builder.appComponent;

          @Override
          public com.jess.arms.integration.AppManager get() {
            // This is not cached: appManager() is called again on every get(), and a null result
            // throws NullPointerException.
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

    // None of the AppComponent providers is asked for a value here, so a null service only shows
    // up as NullPointerException when a get() call reaches it.
    this.modelProvider =
        DoubleCheck.provider(
            FocusListModelFactory.create(
                MembersInjectors.noOp(), appManagerProvider, gsonProvider, applicationProvider));

    this.modelContractProvider = DoubleCheck.provider(FocusListModuleModelFactory.create(builder.module, modelProvider));

    // Assigned after the model contract; it depends only on the module, so its one requirement is
    // to precede the presenter factory call.
    this.viewContractProvider = DoubleCheck.provider(FocusListModuleViewFactory.create(builder.module));

    // Kept local, as only the presenter factory uses it.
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

    // Two of the six providers return cached objects (model contract, view); the other four call
    // the AppComponent on every get().
    this.presenterProvider =
        DoubleCheck.provider(
            FocusPresenterFactory.create(
                MembersInjectors.noOp(),
                modelContractProvider,
                viewContractProvider,
                errorHandlerProvider,
                applicationProvider,
                httpHandlerProvider,
                imageLoaderProvider));

    // Created last, from the finished presenter provider.
    this.injector = FocusListFragment_MembersInjector.create(presenterProvider);
  }

  /**
   * Several fragments injected by one component share its cached presenter provider.
   */
  @Override
  public void inject(FocusListFragment focusListFragment) {
    injector.injectMembers(focusListFragment);
  }

  /**
   * Keeps the module and AppComponent until build(); setters return the builder for chaining.
   */
  public static final class Builder {
    private FocusListModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent, so with both unset the message names
     * FocusListModule; each call returns a new component.
     */
    public FocusListComponent build() {
      if (module == null) {
        throw new IllegalStateException(FocusListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFocusListComponent(this);
    }

    /**
     * Null fails at once with NullPointerException; a repeat call replaces the module.
     */
    public Builder setModule(FocusListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Same null check as setModule; the stored value is read by build().
     */
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
