/*
 * Assembles the objects a NoticeListFragment needs and injects its NoticeListPresenter.
 * AppComponent pass-through providers feed a cached NoticeModel. That provider goes with the
 * OrderModule into the factory for the cached NoticeContract.Model, and the OrderModule alone
 * yields the cached NoticeContract.View. The Model and View providers, together with further
 * AppComponent pass-throughs, feed the cached NoticeListPresenter, and only that provider reaches
 * the members injector. An instance comes from builder(), with the OrderModule and the
 * AppComponent both set before build().
 */
package com.brivator.bican.di.message;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.di.modules.shop.OrderModule;
import com.brivator.bican.di.modules.shop.OrderModelProvideFactory;
import com.brivator.bican.di.modules.shop.OrderViewProvideFactory;
import com.brivator.bican.mvp.message.bulletin.NoticeContract;
import com.brivator.bican.mvp.model.message2.NoticeModel;
import com.brivator.bican.mvp.model.message2.NoticeModelFactory;
import com.brivator.bican.mvp.message.NoticeListPresenter;
import com.brivator.bican.mvp.message.NoticeListPresenterFactory;
import com.brivator.bican.mvp.ui.fragment.message.NoticeListFragment;
import com.brivator.bican.mvp.ui.fragment.message.NoticeListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNoticeListComponent implements NoticeListComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<NoticeModel> noticeListModelProvider;

  /**
   * Holds the cached NoticeContract.Model binding, which the NoticeListPresenter factory takes as
   * its first provider.
   */
  private Provider<NoticeContract.Model> noticeListPresenterProvider;

  private Provider<NoticeContract.View> noticeListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Supplies the ImageLoader from appComponent.imageLoader(), and the next field supplies the
   * AppManager from appComponent.appManager().
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  private Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  private Provider<NoticeListPresenter> presenterProvider;

  private MembersInjector<NoticeListFragment> injector;

  private DaggerNoticeListComponent(Builder builder) {
    // build() is the sole caller and passes this, so builder is never null here; the assert only
    // executes with assertions enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statement order follows dependencies. A factory receives whatever the provider fields hold
   * when it is created, so each field must be set before a later statement reads it, or that
   * factory is handed null.
   */
  private void initialize(final Builder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Wrapped in DoubleCheck, so the first get() builds the NoticeModel and every later get() on
    // this component returns that same object.
    this.noticeListModelProvider =
        DoubleCheck.provider(
            NoticeModelFactory.create(
                MembersInjectors.noOp(), appManagerProvider, gsonProvider, applicationProvider));

    this.noticeListPresenterProvider =
        DoubleCheck.provider(
            OrderModelProvideFactory.create(
                builder.noticeListModule, noticeListModelProvider));

    // The View comes from the OrderModule with no other input, and DoubleCheck caches it for this
    // component.
    this.noticeListViewProvider =
        DoubleCheck.provider(OrderViewProvideFactory.create(builder.noticeListModule));

    // The three pass-throughs below are not cached, so each get() goes back to appComponent.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // There is one NoticeListPresenter per component instance: every fragment injected through it
    // receives the same presenter, and building another component yields a fresh presenter, model
    // and view.
    this.presenterProvider =
        DoubleCheck.provider(
            NoticeListPresenterFactory.create(
                MembersInjectors.noOp(),
                noticeListPresenterProvider,
                noticeListViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                repositoryManagerProvider,
                imageLoaderProvider));

    this.injector = NoticeListFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(NoticeListFragment fragment) {
    // Nothing in initialize calls get(), so the first inject is when the cached providers can
    // first build their objects.
    injector.injectMembers(fragment);
  }

  public static final class Builder {
    private OrderModule noticeListModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Checks only that both values are present, module first, so a Builder missing both fails
     * naming OrderModule. Repeated build() calls give separate components with separate caches
     * that share the module and AppComponent objects.
     */
    public NoticeListComponent build() {
      if (noticeListModule == null) {
        throw new IllegalStateException(OrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoticeListComponent(this);
    }

    public Builder noticeListModule(OrderModule noticeListModule) {
      // Rejects null right away with a NullPointerException; a second call overwrites the module
      // stored before.
      this.noticeListModule = Preconditions.checkNotNull(noticeListModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Queries appComponent.gson() on each get() and caches nothing; a null return is turned into a
   * NullPointerException with the message below.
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
   * Same uncached, null-checked pass-through, here for appComponent.repositoryManager().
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
   * Pass-through for appComponent.application(); both the NoticeModel factory and the presenter
   * factory draw from it.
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
