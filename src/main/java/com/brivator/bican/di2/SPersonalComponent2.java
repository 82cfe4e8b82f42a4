/*
 * Builds and injects the object graph for SPersonalFragment. A Builder gathers a PaymentModule and
 * an AppComponent, and build() rejects any missing input before the constructor wires the graph in
 * initialize. App-level services reach the graph through small Provider adapters that query the
 * AppComponent on each get(). MessageModelFactory makes a MessageModel, PaymentModelFactory and
 * PaymentViewFactory derive the contract model and View2 from the module, and
 * UserInfoPresenterFactory combines them with the services into a UserInfoPresenter. DoubleCheck
 * holds one model, one contract model and view, and one presenter per component, and inject gives
 * the fragment the presenter-backed members injector.
 */
package com.brivator.bican.di2;

import android.app.Application;

import com.brivator.bican.di.factory.PaymentModelFactory;
import com.brivator.bican.di.factory.PaymentModule;
import com.brivator.bican.di.factory.PaymentViewFactory;
import com.brivator.bican.mvp.contract2.MineSummaryContract;
import com.brivator.bican.mvp.model.mine.MessageModel;
import com.brivator.bican.mvp.model.mine.MessageModelFactory;
import com.brivator.bican.mvp.presenter3.UserInfoPresenter;
import com.brivator.bican.mvp.presenter3.UserInfoPresenterFactory;
import com.brivator.bican.mvp.ui.fragment.mine.SPersonalFragment;
import com.brivator.bican.mvp.ui.fragment.mine.SPersonalFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SPersonalComponent2 implements SPersonalComponent {
  /**
   * Only initialize assigns these fields. These three adapters are the whole input of the
   * MessageModel factory.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
  private Provider<com.google.gson.Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  /**
   * Because of DoubleCheck, MessageModelFactory runs once per component and every later get()
   * returns that MessageModel.
   */
  private Provider<MessageModel> modelProvider;
  /**
   * The contract model is built over modelProvider and the contract view from the PaymentModule.
   * Both go to the presenter.
   */
  private Provider<MineSummaryContract.Model> providerModelProvider;
  private Provider<MineSummaryContract.View2> providerViewProvider;
  /**
   * These go only to the presenter factory. Going by type, responseErrorListenerProvider gives an
   * ImageLoader and imageLoaderProvider gives an AppManager.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<com.jess.arms.http.imageloader.ImageLoader> responseErrorListenerProvider;
  private Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;
  /**
   * DoubleCheck caches the presenter, so every fragment injected through this component gets the
   * same UserInfoPresenter.
   */
  private Provider<UserInfoPresenter> presenterProvider;
  private MembersInjector<SPersonalFragment> sPersonalFragmentMembersInjectorProvider;

  /**
   * Only build() reaches this constructor, after both Builder fields pass their checks. The assert
   * only has effect when assertions are enabled.
   */
  private SPersonalComponent2(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * A new Builder has neither input set, so build() fails until both setters have run.
   */
  public static Builder builder() {
    return new Builder();
  }

  // Wires the app-level providers into the screen's model, view and presenter.
  private void initialize(final Builder builder) {
    // The adapters only keep the component reference, so no AppComponent method is called while
    // the graph is being wired.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // This must come after the adapters. Their field values are passed as they stand now, so an
    // earlier position would pass null. noOp() gives the factory a members injector that does
    // nothing.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
            MessageModelFactory.create(
                MembersInjectors.noOp(), appManagerProvider, gsonProvider, applicationProvider));

    // This reads modelProvider and builder.module. The first is set on the line before, and
    // build() has checked the second.
    this.providerModelProvider = dagger.internal.DoubleCheck.provider(PaymentModelFactory.create(builder.module, modelProvider));

    this.providerViewProvider = dagger.internal.DoubleCheck.provider(PaymentViewFactory.create(builder.module));

    // These adapters are not cached, so each get() asks the AppComponent again.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.responseErrorListenerProvider =
        new ResponseErrorListenerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // The arguments follow the factory's order: contract model, view, error handler, application,
    // ImageLoader, AppManager. A second SPersonalComponent2 would build its own presenter,
    // separate from this one.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            UserInfoPresenterFactory.create(
                MembersInjectors.noOp(),
                providerModelProvider,
                providerViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                responseErrorListenerProvider,
                imageLoaderProvider));

    // This comes last because it captures presenterProvider, which is the only dependency the
    // injector receives.
    this.sPersonalFragmentMembersInjectorProvider =
        SPersonalFragment_MembersInjector.create(presenterProvider);
  }

  /**
   * This is safe to call for several fragments. Injecting fragment A and then fragment B through
   * one component gives both the cached UserInfoPresenter.
   */
  @Override
  public void inject(SPersonalFragment fragment) {
    sPersonalFragmentMembersInjectorProvider.injectMembers(fragment);
  }

  /**
   * The setters chain and may come in either order, and a repeated call replaces the stored value.
   */
  public static final class Builder {
    private PaymentModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * PaymentModule is checked before AppComponent, so an empty Builder reports the module. Each
     * failure is an IllegalStateException naming the class.
     */
    public SPersonalComponent build() {
      if (module == null) {
        throw new IllegalStateException(PaymentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SPersonalComponent2(this);
    }

    /**
     * Null is rejected here with NullPointerException, so build() can only find a value missing
     * when its setter was never called.
     */
    public Builder setModule(PaymentModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes appComponent.repositoryManager() as a Provider. The component is called on each get(),
   * not at construction, so a null return only surfaces at first use.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    /**
     * The stored component is never null, because setAppComponent rejected null before build()
     * ran.
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null from repositoryManager() becomes a NullPointerException carrying this message
      // instead of reaching the model.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This applies the same pattern to gson(). It feeds only modelProvider.
   */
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

  /**
   * This applies the same pattern to application(). Both the model and the presenter use it.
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
   * This applies the same pattern to rxErrorHandler(). Only the presenter takes it.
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

  /**
   * This applies the same pattern to imageLoader(). Only the presenter takes it.
   */
  private static class ResponseErrorListenerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ResponseErrorListenerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This applies the same pattern to appManager(). Only the presenter takes it.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // This AppManager is the final argument to UserInfoPresenterFactory.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
