package com.brivator.bican.di.message;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.di.modules.shop.AddressModule;
import com.brivator.bican.di.modules.shop.AddressModule_AddressModelProvideFactory;
import com.brivator.bican.di.modules.shop.AddressModule_AddressViewProvideFactory;
import com.brivator.bican.mvp.contract.message.NoticeTypeListContract;
import com.brivator.bican.mvp.model.message2.UnreadCountModel;
import com.brivator.bican.mvp.model.message.UnreadCountModel_Factory;
import com.brivator.bican.mvp.message.MessageCountPresenter2;
import com.brivator.bican.mvp.message.MessageCountPresenterFactory;
import com.brivator.bican.mvp.ui.fragment.message.NoticeTypeListFragment;
import com.brivator.bican.mvp.ui.fragment.message.NoticeTypeListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires one NoticeTypeListFragment. Every binding comes from either the AddressModule instance or
 * appComponent, and the Builder supplies both.
 */
public final class DaggerNoticeTypeListComponent implements NoticeTypeListComponent {
  private Provider<com.jess.arms.b.f> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<UnreadCountModel> noticeTypeListModelProvider;

  private Provider<NoticeTypeListContract.Model> presenterProvider;

  private Provider<NoticeTypeListContract.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.a.c> repositoryManagerProvider;

  private Provider<com.jess.arms.b.c> imageLoaderProvider;

  private Provider<MessageCountPresenter2> presenterFactoryProvider;

  private MembersInjector<NoticeTypeListFragment> injector;

  /**
   * Called only from Builder.build(), after both inputs are checked. The assert has effect only
   * when assertions are enabled.
   */
  private DaggerNoticeTypeListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Do not reorder. Each create() captures the provider fields at that moment, so a provider
   * assigned after its consumer would be handed over as null.
   */
  private void initialize(final Builder builder) {

    // These wrappers keep only the appComponent reference. Nothing is fetched until get() is
    // called.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // DoubleCheck makes this component build a single UnreadCountModel and reuse it. noOp() means
    // no member injection follows the constructor.
    this.noticeTypeListModelProvider =
        DoubleCheck.provider(
            UnreadCountModel_Factory.create(
                MembersInjectors.noOp(), appManagerProvider, gsonProvider, applicationProvider));

    this.presenterProvider =
        DoubleCheck.provider(
            AddressModule_AddressModelProvideFactory.create(
                builder.noticeTypeListModule, noticeTypeListModelProvider));

    this.viewProvider =
        DoubleCheck.provider(
            AddressModule_AddressViewProvideFactory.create(builder.noticeTypeListModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // Cached too: fragments injected through one component instance share the same
    // MessageCountPresenter2. It is first created when inject runs.
    this.presenterFactoryProvider =
        DoubleCheck.provider(
            MessageCountPresenterFactory.create(
                MembersInjectors.noOp(),
                presenterProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                repositoryManagerProvider,
                imageLoaderProvider));

    this.injector = NoticeTypeListFragment_MembersInjector.create(presenterFactoryProvider);
  }

  @Override
  public void inject(NoticeTypeListFragment fragment) {
    // Repeated calls assign the same cached presenter.
    injector.injectMembers(fragment);
  }

  /**
   * Both noticeTypeListModule and appComponent are required. Calling a setter twice keeps the
   * later value.
   */
  public static final class Builder {
    private AddressModule noticeTypeListModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {}

    /**
     * The module is checked before appComponent, so a builder missing both names AddressModule.
     */
    public NoticeTypeListComponent build() {
      if (noticeTypeListModule == null) {
        throw new IllegalStateException(AddressModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoticeTypeListComponent(this);
    }

    public Builder noticeTypeListModule(AddressModule noticeTypeListModule) {
      // A null module is rejected at once with NullPointerException.
      this.noticeTypeListModule = Preconditions.checkNotNull(noticeTypeListModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * The delegating providers do not cache. Each get() asks appComponent again and throws
   * NullPointerException with this message if it returns null.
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
   * Same uncached, null-checked pass-through, for appComponent.b().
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
