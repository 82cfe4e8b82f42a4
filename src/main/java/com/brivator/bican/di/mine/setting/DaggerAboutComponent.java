/*
 * Builds and holds the object graph that fills an AboutActivity's injected members. A Builder
 * collects a PresenterModule and an AppComponent, build() checks both, and the constructor runs
 * initialize(), which wires providers in dependency order: appComponent adapters first, then the
 * CommonModel, the module's model and view, and finally the FeedbackPresenter. Nothing is created
 * during wiring; the first inject() call pulls the whole chain, and the cached providers hand the
 * same instances to every later inject() on this component. The nested Provider classes each
 * forward one AppComponent method and reject a null result.
 */
package com.brivator.bican.di.mine.setting;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.di.module.group1.PresenterModule;
import com.brivator.bican.di.module.group1.ProvideModelFactory;
import com.brivator.bican.di.module.group1.ProvideViewFactory;
import com.brivator.bican.mvp.contract.mine.setting.SettingContract;
import com.brivator.bican.mvp.model.submit.CommonModel;
import com.brivator.bican.mvp.model.submit.CommonModelFactory;
import com.brivator.bican.mvp.presenter.feedback.FeedbackPresenter;
import com.brivator.bican.mvp.presenter.feedback.FeedbackPresenter_Factory;
import com.brivator.bican.mvp.ui.activity.mine.setting.AboutActivity;
import com.brivator.bican.mvp.ui.activity.mine.setting.AboutActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for AboutActivity. The model, view and presenter are cached once per component
 * instance, while the appComponent objects are fetched again on every request.
 */
public final class DaggerAboutComponent implements AboutComponent {
  /**
   * Cached CommonModel; it feeds aboutServiceProvider, so the contract model is built from this
   * one instance.
   */
  private Provider<CommonModel> aboutModelProvider;

  /**
   * Supplies the IRepositoryManager from appComponent; it is one of the three inputs to the
   * CommonModel factory.
   */
  private Provider<IRepositoryManager> appConfigProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Yields SettingContract.SettingModel from the module, produced by ProvideModelFactory with the
   * cached CommonModel as input.
   */
  private Provider<SettingContract.SettingModel> aboutServiceProvider;

  /**
   * Supplies the SettingContract.SettingView handed out by the module, cached once per component.
   */
  private Provider<SettingContract.SettingView> aboutCacheProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Supplies appComponent's ImageLoader to the presenter factory.
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Top of the chain: the single FeedbackPresenter this component gives to every AboutActivity it
   * injects.
   */
  private Provider<FeedbackPresenter> aboutPresenterProvider;

  /**
   * Assigned last in initialize(); inject() only delegates to it.
   */
  private MembersInjector<AboutActivity> aboutActivityInjector;

  /**
   * Private, so only Builder.build() creates instances, which means both builder fields are
   * already non-null when initialize() reads them.
   */
  private DaggerAboutComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a Builder with neither input set, so both setters must be called before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory keeps the provider references passed to it at create time, so a
   * field must be assigned before it is passed on; moving the presenter block above
   * aboutServiceProvider would hand the factory a null. No model, view or presenter is built here,
   * only the wiring.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The three appComponent adapters come first because the CommonModel factory below takes all
    // of them.
    this.appConfigProvider = new AppConfigProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // DoubleCheck makes the first get() build the CommonModel and every later get() return it,
    // locking so that two threads racing on the first call still share one instance. The noOp
    // injector adds no member injection after construction.
    this.aboutModelProvider =
        DoubleCheck.provider(
            CommonModelFactory.create(
                MembersInjectors.<CommonModel>noOp(),
                appConfigProvider,
                gsonProvider,
                applicationProvider));

    // ProvideModelFactory gets the module and the cached CommonModel provider; the outer
    // DoubleCheck keeps its result once per component.
    this.aboutServiceProvider =
        DoubleCheck.provider(ProvideModelFactory.create(builder.aboutModule, aboutModelProvider));

    // Needs only the module, so it takes no other provider.
    this.aboutCacheProvider =
        DoubleCheck.provider(ProvideViewFactory.create(builder.aboutModule));

    // Not cached: every get() calls into appComponent again, so the object's lifetime is whatever
    // appComponent returns.
    this.rxErrorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    // This adapter and the ones on either side feed only the presenter factory, so they are
    // created just before it.
    this.httpHandlerProvider = new HttpHandlerProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // Argument order follows FeedbackPresenter_Factory.create: model, view, error handler,
    // application, image loader, app manager. The uncached appComponent adapters are read when the
    // presenter is built, and DoubleCheck limits that to once per component.
    this.aboutPresenterProvider =
        DoubleCheck.provider(
            FeedbackPresenter_Factory.create(
                MembersInjectors.<FeedbackPresenter>noOp(),
                aboutServiceProvider,
                aboutCacheProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                httpHandlerProvider,
                appManagerProvider));

    // The injector reads aboutPresenterProvider each time it injects, so every activity receives
    // the cached presenter.
    this.aboutActivityInjector =
        AboutActivityMembersInjector.create(aboutPresenterProvider);
  }

  /**
   * Example: inject(a1) on a fresh component builds CommonModel, model, view and presenter through
   * appComponent and sets the presenter on a1; a later inject(a2) reuses all cached objects and
   * only re-runs the injector.
   */
  @Override
  public void inject(AboutActivity activity) {
    aboutActivityInjector.injectMembers(activity);
  }

  /**
   * Each setter overwrites the previous value, and each build() call yields a separate component
   * with its own caches.
   */
  public static final class Builder {
    private PresenterModule aboutModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks run in this order, so if both inputs are missing only the PresenterModule message is
     * thrown.
     */
    public AboutComponent build() {
      if (aboutModule == null) {
        throw new IllegalStateException(PresenterModule.class.getCanonicalName()
            + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAboutComponent(this);
    }

    /**
     * checkNotNull throws a NullPointerException at set time, so build()'s checks only catch
     * inputs that were never set; returns this for chaining.
     */
    public Builder setAboutModule(PresenterModule aboutModule) {
      this.aboutModule = Preconditions.checkNotNull(aboutModule);
      return this;
    }

    /**
     * Same null rule; this AppComponent is shared by all six adapter providers created in
     * initialize().
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls appComponent.repositoryManager() on every get() and throws a NullPointerException if it
   * returns null. No result is kept.
   */
  private static class AppConfigProvider implements Provider<IRepositoryManager> {
    /**
     * Held for the component's lifetime; only repositoryManager() is called on it.
     */
    private final AppComponent appComponent;

    AppConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to appComponent.gson() on each get(), rejecting null; one of the CommonModel
   * factory's inputs.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads appComponent.application() on each call, so a null Application fails here instead of
   * inside a factory.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for appComponent.rxErrorHandler(): fetched anew on every call and never cached.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to appComponent.imageLoader() on each get() with the same null check; used only by
   * the presenter factory.
   */
  private static class HttpHandlerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final AppComponent appComponent;

    HttpHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to appComponent.appManager() per get(), rejecting null; the presenter factory's last
   * input.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
