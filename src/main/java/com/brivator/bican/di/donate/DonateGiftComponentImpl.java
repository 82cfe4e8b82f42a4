/*
 * Builds the object graph for DonateGiftActivity. Builder requires a SettingsModule and an
 * AppComponent, and initialize chains providers from app services into an InviteGiftModel, the
 * InvitedRewardContract model and view, and a WalletPresenter. Those four are DoubleCheck-wrapped,
 * giving one instance each per component instance. App services pass through forwarding providers
 * that query the AppComponent on every get. inject hands the activity to
 * DonateGiftActivityInjector, built over the presenter provider.
 */
package com.brivator.bican.di.donate;

import android.app.Application;

import com.brivator.bican.settings.di.SettingsContractFactory;
import com.brivator.bican.settings.di.SettingsModule;
import com.brivator.bican.settings.di.SettingsViewFactory;
import com.brivator.bican.mvp.reward.InvitedRewardContract;
import com.brivator.bican.mvp.model.gift.InviteGiftModel;
import com.brivator.bican.mvp.model.gift.InviteGiftModelFactory;
import com.brivator.bican.mvp.wallet.WalletPresenter;
import com.brivator.bican.mvp.wallet.WalletPresenter_Factory;
import com.brivator.bican.mvp.ui.activity.gift.DonateGiftActivity;
import com.brivator.bican.mvp.ui.activity.gift.DonateGiftActivityInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Wires the donate-gift screen's model, view and presenter from its module and the app component.
public final class DonateGiftComponentImpl implements DonateGiftComponent {
  /**
   * Assigned only in initialize; each field is null before the constructor finishes.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> armsUtilsProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<InviteGiftModel> donateModel;

  /**
   * Contract-model binding that SettingsModule derives from the cached InviteGiftModel.
   */
  private Provider<InvitedRewardContract.InvitedRewardContractModel> donatePresenterFactory;

  private Provider<InvitedRewardContract.InvitedRewardContractView> donateViewFactory;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Supplies the AppComponent's ImageLoader to the presenter factory.
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpClientProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Memoized WalletPresenter provider shared by every activity injected through this component
   * instance.
   */
  private Provider<WalletPresenter> donatePresenter;

  private MembersInjector<DonateGiftActivity> injector;

  /**
   * Only Builder.build calls this, after both dependencies have been checked; the assert only runs
   * when Java assertions are enabled.
   */
  private DonateGiftComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Starts configuration; both settingsModule and appComponent must be set before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each factory below captures the provider fields as they stand at that moment, so assignments
    // must follow dependency order or a factory would receive null.
    this.armsUtilsProvider = new ArmsUtilsProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Lazily creates the InviteGiftModel on the first get from the repository manager, Gson and
    // Application providers, then returns the same one.
    this.donateModel =
        DoubleCheck.provider(InviteGiftModelFactory.create(MembersInjectors.noOp(),armsUtilsProvider,gsonProvider,applicationProvider));
    // Needs donateModel already assigned, since SettingsModule wraps that cached model into the
    // contract-model type.
    this.donatePresenterFactory =
        DoubleCheck.provider(
            SettingsContractFactory.create(
                builder.settingsModule,donateModel));
    // View binding from SettingsModule alone, cached for the component's lifetime.
    this.donateViewFactory =
        DoubleCheck.provider(SettingsViewFactory.create(builder.settingsModule));
    // Only the presenter needs these three, so they are created just before it.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.httpClientProvider = new HttpClientProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Argument order matches the factory: contract model, view, error handler, Application,
    // ImageLoader, AppManager; noOp skips member injection on the new presenter.
    this.donatePresenter =
        DoubleCheck.provider(
            WalletPresenter_Factory.create(
                MembersInjectors.noOp(),donatePresenterFactory,donateViewFactory,
                errorHandlerProvider,
                applicationProvider,httpClientProvider,appManagerProvider));
    // Must come last, since it wraps the presenter provider.
    this.injector =
        DonateGiftActivityInjector.create(donatePresenter);
  }

  @Override
  public void inject (DonateGiftActivity activity) {
    // Delegates to the activity injector; because the presenter provider is memoized, repeated
    // injections share one WalletPresenter.
    injector.injectMembers(activity);
  }

  /**
   * Collects both dependencies, with the last value set for each one kept.
   */
  public static final class Builder {
    private SettingsModule settingsModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public DonateGiftComponent build() {
      // A missing SettingsModule fails here with IllegalStateException naming the class.
      if (settingsModule == null) {
        throw new IllegalStateException(
            SettingsModule.class.getCanonicalName()
                + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DonateGiftComponentImpl(this);
    }

    public Builder settingsModule(SettingsModule settingsModule) {
      // Null is rejected at once with NullPointerException via Preconditions.checkNotNull.
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards to AppComponent.repositoryManager on every get, without caching.
   */
  private static class ArmsUtilsProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ArmsUtilsProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Null from the app component becomes a NullPointerException with this message.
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
   * Forwards to AppComponent.appManager, the presenter's final dependency.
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
