/*
 * Wires TeacherFamousActivity's dependencies from a SettingsModule and the app-wide AppComponent.
 * The Builder collects both, and the constructor runs initialize. initialize wraps each
 * AppComponent getter in a small pass-through Provider and chains the factories: the model is
 * built from the repository manager, Gson and Application, the SettingsModule turns that model
 * into the contract Model and supplies the View, and the presenter takes Model, View and four
 * app-wide objects. Model, Model binding, View and presenter are DoubleCheck-wrapped, so each is
 * made once per component instance, on first request.
 */
package com.brivator.bican.component.famous;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.di.list.SettingsDataFactory;
import com.brivator.bican.di.list.SettingsModule;
import com.brivator.bican.di.list.SettingsViewFactory;
import com.brivator.bican.mvp.famous.FamousAuthContract;
import com.brivator.bican.model.famous.FamousTeacherModel2;
import com.brivator.bican.model.famous.FamousTeacherModelFactory;
import com.brivator.bican.mvp.presenter.famous.FamousAuthPresenter;
import com.brivator.bican.mvp.presenter.famous.FamousAuthPresenterFactory;
import com.brivator.bican.mvp.ui.activity.famous.TeacherFamousActivity;
import com.brivator.bican.mvp.ui.activity.famous.TeacherFamousActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeacherFamousComponentImpl implements TeacherFamousComponent {
  /**
   * Serves appComponent.repositoryManager() and feeds only the model factory.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> imageLoaderProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached after first use; shared by every later request for the contract Model.
   */
  private Provider<FamousTeacherModel2> teacherFamousModel;

  private Provider<FamousAuthContract.Model> teacherFamousService;

  private Provider<FamousAuthContract.View2> teacherFamousView;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Serves appComponent.imageLoader() and goes only to the presenter factory.
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * One presenter per component instance, because of the DoubleCheck wrapper set in initialize.
   */
  private Provider<FamousAuthPresenter> teacherFamousPresenter;

  /**
   * Reached only through Builder.build, after both required inputs passed its null checks.
   */
  private TeacherFamousComponentImpl(Builder builder) {

    // Runs only with assertions enabled; build's checks are the real guard.
    assert builder != null;

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory keeps the Provider objects handed to it at this moment, so a field
   * must be assigned before the line that passes it, or the factory would capture null.
   */
  private void initialize(final Builder builder) {

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // MembersInjectors.noOp() means the model gets no member injection after construction;
    // DoubleCheck builds it on the first get() and returns that same object afterwards.
    this.teacherFamousModel =
        DoubleCheck.provider(
            FamousTeacherModelFactory.create(
                MembersInjectors.noOp(),
                imageLoaderProvider,
                gsonProvider,
                applicationProvider));

    // The module's binding receives the cached model, so the contract Model and the model field
    // always refer to one instance.
    this.teacherFamousService =
        DoubleCheck.provider(
            SettingsDataFactory.create(builder.module, teacherFamousModel));

    this.teacherFamousView =
        DoubleCheck.provider(SettingsViewFactory.create(builder.module));

    // Like the first three, these are uncached: every get() asks appComponent again.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.httpHandlerProvider = new HttpHandlerProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // Argument order has to match FamousAuthPresenterFactory.create; applicationProvider is the
    // same one given to the model.
    this.teacherFamousPresenter =
        DoubleCheck.provider(
            FamousAuthPresenterFactory.create(
                MembersInjectors.noOp(),
                teacherFamousService,
                teacherFamousView,
                rxErrorHandlerProvider,
                applicationProvider,
                httpHandlerProvider,
                appManagerProvider));

    // The injector receives only the presenter provider, so the presenter is all it can inject.
    this.getTeacherFamousActivityMembersInjector =
        TeacherFamousActivityMembersInjector.create(teacherFamousPresenter);
  }

  private MembersInjector<TeacherFamousActivity> getTeacherFamousActivityMembersInjector;

  @Override
  public void inject(TeacherFamousActivity activity) {

    // Calling inject on several activities through one component gives them the same presenter
    // instance.
    getTeacherFamousActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Hands out appComponent.repositoryManager() on every call and never keeps it.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // checkNotNull throws NullPointerException with this message if the app component returns
      // null, failing at the point of request.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Pass-through to appComponent.gson(), null-checked on every get().
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Pass-through to appComponent.application(); used by both the model and the presenter.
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

  private static class HttpHandlerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    HttpHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Setters may be called in any order or repeatedly; the last value set is kept.
   */
  public static final class Builder {
    private SettingsModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when both are missing the message names SettingsModule; each
     * call makes a fresh graph with its own cached presenter.
     */
    public TeacherFamousComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            SettingsModule.class.getCanonicalName() + " must be set");
      }

      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }

      return new TeacherFamousComponentImpl(this);
    }

    public Builder setModule(SettingsModule module) {
      // A null argument fails here with NullPointerException and never reaches build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
