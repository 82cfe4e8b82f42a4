/*
 * Wires TClassInfoActivity to a ClassListPresenter. The Builder takes an AppComponent, which is
 * required, and a ProfileModule, which is created if absent. The constructor calls initialize(),
 * which builds a memoized ClassModel from repository, Gson and Application providers, turns it
 * into the contract model through ProfilePresenterFactory, pairs that with the module's view, and
 * feeds both plus the app services into ClassListPresenterFactory. inject() then uses a members
 * injector holding that presenter provider, so every activity injected by one component instance
 * draws from the same memoized chain.
 */
package com.brivator.bican.di.classmanage;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.di.feature.ProfileModule;
import com.brivator.bican.di.feature.ProfilePresenterFactory;
import com.brivator.bican.di.feature.ProfileViewFactory;
import com.brivator.bican.mvp.user.ClassListContract;
import com.brivator.bican.mvp.model.repository.ClassModel;
import com.brivator.bican.mvp.model.repository.ClassModel_Factory;
import com.brivator.bican.mvp.presenter2.ClassListPresenter;
import com.brivator.bican.mvp.presenter2.ClassListPresenterFactory;
import com.brivator.bican.mvp.ui.activity.class_manage.TClassInfoActivity;
import com.brivator.bican.mvp.ui.activity.class_manage.TClassInfoActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassInfoComponentImpl implements TClassInfoComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck-wrapped, so one ClassModel exists per component instance and is created only on
   * its first get().
   */
  private Provider<ClassModel> modelProvider;

  private Provider<ClassListContract.Model> contractProvider;

  private Provider<ClassListContract.View2> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpClientProvider;

  private Provider<com.jess.arms.integration.AppManager> armsCoreProvider;

  /**
   * Memoized presenter; the repeated get() calls made by inject() all return the first
   * ClassListPresenter built.
   */
  private Provider<ClassListPresenter> presenterProvider;

  private MembersInjector<TClassInfoActivity> injector;

  private ClassInfoComponentImpl(Builder builder) {
    // Effective only with assertions enabled; without them a null builder fails inside
    // initialize() with a NullPointerException.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // ArmsCoreProvider yields IRepositoryManager here, and RepositoryManagerProvider, stored in
    // armsCoreProvider, yields AppManager.
    this.repositoryManagerProvider = new ArmsCoreProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(ClassModel_Factory.create(MembersInjectors.noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));

    // The ProfileModule from the builder is either one supplied by the caller or the default made
    // in build(), so the contract model always has a module instance.
    this.contractProvider =
        DoubleCheck.provider(ProfilePresenterFactory.create(builder.profileModule, modelProvider));

    this.viewProvider =
        DoubleCheck.provider(ProfileViewFactory.create(builder.profileModule));

    // Unmemoized wrappers: every get() re-queries AppComponent, and a null answer throws a
    // NullPointerException.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.httpClientProvider = new HttpClientProvider(builder.appComponent);

    this.armsCoreProvider = new RepositoryManagerProvider(builder.appComponent);

    this.presenterProvider =
        DoubleCheck.provider(ClassListPresenterFactory.create(MembersInjectors.noOp(), contractProvider, viewProvider, errorHandlerProvider, applicationProvider, httpClientProvider, armsCoreProvider));

    // Bound to the memoized presenter provider, so two inject() calls on this component yield one
    // shared presenter.
    this.injector = TClassInfoActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(TClassInfoActivity activity) {
    // The activity's injected members are filled only by this call; it must come before the
    // activity reads its presenter.
    injector.injectMembers(activity);
  }

  /**
   * Delegates to AppComponent.appManager() on each get(); Preconditions.checkNotNull turns a null
   * result into a NullPointerException with the fixed message.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class HttpClientProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final AppComponent appComponent;

    HttpClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ArmsCoreProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    ArmsCoreProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gathers the ProfileModule and AppComponent that initialize() reads straight from these fields.
   */
  public static final class Builder {
    private ProfileModule profileModule;

    private AppComponent appComponent;

    private Builder() {}

    public TClassInfoComponent build() {
      // Unlike AppComponent, the module is optional: a missing ProfileModule is replaced by a new
      // default one, so only a missing AppComponent makes build() fail.
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ClassInfoComponentImpl(this);
    }

    /**
     * Null is rejected immediately with a NullPointerException rather than falling back to the
     * default; to get the default, simply skip this call.
     */
    public Builder setModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    public Builder profileModule(ProfileModule profileModule) {
      return setModule(profileModule);
    }

    /**
     * Forwards to setAppComponent(), just as profileModule() forwards to setModule().
     */
    public Builder initialize(AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
