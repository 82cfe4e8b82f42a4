/*
 * Builds the object graph for HelpGetWeiboUIDActivity. A Builder collects a SixthModule and an
 * AppComponent, build() checks both, and initialize() wires providers in dependency order.
 * Providers for the repository manager, Gson, Application, RxErrorHandler, ImageLoader and
 * AppManager ask the AppComponent on every get(). The FamousCommonModel, the two SixthModule
 * bindings and the ReviewPresenter are wrapped in DoubleCheck, so each is created once per
 * component. inject() hands the activity to WeiboUidActivityInjector, which reads the presenter
 * from that cached provider.
 */
package com.brivator.bican.di.component.famous.help;

import android.app.Application;

import com.brivator.bican.di.module.sixth.SixthModule;
import com.brivator.bican.di.module.sixth.SixthPresenterFactory;
import com.brivator.bican.di.module.sixth.SixthViewFactory;
import com.brivator.bican.mvp.famous.basic.BasicContract;
import com.brivator.bican.mvp.model.famous.common.FamousCommonModel;
import com.brivator.bican.mvp.model.famous.common.FamousCommonModel_MembersInjector;
import com.brivator.bican.mvp.presenter.famous.review.ReviewPresenter;
import com.brivator.bican.mvp.presenter.famous.review.ReviewPresenterFactory;
import com.brivator.bican.mvp.ui.activity.famous.help.HelpGetWeiboUIDActivity;
import com.brivator.bican.mvp.ui.activity.famous.help.WeiboUidActivityInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HelpGetWeiboUidComponent implements HelpGetWeiboUidSubcomponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<FamousCommonModel> teacherHelpModelProvider;

  /**
   * Supplies the BasicContract model that SixthPresenterFactory builds from the cached
   * FamousCommonModel.
   */
  private Provider<BasicContract.BasicContractModel> helpPresenterProvider;

  /**
   * Supplies the BasicContract view taken from the SixthModule through SixthViewFactory.
   */
  private Provider<BasicContract.BasicContractView> rxErrorHandlerModuleProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Delegates to AppComponent.imageLoader() on each request.
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider;

  /**
   * Delegates to AppComponent.appManager() on each request.
   */
  private Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  private Provider<ReviewPresenter> presenterProvider;

  private MembersInjector<HelpGetWeiboUIDActivity> injector;

  private HelpGetWeiboUidComponent(Builder builder) {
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
    // created, then calls the AppComponent on every get(); a null result throws
    // NullPointerException with this message instead of reaching a consumer.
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

    // This must come after the three providers above, because create() receives their current
    // field values and would receive null if it ran earlier; DoubleCheck builds the model on the
    // first get() and returns that same instance afterwards.
    this.teacherHelpModelProvider = DoubleCheck.provider(
        FamousCommonModel_MembersInjector.create(
            MembersInjectors.noOp(), appManagerProvider, gsonProvider, applicationProvider));

    // builder.module is non-null here because build() rejects a missing SixthModule.
    this.helpPresenterProvider = DoubleCheck.provider(
        SixthPresenterFactory.create(builder.module, teacherHelpModelProvider));

    this.rxErrorHandlerModuleProvider =
        DoubleCheck.provider(SixthViewFactory.create(builder.module));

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

    // Also cached: calling inject() on two activities with one component gives both the same
    // ReviewPresenter, so a fresh presenter needs a new component.
    this.presenterProvider =
        DoubleCheck.provider(
            ReviewPresenterFactory.create(
                MembersInjectors.noOp(),
                helpPresenterProvider,
                rxErrorHandlerModuleProvider,
                errorHandlerProvider,
                applicationProvider,
                httpHandlerProvider,
                imageLoaderProvider));

    this.injector =
        WeiboUidActivityInjector.create(presenterProvider);
  }

  @Override
  public void inject(HelpGetWeiboUIDActivity activity) {
    injector.injectMembers(activity);
  }

  /**
   * Setters reject null at once through Preconditions.checkNotNull, and both inputs are required
   * before build().
   */
  public static final class Builder {
    private SixthModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public HelpGetWeiboUidSubcomponent build() {
      // build() fails fast with an IllegalStateException that names the missing type, so
      // initialize() never sees a null module or AppComponent.
      if (module == null) {
        throw new IllegalStateException(SixthModule.class.getCanonicalName() + " must be set");
      }

      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }

      return new HelpGetWeiboUidComponent(this);
    }

    public Builder setModule(SixthModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
