/*
 * Wires the object graph that SelectRoleActivity receives: a SettingsPresenter built over a
 * DefaultModel, with the contract model and view supplied through ReviewModule and shared services
 * read from an AppComponent. Builder collects both inputs, build() refuses to continue until each
 * is set, and the private constructor runs initialize() to chain providers from the AppComponent
 * adapters up to the presenter. Model, contract, view and presenter are wrapped in DoubleCheck, so
 * each is created at most once per component instance, while the adapters ask the AppComponent
 * again on every get().
 */
package com.brivator.bican.di2;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.factory.ReviewModelFactory;
import com.brivator.bican.di.factory.ReviewModule;
import com.brivator.bican.di.factory.ReviewViewFactory;
import com.brivator.bican.mvp.contract.mine.SettingsContract;
import com.brivator.bican.mvp.model.mine.DefaultModel;
import com.brivator.bican.mvp.model.mine.DefaultModelFactory;
import com.brivator.bican.mvp.presenter3.SettingsPresenter;
import com.brivator.bican.mvp.presenter3.SettingsPresenterFactory;
import com.brivator.bican.mvp.ui.activity.mine.SelectRoleActivity;
import com.brivator.bican.mvp.ui.activity.mine.SelectRoleActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSelectRoleComponent implements SelectRoleComponent {
  /**
   * Cached presenter provider, and the only provider handed to the members injector.
   */
  private Provider<SettingsPresenter> presenter;
  private Provider<DefaultModel> model;
  /**
   * Supplies the IRepositoryManager from appComponent.repositoryManager(); only the DefaultModel
   * factory consumes it.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> imageLoaderProvider;
  private Provider<com.google.gson.Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<SettingsContract.Model> contract;
  private Provider<SettingsContract.View> view;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider;
  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  private MembersInjector<SelectRoleActivity> injector;

  private DaggerSelectRoleComponent(Builder builder) {  
    // Checked only when Java assertions are enabled; build() is the sole caller and passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }


  /**
   * Order matters: each factory receives the current value of the provider fields it reads, so a
   * field assigned after its consumer would be captured as null.
   */
  private void initialize(final Builder builder) {  
    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);
    this.gsonProvider =
        new GsonProvider(builder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);
    // noOp() gives the new DefaultModel no member injection of its own; DoubleCheck keeps the
    // first instance, so all consumers in this component share one model.
    this.model =
        DoubleCheck.provider(
            DefaultModelFactory.create(
                MembersInjectors.noOp(), imageLoaderProvider, gsonProvider, applicationProvider));
    // Must follow the model assignment; ReviewModule turns the cached DefaultModel into the
    // contract model the presenter receives.
    this.contract =
        DoubleCheck.provider(ReviewModelFactory.create(builder.module, model));
    this.view =
        DoubleCheck.provider(ReviewViewFactory.create(builder.module));
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    this.httpHandlerProvider =
        new HttpHandlerProvider(builder.appComponent);
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    // Receives the contract model and view plus four AppComponent-backed providers; cached for the
    // life of this component.
    this.presenter =
        DoubleCheck.provider(
            SettingsPresenterFactory.create(
                MembersInjectors.noOp(),
                contract,
                view,
                rxErrorHandlerProvider,
                applicationProvider,
                httpHandlerProvider,
                appManagerProvider));
    // Created last because create() captures the presenter provider reference present at this
    // point.
    this.injector = SelectRoleActivityMembersInjector.create(presenter);
  }

  /**
   * Delegates wholly to the injector; a fresh presenter requires a new component, since this one
   * caches its first presenter.
   */
  @Override
  public void inject(SelectRoleActivity activity) {  
    injector.injectMembers(activity);
  }


  public static final class Builder {
    private ReviewModule module;
    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * Checks run in order: with neither input set the error names ReviewModule, with only the
     * module set it names AppComponent. Each successful call returns a new component with its own
     * cached instances.
     */
    public SelectRoleComponent build() {  
      if (module == null) {  
        throw new IllegalStateException(ReviewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {  
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectRoleComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException instead of at build(); a later call replaces
     * the earlier module.
     */
    public Builder setModule(ReviewModule module) {  
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter below keeps the AppComponent and forwards every get() without caching; a null
   * answer becomes a NullPointerException carrying the given message.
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
