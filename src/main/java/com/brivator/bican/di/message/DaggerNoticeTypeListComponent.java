/*
 * Supplies NoticeTypeListFragment with a MessageCountPresenter built lazily from a chain of
 * providers. AppComponent pass-throughs feed the cached MessageCountModel. Its provider and the
 * SearchModule go to the factory for the cached MessageCountContract.Model, while the SearchModule
 * alone yields the cached MessageCountContract.View. Those two and further AppComponent
 * pass-throughs feed the MessageCountPresenter factory, and only that provider reaches the members
 * injector. initialize must assign providers in this order, and the Builder must receive both
 * inputs before build().
 */
package com.brivator.bican.di.message;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.di.modules.shop.SearchModule;
import com.brivator.bican.di.modules.shop.SearchModelProvideFactory;
import com.brivator.bican.di.modules.shop.SearchViewProvideFactory;
import com.brivator.bican.mvp.message.bulletin.MessageCountContract;
import com.brivator.bican.mvp.model.message2.MessageCountModel;
import com.brivator.bican.mvp.model.message2.MessageCountModelFactory;
import com.brivator.bican.mvp.message.MessageCountPresenter;
import com.brivator.bican.mvp.message.MessageCountPresenter_Factory;
import com.brivator.bican.mvp.ui.fragment.message.NoticeTypeListFragment;
import com.brivator.bican.mvp.ui.fragment.message.NoticeTypeListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires one NoticeTypeListFragment. Every binding comes from either the SearchModule instance or
 * appComponent, and the Builder supplies both.
 */
public final class DaggerNoticeTypeListComponent implements NoticeTypeListComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MessageCountModel> noticeTypeListModelProvider;

  /**
   * Holds the cached MessageCountContract.Model binding, which the presenter factory receives as
   * its first provider.
   */
  private Provider<MessageCountContract.Model> presenterProvider;

  private Provider<MessageCountContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Supplies the ImageLoader via appComponent.imageLoader(), and the next field supplies the
   * AppManager via appComponent.appManager().
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  private Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  /**
   * Cached supplier of the MessageCountPresenter and the single input of injector.
   */
  private Provider<MessageCountPresenter> presenterFactoryProvider;

  private MembersInjector<NoticeTypeListFragment> injector;

  private DaggerNoticeTypeListComponent(Builder builder) {
    // The only caller is build(), which passes its own Builder, so this holds; the check is
    // skipped unless assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every create call receives the provider fields as they stand at that moment. A field read by a
   * later statement therefore has to be assigned first, or that factory would be given null.
   */
  private void initialize(final Builder builder) {

    // The three pass-throughs come first because the MessageCountModel factory consumes all of
    // them.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // DoubleCheck makes this component build a single MessageCountModel and reuse it. noOp() means
    // no member injection follows the constructor.
    this.noticeTypeListModelProvider =
        DoubleCheck.provider(
            MessageCountModelFactory.create(
                MembersInjectors.noOp(), appManagerProvider, gsonProvider, applicationProvider));

    // Combines the SearchModule with the cached model provider, and DoubleCheck then keeps
    // whatever that factory returns first.
    this.presenterProvider =
        DoubleCheck.provider(
            SearchModelProvideFactory.create(
                builder.noticeTypeListModule, noticeTypeListModelProvider));

    // The View binding needs only the SearchModule and is likewise kept after its first get().
    this.viewProvider =
        DoubleCheck.provider(
            SearchViewProvideFactory.create(builder.noticeTypeListModule));

    // Left uncached, so every get() on these calls back into appComponent.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // Cached too: fragments injected through one component instance share the same
    // MessageCountPresenter. It is first created when inject runs.
    this.presenterFactoryProvider =
        DoubleCheck.provider(
            MessageCountPresenter_Factory.create(
                MembersInjectors.noOp(),
                presenterProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                repositoryManagerProvider,
                imageLoaderProvider));

    // Receives only presenterFactoryProvider, so the presenter is the one object it can take from
    // this graph.
    this.injector = NoticeTypeListFragment_MembersInjector.create(presenterFactoryProvider);
  }

  @Override
  public void inject(NoticeTypeListFragment fragment) {
    // Because initialize never calls get(), this is where the cached providers can first build
    // their objects.
    injector.injectMembers(fragment);
  }

  /**
   * Holds the two required inputs until build(), and the setters chain by returning this.
   */
  public static final class Builder {
    private SearchModule noticeTypeListModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before appComponent, so a builder missing both names SearchModule.
     */
    public NoticeTypeListComponent build() {
      if (noticeTypeListModule == null) {
        throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each build() yields a new component with its own caches, sharing whatever module and
      // AppComponent this Builder holds at that moment.
      return new DaggerNoticeTypeListComponent(this);
    }

    public Builder noticeTypeListModule(SearchModule noticeTypeListModule) {
      // checkNotNull makes a null module fail at once with NullPointerException, and a later call
      // replaces the stored module.
      this.noticeTypeListModule = Preconditions.checkNotNull(noticeTypeListModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls appComponent.gson() on each get() with no caching; a null result raises
   * NullPointerException carrying the message below.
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
   * Same uncached, null-checked pass-through, for appComponent.repositoryManager().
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

  /**
   * Pass-through for appComponent.application(), read by both the model factory and the presenter
   * factory.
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
   * Pass-through for appComponent.rxErrorHandler(), passed only to the presenter factory.
   */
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
