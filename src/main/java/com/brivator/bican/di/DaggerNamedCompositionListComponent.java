/*
 * Builds the object graph that gives NamedCompositionListActivity its FoundCompositionPresenter. A
 * Builder collects a NamedCompositionListModule and an AppComponent, and initialize() chains
 * providers from them. The repository manager, Gson and Application feed the
 * FoundCompositionModel. The module turns that model into a TopicDetailModel and also supplies the
 * TopicDetailView, and those two plus four app-level services feed the presenter. The model,
 * contract model, view and presenter are each kept once per component instance, while app-level
 * values are fetched from AppComponent on every request.
 */
package com.brivator.bican.di;

import android.app.Application;

import com.brivator.bican.di.module.NamedCompositionListModule;
import com.brivator.bican.di.module.NamedCompositionListModuleModelFactory;
import com.brivator.bican.di.module.NamedCompositionListModuleViewFactory;
import com.brivator.bican.mvp.contract.topic.TopicDetailContract;
import com.brivator.bican.mvp.model.topic.FoundCompositionModel;
import com.brivator.bican.mvp.model.topic.FoundCompositionModelFactory;
import com.brivator.bican.mvp.presenter.post.FoundCompositionPresenter;
import com.brivator.bican.mvp.presenter.post.FoundCompositionPresenterFactory;
import com.brivator.bican.mvp.ui.activity.name_composition.NamedCompositionListActivity;
import com.brivator.bican.mvp.ui.activity.name_composition.NamedCompositionListActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNamedCompositionListComponent implements NamedCompositionListComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> configProvider;
  private Provider<com.google.gson.Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  /**
   * Wrapped by DoubleCheck, so at most one FoundCompositionModel exists per component; only the
   * provider for namedCompositionService reads it.
   */
  private Provider<FoundCompositionModel> namedCompositionModel;
  private Provider<TopicDetailContract.TopicDetailModel> namedCompositionService;
  private Provider<TopicDetailContract.TopicDetailView> namedCompositionCache;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider;
  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  private Provider<FoundCompositionPresenter> namedCompositionPresenter;
  private MembersInjector<NamedCompositionListActivity> injector;

  /**
   * Reached only through Builder.build(), which has already rejected a missing module or
   * AppComponent, so initialize() reads both without further checks.
   */
  private DaggerNamedCompositionListComponent(Builder builder) {
    // Runs only when Java assertions are enabled; the sole caller passes build()'s own Builder, so
    // it is not null there.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These three wrappers must be assigned before the model provider below, because its factory
    // receives the field values as they are at that moment; moved later, it would be handed nulls.
    // Creating a wrapper calls nothing on appComponent yet.
    this.configProvider = new ConfigProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck.provider builds nothing here. The first get() runs the factory with a repository
    // manager, Gson and Application fetched at that moment and keeps the result, and every later
    // get() returns that same object. If the factory throws, nothing is kept and the next get()
    // tries again.
    this.namedCompositionModel =
        dagger.internal.DoubleCheck.provider(
            FoundCompositionModelFactory.create(
                MembersInjectors.noOp(), configProvider, gsonProvider, applicationProvider));
    // The module turns the cached FoundCompositionModel into the TopicDetailModel the presenter
    // takes, so namedCompositionModel must already be set.
    this.namedCompositionService =
        dagger.internal.DoubleCheck.provider(NamedCompositionListModuleModelFactory.create(builder.module, namedCompositionModel));
    this.namedCompositionCache =
        dagger.internal.DoubleCheck.provider(NamedCompositionListModuleViewFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.httpHandlerProvider = new HttpHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // On its first get() the presenter is made from the cached contract model and view plus an
    // error handler, Application, ImageLoader and AppManager freshly fetched from appComponent.
    // For example, the first inject() leads to the creation of the model, contract model, view and
    // presenter, and a second inject() on the same component reuses all four.
    this.namedCompositionPresenter =
        dagger.internal.DoubleCheck.provider(
            FoundCompositionPresenterFactory.create(
                MembersInjectors.noOp(),
                namedCompositionService,
                namedCompositionCache,
                rxErrorHandlerProvider,
                applicationProvider,
                httpHandlerProvider,
                appManagerProvider));
    this.injector = NamedCompositionListActivity_MembersInjector.create(namedCompositionPresenter);
  }

  /**
   * An activity passed to a component from a different build() call gets a different presenter,
   * since each component keeps its own caches.
   */
  @Override
  public void inject(NamedCompositionListActivity activity) {
    injector.injectMembers(activity);
  }

  /**
   * Both setters must be called before build(), in either order. build() can be called more than
   * once, and each call yields a separate component with its own cached objects.
   */
  public static final class Builder {
    private NamedCompositionListModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first: if neither setter was called, the exception names
     * NamedCompositionListModule, and only after that is set would a retry name AppComponent.
     */
    public NamedCompositionListComponent build() {
      if (module == null) {
        throw new IllegalStateException(NamedCompositionListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNamedCompositionListComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException at once on null, so a null never reaches build();
     * calling again replaces the earlier module.
     */
    public Builder setModule(NamedCompositionListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks appComponent.repositoryManager() on every get() and keeps nothing. A null result throws
   * NullPointerException with the message below instead of being passed on. The wrappers that
   * follow do the same for their own methods.
   */
  private static class ConfigProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
}
