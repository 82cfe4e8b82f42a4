/*
 * Builds the object graph for RechargeActivity from a ProfileModule and an AppComponent gathered
 * by a Builder. initialize() wires bridge providers over the AppComponent into a UserInfoModel,
 * passes it to the ProfileModule's RechargeModel, and combines that with the module's view and
 * more AppComponent objects to create a RechargePresenter. The model, contract, view and presenter
 * are DoubleCheck-wrapped, so each exists once per component instance, while bridge lookups repeat
 * on every get(). inject() fills an activity through a members injector built over the presenter
 * provider.
 */
package com.brivator.bican.di.mine.wallet;

import android.app.Application;

import com.brivator.bican.di.module.group2.ProfileModule;
import com.brivator.bican.di.module.group2.ProvideProfileModelFactory;
import com.brivator.bican.di.module.group2.ProvideProfileViewFactory;
import com.brivator.bican.mvp.contract.mine.wallet.RechargeContract;
import com.brivator.bican.mvp.model.account.UserInfoModel;
import com.brivator.bican.mvp.model.account.UserInfoModelFactory;
import com.brivator.bican.mvp.presenter.mine.RechargePresenter;
import com.brivator.bican.mvp.presenter.mine.RechargePresenterFactory;
import com.brivator.bican.mvp.ui.activity.mine.wallet.RechargeActivity;
import com.brivator.bican.mvp.ui.activity.mine.wallet.RechargeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fields are set once, in initialize() during construction; one instance may then inject several
 * RechargeActivity objects, which share its scoped objects.
 */
public final class DaggerRechargeComponent implements RechargeComponent {
  /**
   * Supplies the IRepositoryManager from the AppComponent; it is used only to create the
   * UserInfoModel.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> imageLoaderProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck makes the first get() create the UserInfoModel; later calls return the same
   * instance.
   */
  private Provider<UserInfoModel> modelProvider;

  /**
   * Gives the RechargeModel built by the ProfileModule from modelProvider.
   */
  private Provider<RechargeContract.RechargeModel> contractProvider;

  /**
   * The RechargeView is taken only from the ProfileModule set on the builder.
   */
  private Provider<RechargeContract.RechargeView> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Supplies the ImageLoader returned by AppComponent.imageLoader().
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<RechargePresenter> presenterProvider;

  private MembersInjector<RechargeActivity> activityInjector;

  private DaggerRechargeComponent(Builder builder) {
    // Enforced only when assertions are enabled; build() is the sole caller and passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory receives the field values current at its call, so the assignments must stay in
   * this order. If contractProvider were assigned after presenterProvider, for example, the
   * presenter factory would receive null for it.
   */
  private void initialize(final Builder builder) {

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // With the no-op members injector, no fields are injected into the UserInfoModel after
    // construction.
    this.modelProvider =
        DoubleCheck.provider(UserInfoModelFactory.create(
            MembersInjectors.noOp(),
            imageLoaderProvider,
            gsonProvider,
            applicationProvider));

    // The ProfileModule method is invoked once, on first request, and its RechargeModel is cached
    // by the DoubleCheck wrapper.
    this.contractProvider =
        DoubleCheck.provider(
            ProvideProfileModelFactory.create(builder.module, modelProvider));

    this.viewProvider =
        DoubleCheck.provider(ProvideProfileViewFactory.create(builder.module));

    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);

    this.httpProvider =
        new HttpProvider(builder.appComponent);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // Argument order is contract, view, error handler, application, image loader, app manager; the
    // wrapper keeps one RechargePresenter per component instance.
    this.presenterProvider =
        DoubleCheck.provider(RechargePresenterFactory.create(
            MembersInjectors.noOp(),
            contractProvider,
            viewProvider,
            errorHandlerProvider,
            applicationProvider,
            httpProvider,
            appManagerProvider));

    // This is assigned last because it depends on presenterProvider.
    this.activityInjector = RechargeActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(RechargeActivity activity) {
    // Every call goes through the same injector, so activities injected by one component get the
    // same scoped presenter instance.
    activityInjector.injectMembers(activity);
  }

  /**
   * Each setter throws NullPointerException on null; setting a value again replaces the earlier
   * one.
   */
  public static final class Builder {
    private ProfileModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when both inputs are missing the exception message names
     * ProfileModule.
     */
    public RechargeComponent build() {
      if (module == null) {
        throw new IllegalStateException(ProfileModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRechargeComponent(this);
    }

    public Builder setModule(ProfileModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * This builder method only delegates to setAppComponent; it is separate from the component's
     * private initialize(Builder).
     */
    public Builder initialize(com.jess.arms.di.component.AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    /**
     * Delegates to setModule.
     */
    public Builder profileModule(ProfileModule module) {
      return setModule(module);
    }
  }

  /**
   * get() calls component.repositoryManager() on every request with no caching, and throws
   * NullPointerException on a null result. The bridges below do the same with their own component
   * methods.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    /**
     * Holds the builder's appComponent, which build() has already verified as non-null.
     */
    private final com.jess.arms.di.component.AppComponent component;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent component;

    GsonProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(component.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent component;

    ApplicationProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent component;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class HttpProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent component;

    HttpProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(component.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent component;

    AppManagerProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(component.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
