package com.brivator.bican.di.message;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.di.modules.shop.CartModule;
import com.brivator.bican.di.modules.shop.CartModule_CartModelProvideFactory;
import com.brivator.bican.di.modules.shop.CartModule_CartViewProvideFactory;
import com.brivator.bican.mvp.contract.message.NoticeTypeDetailContract;
import com.brivator.bican.mvp.model.message2.SearchModel;
import com.brivator.bican.mvp.model.message.SearchModel_Factory;
import com.brivator.bican.mvp.message.DetailPresenter2;
import com.brivator.bican.mvp.presenter.message.DetailPresenter2_Factory;
import com.brivator.bican.mvp.ui.activity.message.NoticeTypeDetalListActivity;
import com.brivator.bican.mvp.ui.activity.message.NoticeTypeDetalListActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires one NoticeTypeDetalListActivity. Every binding comes from either the CartModule instance
 * or appComponent, and the Builder supplies both.
 */
public final class DaggerNoticeTypeDetailComponent implements NoticeTypeDetailComponent {
  private Provider<com.jess.arms.b.f> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<SearchModel> noticeTypeDetailModelProvider;

  private Provider<NoticeTypeDetailContract.Model> presenterProvider;

  private Provider<NoticeTypeDetailContract.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.a.c> repositoryManagerProvider;

  private Provider<com.jess.arms.b.c> imageLoaderProvider;

  private Provider<DetailPresenter2> presenterFactoryProvider;

  private MembersInjector<NoticeTypeDetalListActivity> injector;

  /**
   * Only reached through Builder.build(), which has already rejected missing inputs. The assert
   * only runs with assertions enabled.
   */
  private DaggerNoticeTypeDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. A create() call captures the provider fields as they stand, so a
   * provider assigned later would reach its consumer as null.
   */
  private void initialize(final Builder builder) {

    // These three only store appComponent. Nothing is requested from it until get() is called.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // DoubleCheck keeps the first SearchModel and returns it for every later request. noOp() means
    // no members are injected after construction.
    this.noticeTypeDetailModelProvider =
        DoubleCheck.provider(
            SearchModel_Factory.create(
                MembersInjectors.noOp(), appManagerProvider, gsonProvider, applicationProvider));

    this.presenterProvider =
        DoubleCheck.provider(
            CartModule_CartModelProvideFactory.create(
                builder.noticeTypeDetailModule, noticeTypeDetailModelProvider));

    this.viewProvider =
        DoubleCheck.provider(CartModule_CartViewProvideFactory.create(builder.noticeTypeDetailModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // Also cached: activities injected by the same component instance share one DetailPresenter2.
    // It is created on the first inject call.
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
        NoticeTypeDetalListActivity_MembersInjector.create(presenterFactoryProvider);
  }

  @Override
  public void inject(NoticeTypeDetalListActivity activity) {
    // Calling this again assigns the same cached presenter.
    injector.injectMembers(activity);
  }

  /**
   * Both noticeTypeDetailModule and appComponent must be set before build(). A second call to a
   * setter replaces the first value.
   */
  public static final class Builder {
    private CartModule noticeTypeDetailModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {}

    /**
     * The module is checked first, so a builder missing both reports CartModule.
     */
    public NoticeTypeDetailComponent build() {
      if (noticeTypeDetailModule == null) {
        throw new IllegalStateException(CartModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoticeTypeDetailComponent(this);
    }

    public Builder noticeTypeDetailModule(CartModule noticeTypeDetailModule) {
      // Null fails here with NullPointerException instead of at build().
      this.noticeTypeDetailModule = Preconditions.checkNotNull(noticeTypeDetailModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Delegating providers are not cached. Every get() goes back to appComponent and throws
   * NullPointerException with this message when the result is null.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Uncached, null-checked pass-through to appComponent.b(), as in GsonProvider.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.b.f> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.f get() {
      return Preconditions.checkNotNull(
          appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<com.jess.arms.http.a.c> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RepositoryManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.a.c get() {
      return Preconditions.checkNotNull(
          appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.b.c> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.c get() {
      return Preconditions.checkNotNull(
          appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
