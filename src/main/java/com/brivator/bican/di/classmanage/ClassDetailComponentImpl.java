/*
 * Builds the object graph that gives TClassDetailActivity a StudentListPresenter. The Builder
 * collects a SettingsModule and an AppComponent, and build() rejects either one if it is missing.
 * The constructor then runs initialize(), which chains providers: AppComponent-backed wrappers
 * feed a StudentModel, that model feeds the contract-model provider, and the contract model, the
 * view and the app-level services feed the presenter. inject() passes the activity to a members
 * injector bound to that presenter provider. Every provider is fixed at construction, so one
 * component instance serves all inject() calls made on it.
 */
package com.brivator.bican.di.classmanage;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.di.feature.SettingsModule;
import com.brivator.bican.di.feature.SettingsPresenterFactory;
import com.brivator.bican.di.feature.SettingsViewFactory;
import com.brivator.bican.mvp.user.StudentListContract;
import com.brivator.bican.mvp.model.repository.StudentModel;
import com.brivator.bican.mvp.model.repository.StudentModel_Factory;
import com.brivator.bican.mvp.presenter2.ClassManagePresenterFactory;
import com.brivator.bican.mvp.presenter2.StudentListPresenter;
import com.brivator.bican.mvp.ui.activity.class_manage.TClassDetailActivity;
import com.brivator.bican.mvp.ui.activity.class_manage.TClassDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassDetailComponentImpl implements TClassDetailComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() creates one StudentModel and every later consumer
   * in this component reuses it.
   */
  private Provider<StudentModel> modelProvider;

  private Provider<StudentListContract.Model> contractProvider;

  private Provider<StudentListContract.View2> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpClientProvider;

  private Provider<com.jess.arms.integration.AppManager> armsCoreProvider;

  /**
   * Also memoized, so the presenter is built once per component instance and pulls its model, view
   * and app services only on that first get().
   */
  private Provider<StudentListPresenter> presenterProvider;

  private MembersInjector<TClassDetailActivity> injector;

  private ClassDetailComponentImpl(Builder builder) {
    // This check runs only when JVM assertions are enabled; otherwise a null builder shows up as a
    // NullPointerException inside initialize().
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Go by the declared types: ArmsCoreProvider supplies the IRepositoryManager, while
    // RepositoryManagerProvider supplies the AppManager stored in armsCoreProvider.
    this.repositoryManagerProvider = new ArmsCoreProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // MembersInjectors.noOp() means no field injection is done on the new StudentModel; its inputs
    // are only the three providers passed alongside it.
    this.modelProvider =
        DoubleCheck.provider(StudentModel_Factory.create(MembersInjectors.noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));

    // The module instance from the builder goes into the factory, so that particular
    // SettingsModule decides which contract model is produced; the result is memoized like the
    // model.
    this.contractProvider =
        DoubleCheck.provider(SettingsPresenterFactory.create(builder.settingsModule, modelProvider));

    this.viewProvider =
        DoubleCheck.provider(SettingsViewFactory.create(builder.settingsModule));

    // These AppComponent wrappers are not memoized: each get() asks the AppComponent again, so any
    // caching is up to the AppComponent itself.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.httpClientProvider = new HttpClientProvider(builder.appComponent);

    this.armsCoreProvider = new RepositoryManagerProvider(builder.appComponent);

    this.presenterProvider =
        DoubleCheck.provider(ClassManagePresenterFactory.create(MembersInjectors.noOp(), contractProvider, viewProvider, errorHandlerProvider, applicationProvider, httpClientProvider, armsCoreProvider));

    // The injector keeps presenterProvider, so repeated inject() calls on this component receive
    // the same memoized presenter, not a fresh one.
    this.injector = TClassDetailActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(TClassDetailActivity activity) {
    // The activity's injected members are set only here, so this must run before the activity uses
    // its presenter.
    injector.injectMembers(activity);
  }

  /**
   * Adapts AppComponent.appManager() to a Provider; get() delegates on every call and turns a null
   * result into a NullPointerException carrying the given message.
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

  /**
   * Same delegating pattern for imageLoader(): no caching, and a null result is rejected with a
   * NullPointerException.
   */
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

  /**
   * Collects the two inputs that initialize() reads directly from its fields; both are required
   * before build() will create the component.
   */
  public static final class Builder {
    private SettingsModule settingsModule;

    private AppComponent appComponent;

    private Builder() {}

    public TClassDetailComponent build() {
      // SettingsModule has no default in this builder, so leaving out setModule() or
      // settingsModule() fails here with an IllegalStateException naming the module class, not
      // later during injection.
      if (settingsModule == null) {
        throw new IllegalStateException(SettingsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ClassDetailComponentImpl(this);
    }

    /**
     * checkNotNull rejects null at once, so build() can only find null if no setter was called. A
     * second call replaces the earlier module.
     */
    public Builder setModule(SettingsModule settingsModule) {
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    public Builder settingsModule(SettingsModule settingsModule) {
      return setModule(settingsModule);
    }

    /**
     * Alias for setAppComponent(); settingsModule() forwards to setModule() in the same way, so
     * either spelling may be used.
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
