/*
 * Wires the dependencies of a NoticeTypeDetalListActivity and injects its DetailPresenter2.
 * initialize builds a cached SearchModel from AppComponent pass-throughs. It passes that provider
 * with the CartModule to the factory for the cached SearchContract.Model, and takes the cached
 * SearchContract.View from the CartModule alone. Model, View and further AppComponent
 * pass-throughs then feed the cached DetailPresenter2 provider, which is the single input of the
 * members injector. Obtain an instance through builder(), supply the CartModule and the
 * AppComponent, then call build().
 */
package com.brivator.bican.di.message;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.di.modules.shop.CartModule;
import com.brivator.bican.di.modules.shop.CartModelProvideFactory;
import com.brivator.bican.di.modules.shop.CartViewProvideFactory;
import com.brivator.bican.mvp.contract.bulletin.SearchContract;
import com.brivator.bican.mvp.model.message2.SearchModel;
import com.brivator.bican.mvp.model.message2.SearchModelFactory;
import com.brivator.bican.mvp.message.DetailPresenter2;
import com.brivator.bican.mvp.presenter.message.DetailPresenter2_Factory;
import com.brivator.bican.mvp.ui.activity.message.NoticeTypeDetalListActivity;
import com.brivator.bican.mvp.ui.activity.message.NoticeTypeDetalListActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNoticeTypeDetailComponent implements NoticeTypeDetailComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<SearchModel> noticeTypeDetailModelProvider;

  /**
   * Supplies the cached SearchContract.Model binding; the DetailPresenter2 factory gets it as its
   * first provider.
   */
  private Provider<SearchContract.Model> presenterProvider;

  private Provider<SearchContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Supplies the ImageLoader from appComponent.imageLoader(), and the following field supplies the
   * AppManager from appComponent.appManager().
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  private Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  private Provider<DetailPresenter2> presenterFactoryProvider;

  private MembersInjector<NoticeTypeDetalListActivity> injector;

  private DaggerNoticeTypeDetailComponent(Builder builder) {
    // Never null, because the private constructor is reached only from build(), which passes its
    // own Builder; assert only runs when assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each create call gets the current field values; a provider assigned
   * after the statement that uses it would reach that factory as null.
   */
  private void initialize(final Builder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // The first get() constructs a SearchModel, and DoubleCheck returns that same instance
    // afterwards, so at most one exists per component.
    this.noticeTypeDetailModelProvider =
        DoubleCheck.provider(
            SearchModelFactory.create(
                MembersInjectors.noOp(), appManagerProvider, gsonProvider, applicationProvider));

    this.presenterProvider =
        DoubleCheck.provider(
            CartModelProvideFactory.create(
                builder.noticeTypeDetailModule, noticeTypeDetailModelProvider));

    // The View binding is drawn from the CartModule alone and cached for the life of this
    // component.
    this.viewProvider =
        DoubleCheck.provider(CartViewProvideFactory.create(builder.noticeTypeDetailModule));

    // These three are not wrapped in DoubleCheck, so each get() calls appComponent again.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // Cached, so repeated inject calls on one component hand the same DetailPresenter2 to each
    // activity, while a component built later has its own.
    this.presenterFactoryProvider =
        DoubleCheck.provider(
            DetailPresenter2_Factory.create(
                MembersInjectors.noOp(),
                presenterProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                repositoryManagerProvider,
                imageLoaderProvider));

    this.injector =
        NoticeTypeDetalListActivityMembersInjector.create(presenterFactoryProvider);
  }

  @Override
  public void inject(NoticeTypeDetalListActivity activity) {
    // initialize never calls get(), so this call is the first point at which any cached provider
    // can build its object.
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private CartModule noticeTypeDetailModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * When both inputs are missing, the error names CartModule, whose check comes first. Each
     * build() makes a new component with its own caches that shares the module and AppComponent
     * references.
     */
    public NoticeTypeDetailComponent build() {
      if (noticeTypeDetailModule == null) {
        throw new IllegalStateException(CartModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoticeTypeDetailComponent(this);
    }

    public Builder noticeTypeDetailModule(CartModule noticeTypeDetailModule) {
      // A null module throws NullPointerException here, and setting it again replaces the previous
      // value.
      this.noticeTypeDetailModule = Preconditions.checkNotNull(noticeTypeDetailModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Fetches Gson from appComponent on every get() without caching; a null value throws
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
   * Uncached, null-checked pass-through to appComponent.repositoryManager(), as in GsonProvider.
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

  /**
   * Pass-through for appComponent.rxErrorHandler(); only the DetailPresenter2 factory takes it.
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
