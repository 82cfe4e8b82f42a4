/*
 * Builds the object graph for SChangeClassActivity. A Builder gathers a ListModule and an
 * AppComponent, build() verifies both, and initialize chains the providers. Six adapters fetch
 * services from the AppComponent on every request. A MessageModel is made from three of them, and
 * ListModule derives the UserMessageContract model and view that a TokenPresenter needs. Model,
 * contract model, view and presenter are cached per component object, so all activities injected
 * through one component share one presenter.
 */
package com.brivator.bican.di.classmanage;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.di.feature.ListModule;
import com.brivator.bican.di.feature.ListPresenterFactory;
import com.brivator.bican.di.feature.ListViewFactory;
import com.brivator.bican.mvp.user.UserMessageContract;
import com.brivator.bican.mvp.model.repository.MessageModel;
import com.brivator.bican.mvp.model.repository.MessageModel_Factory;
import com.brivator.bican.mvp.presenter2.TokenPresenter;
import com.brivator.bican.mvp.presenter2.TokenPresenterFactory;
import com.brivator.bican.mvp.ui.activity.class_manage.SChangeClassActivity;
import com.brivator.bican.mvp.ui.activity.class_manage.SChangeClassActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSChangeClassComponent implements SChangeClassComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MessageModel> modelProvider;

  private Provider<UserMessageContract.Model> presenterFactoryProvider;

  private Provider<UserMessageContract.View2> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpClientProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Cached TokenPresenter read by the activity injector. Its lifetime follows this component
   * object, not a single activity.
   */
  private Provider<TokenPresenter> presenterProvider;

  private MembersInjector<SChangeClassActivity> injector;

  /**
   * Only Builder.build calls this, after both inputs are checked. The assert is evaluated only
   * when assertions are enabled.
   */
  private DaggerSChangeClassComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before the line that passes it to a factory, because the
   * factory captures the field's value at that moment. The adapters come first, then the model,
   * then the module-derived pieces, then the presenter. Reordering would hand a null provider
   * onward.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // The MessageModel is built with no member injection after construction (noOp). DoubleCheck
    // creates it on the first get() and returns the same instance from then on.
    this.modelProvider =
        DoubleCheck.provider(
            MessageModel_Factory.create(
                MembersInjectors.<MessageModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Captures builder.module at this point. A module set on the Builder afterwards has no effect
    // on this component.
    this.presenterFactoryProvider =
        DoubleCheck.provider(
            ListPresenterFactory.create(builder.module, modelProvider));

    this.viewProvider =
        DoubleCheck.provider(ListViewFactory.create(builder.module));

    // Uncached adapters: every get() asks the AppComponent again. They are consulted only when the
    // cached presenter is first created.
    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);

    this.httpClientProvider =
        new HttpClientProvider(builder.appComponent);

    this.appManagerProvider =
        new ManagerProvider(builder.appComponent);

    // Arguments must match the factory's parameter order: contract model, view, error handler,
    // application, image loader, app manager. With caching, two activities injected through one
    // component get the same TokenPresenter, while a separately built component creates another.
    this.presenterProvider =
        DoubleCheck.provider(
            TokenPresenterFactory.create(
                MembersInjectors.<TokenPresenter>noOp(),
                presenterFactoryProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                httpClientProvider,
                appManagerProvider));

    this.injector = SChangeClassActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(SChangeClassActivity activity) {
    // Injects the cached TokenPresenter into the activity's members. Repeated calls hand out that
    // same presenter.
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private ListModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * ListModule is checked before AppComponent, so with both missing only ListModule is named.
     * Null is already refused by the setters, so this fires only for a setter never called. For
     * example, builder().module(m).build() throws IllegalStateException naming AppComponent.
     */
    public SChangeClassComponent build() {
      if (module == null) {
        throw new IllegalStateException(ListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSChangeClassComponent(this);
    }

    public Builder module(ListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder listModule(ListModule module) {
      return module(module);
    }

    /**
     * Same as setAppComponent, including its null check. It is unrelated to the component's own
     * initialize method.
     */
    public Builder initialize(com.jess.arms.di.component.AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Not cached: each get() calls appComponent.repositoryManager() again and throws
   * NullPointerException with the message below if it gets null.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached pattern, reading gson().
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
   * Same uncached pattern, reading application().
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
   * Same uncached pattern, reading rxErrorHandler().
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached pattern, reading imageLoader().
   */
  private static class HttpClientProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    HttpClientProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached pattern, reading appManager().
   */
  private static class ManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
