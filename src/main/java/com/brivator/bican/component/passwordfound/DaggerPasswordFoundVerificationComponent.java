/*
 * Builds the object graph for a PasswordFoundVerificationActivity and injects its
 * SmsCodePresenter. The Builder takes a DetailFragmentModule, stored as passwordModule, and an
 * AppComponent, and build() refuses to continue unless both are set. initialize links the
 * providers in dependency order: AppComponent adapters feed the ReplyModel, the module wraps it as
 * the FeedbackContract model, and that model, the module's view and AppComponent objects go into
 * the presenter factory. inject hands the activity to a members injector holding the presenter
 * provider. Memoized providers make their objects once per component, on the first get().
 */
package com.brivator.bican.component.passwordfound;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.di.detail2.DetailFragmentModule;
import com.brivator.bican.di.detail2.DetailFragmentModule_ProvidePresenterFactory;
import com.brivator.bican.di.detail2.DetailFragmentModule_ProvideViewFactory;
import com.brivator.bican.mvp.contract.feedback.FeedbackContract;
import com.brivator.bican.mvp.model.feedback.ReplyModel;
import com.brivator.bican.mvp.model.feedback.ReplyModelFactory;
import com.brivator.bican.mvp.presenter.account.SmsCodePresenter;
import com.brivator.bican.mvp.presenter.account.SmsCodePresenter_Factory;
import com.brivator.bican.mvp.ui.activity.password.PasswordFoundVerificationActivity;
import com.brivator.bican.mvp.ui.activity.password.PasswordFoundVerificationActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires one PasswordFoundVerificationActivity: a ReplyModel feeds the DetailFragmentModule's
 * contract model, which together with the module's view and five objects from the AppComponent
 * dependency builds the SmsCodePresenter.
 */
public final class DaggerPasswordFoundVerificationComponent implements PasswordFoundVerificationComponent {
  /**
   * Supplies the repository manager that the ReplyModel factory receives.
   */
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so one component instance builds at most one ReplyModel, which the
   * FeedbackContract model then reuses.
   */
  private Provider<ReplyModel> verificationModelProvider;

  /**
   * Holds the FeedbackContract model that the DetailFragmentModule builds from the ReplyModel; it
   * is the presenter's first provider.
   */
  private Provider<FeedbackContract.FeedbackModel> presenterProvider;

  /**
   * Holds the FeedbackContract view supplied by the DetailFragmentModule; it is the presenter's
   * second provider.
   */
  private Provider<FeedbackContract.FeedbackView> repositoryProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Supplies the AppComponent's ImageLoader to the presenter factory.
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpClientProvider;

  /**
   * Supplies the AppComponent's AppManager to the presenter factory.
   */
  private Provider<com.jess.arms.integration.AppManager> cacheProvider;

  /**
   * Memoized, so every inject call on this component yields the same SmsCodePresenter instance.
   */
  private Provider<SmsCodePresenter> verificationPresenterProvider;

  private MembersInjector<PasswordFoundVerificationActivity> verificationActivityInjector;

  private DaggerPasswordFoundVerificationComponent(Builder builder) {
    // Only build() reaches this private constructor, and only after both inputs are checked; the
    // assert is skipped unless assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: each create call reads the provider fields passed to it at that moment, so
   * a field used before it is assigned would be passed as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The AppComponent-backed providers are not cached here; every get() calls the dependency
    // again, so whether those objects are shared is up to AppComponent.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // The no-op members injector plus the three AppComponent-backed providers are all the
    // ReplyModel factory receives.
    this.verificationModelProvider =
        DoubleCheck.provider(
            ReplyModelFactory.create(
                MembersInjectors.noOp(),
                appManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module instance from the builder is captured here, so a different DetailFragmentModule
    // means a different model mapping.
    this.presenterProvider =
        DoubleCheck.provider(
            DetailFragmentModule_ProvidePresenterFactory.create(
                builder.passwordModule, verificationModelProvider));

    // Depends on nothing but the module, so the view is whatever this DetailFragmentModule
    // supplies.
    this.repositoryProvider =
        DoubleCheck.provider(DetailFragmentModule_ProvideViewFactory.create(builder.passwordModule));

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.httpClientProvider = new HttpClientProvider(builder.appComponent);

    this.cacheProvider = new CacheProvider(builder.appComponent);

    // Shares applicationProvider with the ReplyModel factory; both go through the same adapter
    // instance.
    this.verificationPresenterProvider =
        DoubleCheck.provider(
            SmsCodePresenter_Factory.create(
                MembersInjectors.noOp(),
                presenterProvider,
                repositoryProvider,
                errorHandlerProvider,
                applicationProvider,
                httpClientProvider,
                cacheProvider));

    // Assigned last since it needs the complete presenter provider.
    this.verificationActivityInjector =
        PasswordFoundVerificationActivityMembersInjector.create(verificationPresenterProvider);
  }

  @Override
  public void inject(PasswordFoundVerificationActivity activity) {
    // Fills the activity's injected members from verificationPresenterProvider; injecting two
    // activities with one component gives both the same presenter.
    verificationActivityInjector.injectMembers(activity);
  }

  public static final class Builder {
    /**
     * Stays null until passwordModule(...) is called; build() checks it first.
     */
    private DetailFragmentModule passwordModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing input, with DetailFragmentModule
     * checked before AppComponent.
     */
    public PasswordFoundVerificationComponent build() {
      // Example: with neither input set, the exception names DetailFragmentModule, because this
      // check runs first.
      if (passwordModule == null) {
        throw new IllegalStateException(DetailFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPasswordFoundVerificationComponent(this);
    }

    public Builder passwordModule(DetailFragmentModule passwordModule) {
      // A null argument throws NullPointerException here, before build(); calling the setter twice
      // keeps only the last module.
      this.passwordModule = Preconditions.checkNotNull(passwordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null rule as passwordModule; the one AppComponent given here backs all six adapters.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter below reads one object from AppComponent on every get() and throws
   * NullPointerException with this message if it is null, so a missing framework object fails at
   * injection rather than on later use.
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager makes this throw while the ReplyModel is being created.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // One instance of this adapter serves both the ReplyModel factory and the presenter factory.
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  private static class HttpClientProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final AppComponent appComponent;

    HttpClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CacheProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
