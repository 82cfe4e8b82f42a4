/*
 * Builds the chain of objects that ends in a DetailPresenter and hands that presenter to a
 * NoticeContainerFragment. initialize connects providers in dependency order. AppComponent
 * pass-throughs feed a cached ConfigModel. That model provider and the ProfileModule go to the
 * factory for the cached ConfigContract.Model, and the module alone yields the cached
 * ConfigContract.View. Those two, plus more AppComponent pass-throughs, feed the cached
 * DetailPresenter, which is the only provider the members injector receives. Callers go through
 * builder(), set both the ProfileModule and the AppComponent, and call build() before inject.
 */
package com.brivator.bican.di.message;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.di.modules.shop.ProfileModule;
import com.brivator.bican.di.modules.shop.ProfileModelProvideFactory;
import com.brivator.bican.di.modules.shop.ProfileViewProvideFactory;
import com.brivator.bican.mvp.contract.bulletin.ConfigContract;
import com.brivator.bican.mvp.model.message2.ConfigModel;
import com.brivator.bican.mvp.model.message2.ConfigModelFactory;
import com.brivator.bican.mvp.message.DetailPresenter;
import com.brivator.bican.mvp.message.ContentPresenterFactory;
import com.brivator.bican.mvp.ui.fragment.message.NoticeContainerFragment;
import com.brivator.bican.mvp.ui.fragment.message.NoticeContainerFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNoticeContainerComponent implements NoticeContainerComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ConfigModel> noticeModelProvider;

  /**
   * Cached supplier of the ConfigContract.Model binding, which the DetailPresenter factory
   * receives as its first provider.
   */
  private Provider<ConfigContract.Model> noticeContainerPresenterProvider;

  private Provider<ConfigContract.View> noticeContainerViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Supplies the ImageLoader from appComponent.imageLoader(), and the next field supplies the
   * AppManager from appComponent.appManager(); neither caches.
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  private Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  private Provider<DetailPresenter> presenterProvider;

  private MembersInjector<NoticeContainerFragment> injector;

  private DaggerNoticeContainerComponent(Builder builder) {
    // Only build() calls this constructor, and it passes its own Builder, so the check cannot
    // fail; Java evaluates assert statements only when assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call receives the provider fields' values at that moment, so a field must be
   * assigned before any later statement passes it on. Assigning noticeModelProvider after the
   * ProfileModule factory call, for instance, would hand that factory null.
   */
  private void initialize(final Builder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // DoubleCheck keeps the first ConfigModel built and returns it on every later get(), so this
    // component creates at most one, and only once something downstream asks.
    this.noticeModelProvider =
        DoubleCheck.provider(
            ConfigModelFactory.create(
                MembersInjectors.noOp(), appManagerProvider, gsonProvider, applicationProvider));

    this.noticeContainerPresenterProvider =
        DoubleCheck.provider(
            ProfileModelProvideFactory.create(
                builder.noticeContainerModule, noticeModelProvider));

    // The View binding needs only the ProfileModule, not the model, and is cached like the Model
    // binding.
    this.noticeContainerViewProvider =
        DoubleCheck.provider(
            ProfileViewProvideFactory.create(builder.noticeContainerModule));

    // These pass-throughs are not wrapped in DoubleCheck, so every get() asks appComponent again;
    // any reuse of these objects depends on appComponent.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // Cached per component instance, so fragments injected through this instance share one
    // DetailPresenter, while a new component from build() starts with a new presenter, model and
    // view.
    this.presenterProvider =
        DoubleCheck.provider(
            ContentPresenterFactory.create(
                MembersInjectors.noOp(),
                noticeContainerPresenterProvider,
                noticeContainerViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                repositoryManagerProvider,
                imageLoaderProvider));

    this.injector = NoticeContainerFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(NoticeContainerFragment fragment) {
    // Nothing in initialize calls get(), so the first inject is the earliest point at which any
    // cached provider can build its object.
    injector.injectMembers(fragment);
  }

  public static final class Builder {
    private ProfileModule noticeContainerModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * With neither value set, the exception names ProfileModule because that check runs first. A
     * Builder can be built more than once; each component gets its own caches but shares the
     * module and AppComponent the Builder holds.
     */
    public NoticeContainerComponent build() {
      if (noticeContainerModule == null) {
        throw new IllegalStateException(
            ProfileModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoticeContainerComponent(this);
    }

    public Builder noticeContainerModule(ProfileModule noticeContainerModule) {
      // Preconditions.checkNotNull throws NullPointerException for null, and calling the setter
      // again replaces the earlier module.
      this.noticeContainerModule = Preconditions.checkNotNull(noticeContainerModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls appComponent.gson() on every get() without caching; a null result becomes a
   * NullPointerException carrying the message below rather than reaching the model factory.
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
   * Uncached pass-through to appComponent.repositoryManager(), null-checked the same way as
   * GsonProvider.
   */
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

  private static class RepositoryManagerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
