/*
 * Builds and injects the object graph for SelectClassActivity. The Builder needs a CouponModule
 * and an AppComponent, and each input can be set under either of two method names. initialize
 * adapts the AppComponent's accessors into Providers, then UserInfoModelFactory makes a
 * UserInfoModel, and CouponModelFactory and CouponViewFactory produce the contract model and View
 * from the module. LoginPresenterFactory joins these with the app-level services into a
 * LoginPresenter. DoubleCheck keeps one of each built object per component, and inject feeds the
 * activity to a members injector that knows only the presenter provider.
 */
package com.brivator.bican.di2;

import android.app.Application;

import com.brivator.bican.di.factory.CouponModelFactory;
import com.brivator.bican.di.factory.CouponModule;
import com.brivator.bican.di.factory.CouponViewFactory;
import com.brivator.bican.mvp.contract2.UserCheckContract;
import com.brivator.bican.mvp.model.mine.UserInfoModel;
import com.brivator.bican.mvp.model.mine.UserInfoModelFactory;
import com.brivator.bican.mvp.presenter3.LoginPresenter;
import com.brivator.bican.mvp.presenter3.LoginPresenterFactory;
import com.brivator.bican.mvp.ui.activity.mine.SelectClassActivity;
import com.brivator.bican.mvp.ui.activity.mine.SelectClassActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectClassComponent2 implements SelectClassComponent {
  /**
   * Only initialize assigns these fields. These three adapters are the inputs of
   * UserInfoModelFactory.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
  private Provider<com.google.gson.Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  /**
   * DoubleCheck runs the factory on the first get() only, and later calls return the same
   * UserInfoModel.
   */
  private Provider<UserInfoModel> modelProvider;
  /**
   * The contract model uses modelProvider, and the contract view uses only the CouponModule. The
   * view is UserCheckContract.View, and the presenter receives both.
   */
  private Provider<UserCheckContract.Model> providerModelProvider;
  private Provider<UserCheckContract.View> providerViewProvider;
  /**
   * These three go only to the presenter factory. By declared type, responseErrorListenerProvider
   * returns an ImageLoader and imageLoaderProvider returns an AppManager.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<com.jess.arms.http.imageloader.ImageLoader> responseErrorListenerProvider;
  private Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;
  /**
   * DoubleCheck caches the presenter, so every activity injected via this component gets the same
   * LoginPresenter.
   */
  private Provider<LoginPresenter> presenterProvider;
  private MembersInjector<SelectClassActivity> selectClassActivityMembersInjectorProvider;

  /**
   * Only build() reaches this constructor, after its null checks have passed. The assert applies
   * only when assertions are enabled.
   */
  private SelectClassComponent2(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * A fresh Builder holds nothing, so build() throws until a module and an AppComponent have been
   * supplied.
   */
  public static Builder builder() {
    return new Builder();
  }

  // Wires the app-level providers into the screen's model, view and presenter.
  private void initialize(final Builder builder) {
    // The adapters just store the component, and none of its accessors runs during wiring.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // This must stay below the adapter lines, because their current field values are passed, and
    // an earlier position would pass null. noOp() gives the factory a members injector that does
    // nothing.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
            UserInfoModelFactory.create(
                MembersInjectors.noOp(), appManagerProvider, gsonProvider, applicationProvider));

    // This reads modelProvider, assigned just above, and builder.module, which build() has
    // checked.
    this.providerModelProvider = dagger.internal.DoubleCheck.provider(CouponModelFactory.create(builder.module, modelProvider));

    this.providerViewProvider = dagger.internal.DoubleCheck.provider(CouponViewFactory.create(builder.module));

    // These adapters have no cache, so each get() calls the AppComponent accessor again.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.responseErrorListenerProvider =
        new ResponseErrorListenerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // The arguments follow the factory's order: contract model, view, error handler, application,
    // ImageLoader, AppManager. A separate component instance builds a separate LoginPresenter.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            LoginPresenterFactory.create(
                MembersInjectors.noOp(),
                providerModelProvider,
                providerViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                responseErrorListenerProvider,
                imageLoaderProvider));

    // This goes last because it captures presenterProvider's value, and the presenter is the only
    // thing it can inject.
    this.selectClassActivityMembersInjectorProvider =
        SelectClassActivityMembersInjector.create(presenterProvider);
  }

  /**
   * Injecting two SelectClassActivity instances through the same component gives both the one
   * cached presenter.
   */
  @Override
  public void inject(SelectClassActivity activity) {
    selectClassActivityMembersInjectorProvider.injectMembers(activity);
  }

  public static final class Builder {
    private CouponModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so an empty Builder names CouponModule. Each
     * failure is an IllegalStateException.
     */
    public SelectClassComponent build() {
      if (module == null) {
        throw new IllegalStateException(CouponModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SelectClassComponent2(this);
    }

    /**
     * A null module throws NullPointerException here instead of reaching build().
     */
    public Builder setModule(CouponModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * This alias delegates to setModule and keeps the same null check. Calling either method
     * replaces any earlier module.
     */
    public Builder couponModule(CouponModule module) {
      return setModule(module);
    }

    /**
     * This only stores the AppComponent through setAppComponent. The component's private
     * initialize(Builder) is what wires the graph.
     */
    public Builder initialize(com.jess.arms.di.component.AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    /**
     * Null fails here with NullPointerException, so every adapter later receives a non-null
     * component.
     */
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Presents appComponent.repositoryManager() as a Provider. The component is only queried inside
   * get(), so wiring the graph reads nothing from it.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null from repositoryManager() fails here with a NullPointerException and this message
      // instead of reaching the model.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This is the same pattern for gson(), used only by modelProvider.
   */
  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This is the same pattern for application(), shared by the model and the presenter.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This is the same pattern for rxErrorHandler(), used only by the presenter.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This is the same pattern for imageLoader(), used only by the presenter.
   */
  private static class ResponseErrorListenerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ResponseErrorListenerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This is the same pattern for appManager(), used only by the presenter.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // This AppManager is the last argument passed to LoginPresenterFactory.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
