/*
 * Builds the objects a GreateTeacherFragment needs. A builder collects a FeedModule and an
 * AppComponent, and the component wires providers from both into a chain that ends at an
 * EssayDetailPresenter. The Application, Gson, repository manager, RxErrorHandler, ImageLoader and
 * AppManager are fetched from the AppComponent on every request. The ReviewModel, the contract
 * Model and View, and the presenter are each wrapped in DoubleCheck, so one component instance
 * creates each of them once. The constructor runs initialize, which assigns providers in
 * dependency order; inject then hands the presenter provider to the fragment's members injector.
 */
package com.brivator.bican.di.greateteacher;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.di.module.feed.FeedModule;
import com.brivator.bican.di.module.feed.FeedModuleProvideModelFactory;
import com.brivator.bican.di.module.feed.FeedModuleProvideViewFactory;
import com.brivator.bican.mvp.hottopic.base.HotTopicBaseContract;
import com.brivator.bican.mvp.model.review2.ReviewModel;
import com.brivator.bican.mvp.model.review2.ReviewModelFactory;
import com.brivator.bican.mvp.presenter.detail.EssayDetailPresenter;
import com.brivator.bican.mvp.presenter.detail.EssayDetailPresenterFactory;
import com.brivator.bican.mvp.ui.fragment.hotread.greateteacher.GreateTeacherFragment;
import com.brivator.bican.mvp.ui.fragment.hotread.greateteacher.GreateTeacherFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "InstantiationOfUtilityClass", "all"})
public final class DaggerGreateTeacherFragmentComponent
    implements GreateTeacherFragmentComponent {
  // Supplies the IRepositoryManager, which ReviewModelFactory receives first among its three
  // providers.
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Cached provider: the ReviewModel is constructed on the first get(), and the same instance is
  // returned afterwards for the life of this component.
  private Provider<ReviewModel> modelProvider;

  // The ReviewModel exposed as HotTopicBaseContract.Model through the FeedModule factory, and also
  // cached per component.
  private Provider<HotTopicBaseContract.Model> provideModelProvider;

  // The View comes from the FeedModule passed to the builder, not from the AppComponent.
  private Provider<HotTopicBaseContract.View2> provideViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpConfigProvider;

  private Provider<com.jess.arms.integration.AppManager> appConfigProvider;

  // Root of the graph: it pulls the model and view providers above plus four providers backed by
  // the AppComponent.
  private Provider<EssayDetailPresenter> presenterProvider;

  // Assigned last in initialize because it needs presenterProvider to be set already.
  private MembersInjector<GreateTeacherFragment> greateTeacherFragmentMembersInjector;

  private DaggerGreateTeacherFragmentComponent(GreateTeacherFragmentComponentBuilder builder) {
    // Checked only when the JVM runs with assertions enabled; build() is the only call site of
    // this private constructor and always passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static GreateTeacherFragmentComponentBuilder builder() {
    return new GreateTeacherFragmentComponentBuilder();
  }

  // Order matters because each field is read at the moment it is passed to a factory. The first
  // three providers must be set before modelProvider, and modelProvider before
  // provideModelProvider. Moving a line up would hand a factory a null provider.
  private void initialize(final GreateTeacherFragmentComponentBuilder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // The no-op members injector means nothing is injected into the ReviewModel after its
    // constructor runs.
    this.modelProvider =
        DoubleCheck.provider(
            ReviewModelFactory.create(
                MembersInjectors.<ReviewModel>noOp(),
                appManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideModelProvider =
        DoubleCheck.provider(
            FeedModuleProvideModelFactory.create(builder.module, modelProvider));

    this.provideViewProvider =
        DoubleCheck.provider(
            FeedModuleProvideViewFactory.create(builder.module));

    // These three plain providers query the AppComponent on every get() and do no caching of their
    // own.
    this.rxErrorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.httpConfigProvider = new HttpConfigProvider(builder.appComponent);

    this.appConfigProvider = new AppConfigProvider(builder.appComponent);

    // The model and view providers are cached, so the presenter receives the same Model and View
    // instances this component would hand out anywhere else.
    this.presenterProvider =
        DoubleCheck.provider(
            EssayDetailPresenterFactory.create(
                MembersInjectors.<EssayDetailPresenter>noOp(),
                provideModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                httpConfigProvider,
                appConfigProvider));

    this.greateTeacherFragmentMembersInjector =
        GreateTeacherFragmentMembersInjector.create(presenterProvider);
  }

  // Calling inject twice on one component gives both fragments the same EssayDetailPresenter,
  // because presenterProvider caches. A fresh component from builder() yields a new presenter,
  // model and view.
  @Override
  public void inject(GreateTeacherFragment fragment) {
    greateTeacherFragmentMembersInjector.injectMembers(fragment);
  }

  // Adapts AppComponent.appManager() to a Provider; the other five nested providers follow the
  // same shape for their own AppComponent methods.
  private static class AppConfigProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // If the AppComponent returns null, this throws a NullPointerException with this message, so
      // a missing binding shows up at first use rather than later inside the presenter.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class HttpConfigProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    HttpConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Both the module and the AppComponent are mandatory. The setters reject null at once with a
  // NullPointerException, and build() rejects a field that was never set.
  public static final class GreateTeacherFragmentComponentBuilder {
    private FeedModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private GreateTeacherFragmentComponentBuilder() {}

    /**
     * Example: setting only the AppComponent and calling build() throws IllegalStateException
     * naming FeedModule's canonical class name. The module is checked before the AppComponent.
     */
    public GreateTeacherFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            FeedModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGreateTeacherFragmentComponent(this);
    }

    /**
     * Alias for setModule; a later call to either method replaces the earlier module.
     */
    public GreateTeacherFragmentComponentBuilder feedModule(FeedModule module) {
        return setModule(module);
    }

    public GreateTeacherFragmentComponentBuilder setModule(FeedModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Alias for setAppComponent, with the same null check and chaining.
     */
    public GreateTeacherFragmentComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
        return setAppComponent(appComponent);
    }

    public GreateTeacherFragmentComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
