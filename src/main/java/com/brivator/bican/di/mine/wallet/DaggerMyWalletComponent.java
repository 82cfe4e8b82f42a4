/*
 * Connects a MyWalletActivity to its FlowerListPresenter and that presenter's dependencies, using
 * a SettingsModule and an AppComponent. The Builder takes both inputs, each through two method
 * names, build() checks them, and initialize() chains appComponent adapters into the WalletModel
 * factory, the SettingsModule's model and view factories and the presenter factory. The first
 * inject() call builds the chain on demand; every later call on the same component hands over the
 * cached presenter.
 */
package com.brivator.bican.di.mine.wallet;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.di.module.group2.ProvideSettingsModelFactory;
import com.brivator.bican.di.module.group2.ProvideSettingsViewFactory;
import com.brivator.bican.di.module.group2.SettingsModule;
import com.brivator.bican.mvp.contract.mine.wallet.WalletContract;
import com.brivator.bican.mvp.model.account.WalletModel;
import com.brivator.bican.mvp.model.account.WalletModelFactory;
import com.brivator.bican.mvp.presenter.mine.FlowerListPresenter;
import com.brivator.bican.mvp.presenter.mine.FlowerListPresenterFactory;
import com.brivator.bican.mvp.ui.activity.mine.wallet.MyWalletActivity;
import com.brivator.bican.mvp.ui.activity.mine.wallet.MyWalletActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for MyWalletActivity. The model, view and FlowerListPresenter are cached per
 * component, while the appComponent objects are fetched each time they are asked for.
 */
public final class DaggerMyWalletComponent implements MyWalletComponent {
  /**
   * Cached WalletModel; its single consumer is walletServiceProvider.
   */
  private Provider<WalletModel> walletModelProvider;

  /**
   * Supplies appComponent's IRepositoryManager, the first WalletModel factory input.
   */
  private Provider<IRepositoryManager> appConfigProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * WalletContract.WalletModel from the SettingsModule, built from the cached WalletModel; a
   * different type from the WalletModel class held above.
   */
  private Provider<WalletContract.WalletModel> walletServiceProvider;

  /**
   * WalletContract.WalletView from the SettingsModule, cached once per component.
   */
  private Provider<WalletContract.WalletView> cacheProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Single FlowerListPresenter per component, read by walletActivityInjector.
   */
  private Provider<FlowerListPresenter> walletPresenterProvider;

  private MembersInjector<MyWalletActivity> walletActivityInjector;

  /**
   * Private, reached only through build() once both inputs are known non-null.
   */
  private DaggerMyWalletComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each factory keeps the provider references
   * passed at create time; using one before assignment would give a factory null. No objects are
   * built here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appConfigProvider = new AppConfigProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // On the first get() DoubleCheck builds a WalletModel from the three adapters above and keeps
    // it; concurrent first calls still share one instance.
    this.walletModelProvider =
        DoubleCheck.provider(
            WalletModelFactory.create(
                MembersInjectors.<WalletModel>noOp(),
                appConfigProvider,
                gsonProvider,
                applicationProvider));

    // The SettingsModule's model factory takes the cached WalletModel provider; the wrapper keeps
    // its result per component.
    this.walletServiceProvider =
        DoubleCheck.provider(ProvideSettingsModelFactory.create(builder.myWalletModule, walletModelProvider));

    // The view factory depends only on the module.
    this.cacheProvider =
        DoubleCheck.provider(ProvideSettingsViewFactory.create(builder.myWalletModule));

    // Not cached: each get() calls appComponent again.
    this.rxErrorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    // These two adapters, like the error handler, only feed the presenter factory.
    this.httpHandlerProvider = new HttpHandlerProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // Argument order follows FlowerListPresenterFactory.create: model, view, error handler,
    // application, image loader, app manager. The appComponent adapters are read when the
    // presenter is built, which DoubleCheck limits to once.
    this.walletPresenterProvider =
        DoubleCheck.provider(
            FlowerListPresenterFactory.create(
                MembersInjectors.<FlowerListPresenter>noOp(),
                walletServiceProvider,
                cacheProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                httpHandlerProvider,
                appManagerProvider));

    // Must follow walletPresenterProvider's assignment, since create receives that field's current
    // value.
    this.walletActivityInjector =
        MyWalletActivity_MembersInjector.create(walletPresenterProvider);
  }

  /**
   * Example: inject(a) on a new component builds WalletModel, contract model, view and presenter
   * and sets the presenter on a; inject(b) later reuses that presenter.
   */
  @Override
  public void inject(MyWalletActivity activity) {
    walletActivityInjector.injectMembers(activity);
  }

  /**
   * Setters overwrite earlier values; build() may run repeatedly, each time producing a component
   * with fresh caches.
   */
  public static final class Builder {
    private SettingsModule myWalletModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The SettingsModule and AppComponent are both required. The missing one is named in the
     * IllegalStateException thrown here.
     */
    public MyWalletComponent build() {
      // The SettingsModule check runs first, so if neither input is set the exception names
      // SettingsModule.
      if (myWalletModule == null) {
        throw new IllegalStateException(SettingsModule.class.getCanonicalName()
            + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyWalletComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException; returns this for chaining.
     */
    public Builder setMyWalletModule(SettingsModule myWalletModule) {
      this.myWalletModule = Preconditions.checkNotNull(myWalletModule);
      return this;
    }

    /**
     * Same null rule; the stored AppComponent is given to all six adapters.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Alias for setAppComponent with identical behaviour.
     */
    public Builder appComponent(AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    /**
     * Alias for setMyWalletModule; whichever is called last wins.
     */
    public Builder settingsModule(SettingsModule module) {
      return setMyWalletModule(module);
    }
  }

  private static class AppConfigProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Calls appComponent.repositoryManager() on every get() and throws a NullPointerException if
      // it returns null. Nothing is retained.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to appComponent.gson() on every get() and rejects null; an input to the WalletModel
   * factory.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Reads appComponent.application() per call, so a null Application surfaces here rather than
      // inside a factory.
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to appComponent.rxErrorHandler() per get() with a null check; used only by the
   * presenter factory.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to appComponent.imageLoader() per get() with a null check; used only by the presenter
   * factory.
   */
  private static class HttpHandlerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final AppComponent appComponent;

    HttpHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // Same pattern for appComponent.appManager(): fetched anew each time, with null rejected.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
