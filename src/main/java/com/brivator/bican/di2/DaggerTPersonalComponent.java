/*
 * Provides TPersonalFragment with a UserMessagePresenter whose FamousAuthContract model and View2
 * come from HistoryModule, the model itself being a MineModel built on services read from an
 * AppComponent. Callers fill the Builder with a HistoryModule and an AppComponent, then call
 * build(), which validates both and lets the constructor run initialize() to connect the providers
 * from leaves to presenter. Module-derived objects and the presenter are cached once per component
 * through DoubleCheck; the six AppComponent adapters hold no cache and call the AppComponent on
 * every request.
 */
package com.brivator.bican.di2;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.module.mine.HistoryModelFactory;
import com.brivator.bican.di.factory.HistoryModule;
import com.brivator.bican.di.module.mine.HistoryViewFactory;
import com.brivator.bican.mvp.contract2.FamousAuthContract;
import com.brivator.bican.mvp.model.mine.MineModel;
import com.brivator.bican.mvp.model.mine.MineModelFactory;
import com.brivator.bican.mvp.presenter3.UserMessagePresenter;
import com.brivator.bican.mvp.presenter3.UserMessagePresenterFactory;
import com.brivator.bican.mvp.ui.fragment.mine.TPersonalFragment;
import com.brivator.bican.mvp.ui.fragment.mine.TPersonalFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerTPersonalComponent implements TPersonalComponent {
  /**
   * One cached UserMessagePresenter per component; the fragment's members injector is created from
   * this provider.
   */
  private Provider<UserMessagePresenter> presenter;
  /**
   * Cached MineModel provider; HistoryModule's contract factory reads it.
   */
  private Provider<MineModel> model;
  private Provider<com.jess.arms.integration.IRepositoryManager> imageLoaderProvider;
  private Provider<com.google.gson.Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<FamousAuthContract.Model> contract;
  /**
   * FamousAuthContract.View2 from HistoryModule, cached after first use.
   */
  private Provider<FamousAuthContract.View2> view;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider;
  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  private MembersInjector<TPersonalFragment> injector;

  private DaggerTPersonalComponent(Builder builder) {  
    // Only checked when Java assertions are on; the constructor is reached solely from build(),
    // which passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }


  /**
   * Ordering is required because factories take the provider field values present at the call; a
   * field set after its consumer would reach that consumer as null.
   */
  private void initialize(final Builder builder) {  
    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);
    this.gsonProvider =
        new GsonProvider(builder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);
    // noOp() leaves the MineModel without member injection; the three adapters above must already
    // be assigned, and DoubleCheck keeps a single model.
    this.model =
        DoubleCheck.provider(
            MineModelFactory.create(
                MembersInjectors.noOp(), imageLoaderProvider, gsonProvider, applicationProvider));
    // HistoryModule converts the cached MineModel into FamousAuthContract.Model, so this line
    // depends on the model being set.
    this.contract =
        DoubleCheck.provider(HistoryModelFactory.create(builder.module, model));
    this.view =
        DoubleCheck.provider(HistoryViewFactory.create(builder.module));
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    this.httpHandlerProvider =
        new HttpHandlerProvider(builder.appComponent);
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    // Combines the contract model and view with four AppComponent adapters; the presenter is
    // created once and then reused.
    this.presenter =
        DoubleCheck.provider(
            UserMessagePresenterFactory.create(
                MembersInjectors.noOp(),
                contract,
                view,
                rxErrorHandlerProvider,
                applicationProvider,
                httpHandlerProvider,
                appManagerProvider));
    // Created only after the presenter provider exists, which it captures.
    this.injector = TPersonalFragment_MembersInjector.create(presenter);
  }

  /**
   * Forwards the fragment to the injector; a new component is needed for a different presenter
   * instance.
   */
  @Override
  public void inject(TPersonalFragment fragment) {  
    injector.injectMembers(fragment);
  }

  public static final class Builder {
    private HistoryModule module;
    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * HistoryModule is validated first, so a builder with nothing set fails naming HistoryModule.
     * Each successful build() produces a separate component with its own cached objects.
     */
    public TPersonalComponent build() {  
      if (module == null) {  
        throw new IllegalStateException(HistoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {  
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTPersonalComponent(this);
    }

    /**
     * A null module fails immediately with NullPointerException; another call replaces the stored
     * one.
     */
    public Builder setModule(HistoryModule module) {  
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * The AppComponent gets the same immediate null check.
     */
    public Builder setAppComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapters here keep the AppComponent, call it anew on each get(), and turn a null reply into a
   * NullPointerException carrying the given message.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {  
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {  
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {  
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {  
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {  
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {  
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  private static class GsonProvider implements Provider<com.google.gson.Gson> {  
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {  
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {  
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {  
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {  
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {  
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
