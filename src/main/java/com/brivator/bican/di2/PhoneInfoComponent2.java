/*
 * Builds and injects the object graph for PhoneInfoActivity. The Builder collects a CartModule and
 * an AppComponent, and build() checks that both are set. The constructor then runs initialize,
 * which wraps each AppComponent accessor in a small Provider adapter and chains the adapters
 * through factory create calls. SettingsModelFactory2 makes the SettingsModel2, CartModelFactory
 * and CartViewFactory turn the module into the contract's model and view, and
 * ReviewInvitePresenterFactory2 combines these with the app-level services into a MobilePresenter.
 * That presenter, the model, and the contract model and view are each cached in DoubleCheck, so
 * one instance of each exists per component and every inject call reuses it.
 */
package com.brivator.bican.di2;

import android.app.Application;

import com.brivator.bican.di.factory.CartModelFactory;
import com.brivator.bican.di.factory.CartModule;
import com.brivator.bican.di.factory.CartViewFactory;
import com.brivator.bican.mvp.contract2.NotificationContract;
import com.brivator.bican.mvp.model.mine.SettingsModel2;
import com.brivator.bican.mvp.model.mine.SettingsModelFactory2;
import com.brivator.bican.mvp.presenter3.MobilePresenter;
import com.brivator.bican.mvp.presenter3.ReviewInvitePresenterFactory2;
import com.brivator.bican.mvp.ui.activity.mine.PhoneInfoActivity;
import com.brivator.bican.mvp.ui.activity.mine.PhoneInfoActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneInfoComponent2 implements PhoneInfoComponent {
  /**
   * Only initialize fills these fields. appManagerProvider, gsonProvider and applicationProvider
   * are the three inputs to the SettingsModel2 factory.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
  private Provider<com.google.gson.Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  /**
   * DoubleCheck caches this provider, so the factory runs once per component and each later get()
   * returns the first SettingsModel2.
   */
  private Provider<SettingsModel2> modelProvider;
  /**
   * The presenter takes this contract model and view, and both are built from the CartModule
   * passed to the Builder.
   */
  private Provider<NotificationContract.Model> providerModelProvider;
  private Provider<NotificationContract.View2> providerViewProvider;
  /**
   * These three feed only the presenter factory. As their declared types show,
   * responseErrorListenerProvider yields the ImageLoader and imageLoaderProvider yields the
   * AppManager.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<com.jess.arms.http.imageloader.ImageLoader> responseErrorListenerProvider;
  private Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;
  /**
   * DoubleCheck caches the presenter, so every inject through this component receives the same
   * MobilePresenter.
   */
  private Provider<MobilePresenter> presenterProvider;
  /**
   * This is built last, from presenterProvider alone.
   */
  private MembersInjector<PhoneInfoActivity> phoneInfoActivityMembersInjectorProvider;

  /**
   * The constructor is private, so build() is the only way in, and build() calls it only after
   * both Builder fields are checked non-null. The assert takes effect only when assertions are
   * enabled.
   */
  private PhoneInfoComponent2(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a fresh Builder with neither value set, and build() throws until both
   * setters have been called.
   */
  public static Builder builder() {
    return new Builder();
  }

  // Wires the app-level providers into the screen's model, view and presenter.
  private void initialize(final Builder builder) {
    // Each adapter stores the AppComponent reference and calls nothing on it yet, so wiring the
    // graph reads no app-level service.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // This must come after the three adapters above. Java passes the fields' current values, so
    // moving it earlier would hand null to the factory. noOp() gives the factory a members
    // injector that does nothing.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
            SettingsModelFactory2.create(
                MembersInjectors.noOp(), appManagerProvider, gsonProvider, applicationProvider));

    // This needs modelProvider to be assigned already. It also needs builder.module, which build()
    // has verified is non-null.
    this.providerModelProvider =
        dagger.internal.DoubleCheck.provider(CartModelFactory.create(builder.module, modelProvider));

    this.providerViewProvider =
        dagger.internal.DoubleCheck.provider(CartViewFactory.create(builder.module));

    // Like the first three adapters, these store the component and query it only when get() is
    // called.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.responseErrorListenerProvider =
        new ResponseErrorListenerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // The arguments follow the factory's order: contract model, view, error handler, application,
    // ImageLoader, AppManager. Because of DoubleCheck, two activities injected from one component
    // share a presenter, while a second component builds its own.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            ReviewInvitePresenterFactory2.create(
                MembersInjectors.noOp(),
                providerModelProvider,
                providerViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                responseErrorListenerProvider,
                imageLoaderProvider));

    // This has to run after presenterProvider is assigned, because it captures that value. The
    // injector gets no other provider, so the presenter is all it can supply.
    this.phoneInfoActivityMembersInjectorProvider =
        PhoneInfoActivityMembersInjector.create(presenterProvider);
  }

  /**
   * This can be called more than once. Injecting activity A and then activity B through the same
   * component gives both the same cached MobilePresenter.
   */
  @Override
  public void inject(PhoneInfoActivity activity) {
    phoneInfoActivityMembersInjectorProvider.injectMembers(activity);
  }

  /**
   * The Builder holds the two inputs. The setters can be called in any order, and calling one
   * again replaces its value.
   */
  public static final class Builder {
    private CartModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when neither value is set the message names CartModule. Each
     * check throws IllegalStateException with the class's canonical name followed by "must be
     * set".
     */
    public PhoneInfoComponent build() {
      if (module == null) {
        throw new IllegalStateException(CartModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new PhoneInfoComponent2(this);
    }

    /**
     * A null argument fails here at once with NullPointerException, so build() only ever sees null
     * when a setter was never called.
     */
    public Builder setModule(CartModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts appComponent.repositoryManager() to a Provider. The component is queried on every get(),
   * not when the adapter is built, so a null return only shows up at first use.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    /**
     * The reference is kept as given, and setAppComponent has already rejected null.
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null from repositoryManager() becomes a NullPointerException with this message instead of
      // reaching the model.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This follows the same pattern for gson() and feeds only modelProvider.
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
   * This follows the same pattern for application(). Both the model and the presenter use it.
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
   * This follows the same pattern for rxErrorHandler(). Only the presenter takes it.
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
   * This follows the same pattern for imageLoader(). Only the presenter takes it.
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
   * This follows the same pattern for appManager(). Only the presenter takes it.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // This AppManager becomes the presenter factory's last argument.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
