/*
 * Builds the object graph for the collection screen and injects it into MineCollectionActivity.
 * initialize runs once per component and chains providers: app-wide objects come from AppComponent
 * through null-rejecting delegating providers, feed a cached SettingsModel, then a cached contract
 * Model and View taken from MineCollectionModule, and finally a cached SettingsPresenter. Because
 * each DoubleCheck belongs to this instance, a new component yields a new presenter while one
 * component always hands out the same one. The Builder needs both the module and AppComponent
 * before build() succeeds.
 */
package com.brivator.bican.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.module.mine.MineCollectionModule;
import com.brivator.bican.di.module.mine.ProvideMineCollectionModelFactory;
import com.brivator.bican.di.factory.SettingsViewFactory;
import com.brivator.bican.mvp.contract.mine.SettingsContract;
import com.brivator.bican.mvp.model.mine.SettingsModel;
import com.brivator.bican.mvp.model.mine.SettingsModelFactory;
import com.brivator.bican.mvp.presenter3.SettingsPresenter;
import com.brivator.bican.mvp.presenter3.SettingsPresenterFactory;
import com.brivator.bican.mvp.ui.activity.mine.MineCollectionActivity;
import com.brivator.bican.mvp.ui.activity.mine.MineCollectionActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires MineCollectionActivity to one SettingsPresenter backed by a SettingsModel and a
 * SettingsContract view. Objects shared across screens come from the AppComponent instance given to
 * the Builder.
 */
@SuppressWarnings("unchecked")
public final class DaggerMineCollectionComponent implements MineCollectionComponent {
  /**
   * Holds the IRepositoryManager source; each get() delegates to appComponent.repositoryManager().
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached provider; the first get() creates the SettingsModel and later calls on this component
   * return it again.
   */
  private Provider<SettingsModel> mineCollectionModelProvider;

  private Provider<SettingsContract.Model> mineCollectionServiceProvider;

  /**
   * Cached View built from viewModule by SettingsViewFactory.
   */
  private Provider<SettingsContract.View> mineCollectionViewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Typed as ImageLoader and filled from appComponent.imageLoader() by HttpHandlerProvider.
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider;

  /**
   * Typed as AppManager and filled from appComponent.appManager() by ImageLoaderProvider.
   */
  private Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  private Provider<SettingsPresenter> mineCollectionPresenterProvider;

  /**
   * Created at the end of initialize and used by inject(); it holds the cached presenter provider.
   */
  private MembersInjector<MineCollectionActivity> injector;

  private Provider<Gson> gsonProvider;

  private DaggerMineCollectionComponent(Builder builder) {
    // Runs only with assertions enabled; build() always passes this builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every provider must be assigned before the factory that receives it, because factories keep
   * the Provider fields passed in; reordering these steps would hand some factory a null field.
   */
  private void initialize(final Builder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);


    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // No field injection on the model, via MembersInjectors.noOp(); repository manager, Gson and
    // Application arrive as providers and are resolved inside the factory.
    this.mineCollectionModelProvider =
        DoubleCheck.provider(
            SettingsModelFactory.create(
                MembersInjectors.noOp(),
                appManagerProvider,
                gsonProvider,
                applicationProvider));

    // Pairs viewModule with the cached SettingsModel provider; caching again keeps one contract
    // Model per component.
    this.mineCollectionServiceProvider =
        DoubleCheck.provider(ProvideMineCollectionModelFactory.create(builder.viewModule, mineCollectionModelProvider));

    this.mineCollectionViewProvider = DoubleCheck.provider(SettingsViewFactory.create(builder.viewModule));

    // Not wrapped in DoubleCheck. Each get() goes back to appComponent, so these objects are only
    // as shared as AppComponent makes them.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.httpHandlerProvider = new HttpHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // Arguments must follow the factory's parameter order: model, view, error handler,
    // Application, ImageLoader, AppManager. The presenter is created only on the first get().
    this.mineCollectionPresenterProvider =
        DoubleCheck.provider(
            SettingsPresenterFactory.create(
                MembersInjectors.noOp(),
                mineCollectionServiceProvider,
                mineCollectionViewProvider,
                errorHandlerProvider,
                applicationProvider,
                httpHandlerProvider,
                imageLoaderProvider));

    // Gets the provider instead of a presenter, so creation stays lazy and stays shared within
    // this component.
    this.injector =
        MineCollectionActivityMembersInjector.create(mineCollectionPresenterProvider);
  }

  @Override
  public void inject(MineCollectionActivity activity) {
    // Each call runs the same injector, so activities injected by one component share its cached
    // presenter, model and view.
    injector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs; setters can be called in any order and return the builder
   * for chaining.
   */
  public static final class Builder {
    private MineCollectionModule viewModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then AppComponent; whichever is missing first is named in the
     * IllegalStateException.
     */
    public MineCollectionComponent build() {
      if (viewModule == null) {
        throw new IllegalStateException(MineCollectionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineCollectionComponent(this);
    }

    /**
     * A null argument throws NullPointerException immediately; calling again overwrites the
     * earlier module.
     */
    public Builder setViewModule(MineCollectionModule viewModule) {
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    /**
     * Same null rule; the stored AppComponent backs all six delegating providers.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks appComponent on every get(). A null from gson() is turned into a NullPointerException
   * carrying the message below.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Asks appComponent.repositoryManager() on every get(); a null becomes NullPointerException with
   * the shared message.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * No caching here; the Application is fetched from appComponent each time the model or presenter
   * factory asks.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the presenter's RxErrorHandler from appComponent.rxErrorHandler() on each get().
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns appComponent.imageLoader(), typed as ImageLoader, and rejects null.
   */
  private static class HttpHandlerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final AppComponent appComponent;

    HttpHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns appComponent.appManager(), typed as AppManager; a null result throws the same
   * NullPointerException as its siblings.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
