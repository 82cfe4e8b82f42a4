/*
 * Wires the dependencies of an EditPhoneActivity. A Builder must receive an EditPhoneModule and an
 * AppComponent. build() then calls the private constructor, whose initialize method chains
 * providers from the module's view and the AppComponent's services through a UserLoginModel and
 * model contract up to a BindMobilePresenter. inject passes the activity to a members injector
 * created from that presenter provider. DoubleCheck keeps one view, model, model contract and
 * presenter per component; the AppComponent services are looked up again on each request.
 */
package com.brivator.bican.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.di.module.mine.EditPhoneModule;
import com.brivator.bican.di.module.mine.EditPhoneModuleModelFactory;
import com.brivator.bican.di.module.mine.EditPhoneModuleViewFactory;
import com.brivator.bican.mvp.contract2.AccountContract;
import com.brivator.bican.mvp.model.mine.UserLoginModel;
import com.brivator.bican.mvp.model.mine.UserLoginModelFactory;
import com.brivator.bican.mvp.presenter3.BindMobilePresenter;
import com.brivator.bican.mvp.presenter3.BindMobilePresenterFactory;
import com.brivator.bican.mvp.ui.activity.mine.EditPhoneActivity;
import com.brivator.bican.mvp.ui.activity.mine.EditPhoneActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 绑定手机号
 */
public final class DaggerEditPhoneComponent implements EditPhoneComponent {
  /**
   * Declared first but assigned last among the providers, since the presenter depends on all the
   * others.
   */
  private Provider<BindMobilePresenter> presenterProvider;

  /**
   * View from EditPhoneModule, kept after its first creation.
   */
  private Provider<AccountContract.View2> viewContractProvider;

  /**
   * Model contract made by EditPhoneModule from modelProvider; kept once made.
   */
  private Provider<AccountContract.Model> modelContractProvider;

  private Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  private Provider<UserLoginModel> modelProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider;

  /**
   * Fed to both the UserLoginModel factory and the presenter factory.
   */
  private Provider<Application> applicationProvider;

  private MembersInjector<EditPhoneActivity> injector;

  /**
   * Private: instances come only from Builder.build(), after both inputs pass its checks; the
   * assert only fires with assertions enabled.
   */
  private DaggerEditPhoneComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Typical use is builder().setModule(...).setAppComponent(...).build(), then inject(activity).
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Field declaration order does not matter, but assignment order does: a provider assigned after
   * a factory read it would have been passed as null. Each step here only reads fields set above
   * it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.viewContractProvider = DoubleCheck.provider(EditPhoneModuleViewFactory.create(builder.module));

    this.imageLoaderProvider =
        new Provider<com.jess.arms.integration.AppManager>() {
          // Reads builder.appComponent once, at initialize time; a different AppComponent set on
          // the builder afterwards is not seen here.
          private final com.jess.arms.di.component.AppComponent appComponent = builder.appComponent;

          @Override
          public com.jess.arms.integration.AppManager get() {
            // appManager() is called on every get() without caching. A null result throws
            // NullPointerException with the message below.
            return Preconditions.checkNotNull(
                appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Kept local because only the model factory uses it; like the others, it calls the
    // AppComponent on every get().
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

    // The model is built once per component from the repositoryManager(), gson() and application()
    // providers declared above. No member injection runs on it.
    this.modelProvider =
        DoubleCheck.provider(
            UserLoginModelFactory.create(
                MembersInjectors.noOp(), appManagerProvider, gsonProvider, applicationProvider));

    // modelProvider was assigned just above, so the module factory receives the cached provider,
    // not null.
    this.modelContractProvider = DoubleCheck.provider(EditPhoneModuleModelFactory.create(builder.module, modelProvider));

    // Only the presenter factory takes this provider.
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

    // Of the six providers given here, two return cached objects (model contract and view) and
    // four reach the AppComponent on every get().
    this.presenterProvider =
        DoubleCheck.provider(
            BindMobilePresenterFactory.create(
                MembersInjectors.noOp(),
                modelContractProvider,
                viewContractProvider,
                errorHandlerProvider,
                applicationProvider,
                httpHandlerProvider,
                imageLoaderProvider));

    // Needs presenterProvider, so it is created after it.
    this.injector = EditPhoneActivityMembersInjector.create(presenterProvider);
  }

  /**
   * One component can inject several activities; all share the component's cached presenter
   * provider.
   */
  @Override
  public void inject(EditPhoneActivity editPhoneActivity) {
    injector.injectMembers(editPhoneActivity);
  }

  /**
   * Holds the module and AppComponent between setter calls and build().
   */
  public static final class Builder {
    private EditPhoneModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so with both unset the message names EditPhoneModule. Each call
     * creates a separate component.
     */
    public EditPhoneComponent build() {
      if (module == null) {
        throw new IllegalStateException(EditPhoneModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditPhoneComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException; calling it again overwrites the module.
     */
    public Builder setModule(EditPhoneModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Null is rejected the same way; returns this for chaining.
     */
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
