/*
 * Assembles SettingActivity's dependencies: an UpdateAppPresenter backed by an AppUpdateModel,
 * with the UpdateAppContract model and View2 produced by NotifyModule and common services taken
 * from an AppComponent. The Builder must receive both NotifyModule and AppComponent before build()
 * creates the component, whose constructor calls initialize() once to link every provider.
 * Everything derived from the module is memoized with DoubleCheck per component instance, whereas
 * the AppComponent adapters re-query the AppComponent whenever get() is called.
 */
package com.brivator.bican.di2;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.factory.NotifyModelFactory;
import com.brivator.bican.di.factory.NotifyModule;
import com.brivator.bican.di.factory.NotifyViewFactory;
import com.brivator.bican.mvp.contract2.UpdateAppContract;
import com.brivator.bican.mvp.model.mine.AppUpdateModel;
import com.brivator.bican.mvp.model.mine.AppUpdateModelFactory;
import com.brivator.bican.mvp.presenter3.UpdateAppPresenter;
import com.brivator.bican.mvp.presenter3.UpdateAppPresenterFactory;
import com.brivator.bican.mvp.ui.activity.mine.SettingActivity;
import com.brivator.bican.mvp.ui.activity.mine.SettingActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSettingComponent implements SettingComponent {
  /**
   * Memoized provider of the single UpdateAppPresenter this component creates; the members
   * injector is built from it.
   */
  private Provider<UpdateAppPresenter> presenter;
  private Provider<AppUpdateModel> model;
  /**
   * Adapter yielding appComponent.repositoryManager() as IRepositoryManager for the model factory.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> imageLoaderProvider;
  private Provider<com.google.gson.Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<UpdateAppContract.Model> contract;
  /**
   * UpdateAppContract.View2 supplied by NotifyModule, cached once created.
   */
  private Provider<UpdateAppContract.View2> view;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  /**
   * Adapter yielding appComponent.imageLoader() for the presenter factory.
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider;
  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  private MembersInjector<SettingActivity> injector;

  private DaggerSettingComponent(Builder builder) {  
    // Runs only under enabled Java assertions; the builder here is always the one whose build()
    // invoked the constructor.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }


  /**
   * Assignments follow the dependency chain; each factory receives the provider field values at
   * the moment it is called, so reordering could pass null into a factory.
   */
  private void initialize(final Builder builder) {  
    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);
    this.gsonProvider =
        new GsonProvider(builder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);
    // Built from the repository manager, Gson and Application adapters; noOp() skips member
    // injection and DoubleCheck ensures one AppUpdateModel per component.
    this.model =
        DoubleCheck.provider(
            AppUpdateModelFactory.create(
                MembersInjectors.noOp(), imageLoaderProvider, gsonProvider, applicationProvider));
    // Reads the model field, so it must stay after the model assignment; NotifyModule maps the
    // AppUpdateModel to UpdateAppContract.Model.
    this.contract =
        DoubleCheck.provider(NotifyModelFactory.create(builder.module, model));
    this.view =
        DoubleCheck.provider(NotifyViewFactory.create(builder.module));
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    this.httpHandlerProvider =
        new HttpHandlerProvider(builder.appComponent);
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    // The presenter takes the contract model and View2 plus four AppComponent adapters and is
    // cached after its first creation.
    this.presenter =
        DoubleCheck.provider(
            UpdateAppPresenterFactory.create(
                MembersInjectors.noOp(),
                contract,
                view,
                rxErrorHandlerProvider,
                applicationProvider,
                httpHandlerProvider,
                appManagerProvider));
    // Comes last since create() keeps the presenter provider passed to it.
    this.injector = SettingActivityMembersInjector.create(presenter);
  }

  /**
   * Hands the activity to the injector; to get a fresh presenter a new component must be built.
   */
  @Override
  public void inject(SettingActivity activity) {  
    injector.injectMembers(activity);
  }


  public static final class Builder {
    private NotifyModule module;
    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * NotifyModule is checked before AppComponent, so an empty builder fails naming NotifyModule.
     * A builder with both set can call build() repeatedly, each time getting an independent
     * component.
     */
    public SettingComponent build() {  
      if (module == null) {  
        throw new IllegalStateException(NotifyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {  
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingComponent(this);
    }

    /**
     * Null is rejected on the spot with NullPointerException; calling again overwrites the stored
     * module.
     */
    public Builder setModule(NotifyModule module) {  
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Same immediate null check for the AppComponent that all six adapters read.
     */
    public Builder setAppComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * These adapters store the AppComponent, call it on each get() with no caching, and convert a
   * null reply into a NullPointerException with the given message.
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
