/*
 * Builds the object graph for BeautifulEssayFragment. Builder takes a ListModule and an
 * AppComponent, and initialize links app-service providers into the model, the contract model, the
 * view and the BeautifulEssayListPresenter, in that order. The four screen objects are
 * DoubleCheck-wrapped, so each exists at most once per component instance. App services are
 * fetched from the AppComponent on every get without local caching. inject passes the fragment to
 * a members injector built over the presenter provider, so build must succeed before any
 * injection.
 */
package com.brivator.bican.component.essay;

import android.app.Application;

import com.brivator.bican.di.module.mvp.ListModule;
import com.brivator.bican.di.module.mvp.ListModuleProvideModelFactory;
import com.brivator.bican.di.module.mvp.ListModuleProvideViewFactory;
import com.brivator.bican.mvp.essay.BeautifulEssayListContract;
import com.brivator.bican.mvp.model.hotread.essay.BeautifulEssayListModel;
import com.brivator.bican.mvp.model.hotread.essay.BeautifulEssayListModelFactory;
import com.brivator.bican.mvp.essay.presenter.BeautifulEssayListPresenter;
import com.brivator.bican.mvp.essay.presenter.BeautifulEssayListPresenter_Factory;
import com.brivator.bican.mvp.ui.fragment.hotread.beautifulessay.BeautifulEssayFragment;
import com.brivator.bican.mvp.ui.fragment.hotread.beautifulessay.BeautifulEssayFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Wires the essay list fragment's model, view and presenter from its module and the app component.
public final class BeautifulEssayFragmentComponentImpl implements BeautifulEssayFragmentComponent {
  /**
   * Each provider field below is filled in only by initialize, during construction.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> armsUtilsProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<BeautifulEssayListModel> beautifulEssayModel;

  /**
   * Contract-model binding that ListModule produces from the cached BeautifulEssayListModel.
   */
  private Provider<BeautifulEssayListContract.BeautifulEssayListContractModel>
      beautifulEssayPresenterFactory;

  private Provider<BeautifulEssayListContract.BeautifulEssayListContractView>
      beautifulEssayViewFactory;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Supplies the AppComponent's ImageLoader to the presenter factory.
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpClientProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * DoubleCheck-wrapped, so every fragment injected through this component instance receives one
   * shared presenter.
   */
  private Provider<BeautifulEssayListPresenter> beautifulEssayPresenter;

  private MembersInjector<BeautifulEssayFragment> injector;

  /**
   * Reachable only through Builder.build, which guarantees both fields are set; the assert only
   * runs when Java assertions are enabled.
   */
  private BeautifulEssayFragmentComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh Builder; listModule and appComponent must both be supplied before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Providers are assigned in dependency order, because each factory call captures the current
    // field values; swapping two steps would hand a factory a null provider.
    this.armsUtilsProvider = new ArmsUtilsProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The first get creates the list model from the repository manager, Gson and Application
    // providers, and later gets reuse it.
    this.beautifulEssayModel =
        DoubleCheck.provider(BeautifulEssayListModelFactory.create(MembersInjectors.noOp(),armsUtilsProvider,gsonProvider,applicationProvider));
    // Depends on the cached model above, so it must come after that assignment.
    this.beautifulEssayPresenterFactory =
        DoubleCheck.provider(
            ListModuleProvideModelFactory.create(
                builder.listModule,beautifulEssayModel));
    // The view comes from ListModule alone and is cached like the model.
    this.beautifulEssayViewFactory =
        DoubleCheck.provider(ListModuleProvideViewFactory.create(builder.listModule));
    // Used only by the presenter factory below, so they are set just before it.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.httpClientProvider = new HttpClientProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Receives contract model, view, error handler, Application, ImageLoader and AppManager
    // providers in this order; the noOp injector means no extra fields are filled on the new
    // presenter.
    this.beautifulEssayPresenter =
        DoubleCheck.provider(
            BeautifulEssayListPresenter_Factory.create(
                MembersInjectors.noOp(),beautifulEssayPresenterFactory,beautifulEssayViewFactory,
                errorHandlerProvider,
                applicationProvider,httpClientProvider,appManagerProvider));
    // Built last since it wraps the presenter provider created just above.
    this.injector =
        BeautifulEssayFragment_MembersInjector.create(beautifulEssayPresenter);
  }

  @Override
  public void inject (BeautifulEssayFragment fragment) {
    // Delegates to the members injector; because its presenter provider is memoized, injecting
    // twice with one component yields the same presenter.
    injector.injectMembers(fragment);
  }

  /**
   * Holds the two dependencies until build; setters can be called in any order.
   */
  public static final class Builder {
    private ListModule listModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public BeautifulEssayFragmentComponent build() {
      // Fails fast with IllegalStateException naming ListModule if it was never set.
      if (listModule == null) {
        throw new IllegalStateException(ListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new BeautifulEssayFragmentComponentImpl(this);
    }

    public Builder listModule(ListModule listModule) {
      // A null module triggers a NullPointerException here through Preconditions.checkNotNull,
      // before build is reached.
      this.listModule = Preconditions.checkNotNull(listModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager to a Provider, calling it afresh on each get.
   */
  private static class ArmsUtilsProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ArmsUtilsProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Converts a null return into a NullPointerException carrying this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to AppComponent.gson for the model factory.
   */
  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to AppComponent.application; both the model and presenter factories use it.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to AppComponent.rxErrorHandler with the same null check.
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
   * Forwards to AppComponent.imageLoader with the same null check.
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
   * Forwards to AppComponent.appManager; it is the final presenter argument.
   */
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
