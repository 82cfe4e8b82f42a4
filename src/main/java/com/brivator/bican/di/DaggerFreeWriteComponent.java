/*
 * Builds one object graph shared by FreeWriteActivity and FreeWriteFragment from a DetailModule
 * and the app-level AppComponent. A cached FreeWriteModel backs a members injector, and that
 * injector is handed to the factory of the cached FreeWriteCategoryModel. The module turns the
 * category model into the contract model and also supplies the contract view. Both feed one cached
 * FreeWriteCategoryPresenter, so an activity and a fragment injected by the same component
 * instance receive the same presenter. Services from the app component are fetched from it anew on
 * each get().
 */
package com.brivator.bican.di;

import android.app.Application;

import com.brivator.bican.di.module.DetailModule;
import com.brivator.bican.di.module.DetailModule_ProvideModelFactory;
import com.brivator.bican.di.module.DetailModule_ProvideViewFactory;
import com.brivator.bican.di.module.main2.DetailViewModule;
import com.brivator.bican.mvp.freewrite.FreeWriteCategoryContract;
import com.brivator.bican.mvp.model.freewrite.FreeWriteCategoryModel;
import com.brivator.bican.mvp.model.freewrite.FreeWriteCategoryModelFactory;
import com.brivator.bican.mvp.model.freewrite.FreeWriteCategoryModel_MembersInjector;
import com.brivator.bican.mvp.model.invite.FreeWriteModel;
import com.brivator.bican.mvp.model.invite.FreeWriteModelFactory;
import com.brivator.bican.mvp.presenter.freewrite.FreeWriteCategoryPresenter;
import com.brivator.bican.mvp.presenter.freewrite.FreeWriteCategoryPresenterFactory;
import com.brivator.bican.mvp.ui.activity.free_write.FreeWriteActivity;
import com.brivator.bican.mvp.ui.activity.free_write.FreeWriteActivity_MembersInjector;
import com.brivator.bican.mvp.ui.fragment.composition.FreeWriteFragment;
import com.brivator.bican.mvp.ui.fragment.composition.FreeWriteFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerFreeWriteComponent implements FreeWriteComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> armsHelperProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached FreeWriteModel built from the repository manager, Gson and Application providers; in
   * this component it is read only by freeWriteModelInjector.
   */
  private Provider<FreeWriteModel> freeWriteModelProvider;

  /**
   * Members injector for FreeWriteCategoryModel that draws on the cached FreeWriteModel, so every
   * category model injected here shares that one instance.
   */
  private MembersInjector<FreeWriteCategoryModel> freeWriteModelInjector;

  /**
   * Cached FreeWriteCategoryModel; unlike the FreeWriteModel above, its factory gets a real
   * members injector rather than a no-op one.
   */
  private Provider<FreeWriteCategoryModel> freeWriteRepositoryProvider;

  /**
   * Cached contract model that the DetailModule produces from the category model.
   */
  private Provider<FreeWriteCategoryContract.FreeWriteCategoryContractModel> freeWriteViewProvider;

  /**
   * Cached contract view that the DetailModule produces with no other input.
   */
  private Provider<FreeWriteCategoryContract.FreeWriteCategoryContractView> freeWriteSourceProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * One cached presenter shared by the activity and fragment injectors.
   */
  private Provider<FreeWriteCategoryPresenter> freeWritePresenterProvider;

  private MembersInjector<FreeWriteActivity> freeWriteActivityInjector;

  private MembersInjector<FreeWriteFragment> freeWriteFragmentInjector;

  private DaggerFreeWriteComponent(Builder builder) {
    // Only build() reaches this private constructor, passing itself, so the builder is not null.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Steps run in dependency order, ending with the two injectors that need the presenter provider;
   * a provider used before its assignment would reach its factory as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.armsHelperProvider = new ArmsHelperProviderOfFreeWrite(builder.appComponent);
    this.gsonProvider = new GsonProviderOfFreeWrite(builder.appComponent);
    this.applicationProvider = new ApplicationProviderOfFreeWrite(builder.appComponent);
    // The first get() builds the FreeWriteModel; DoubleCheck returns that object for every later
    // call.
    this.freeWriteModelProvider =
        DoubleCheck.provider(
            FreeWriteModelFactory.create(
                MembersInjectors.noOp(),
                armsHelperProvider,
                gsonProvider,
                applicationProvider));
    // The bound reference freeWriteModelProvider::get reads the field when this line runs, so it
    // must follow the assignment above; with a null field it would throw NullPointerException
    // during construction. Each call through it still goes through the DoubleCheck cache.
    this.freeWriteModelInjector =
        FreeWriteCategoryModel_MembersInjector.create(freeWriteModelProvider::get);
    // Uses the same three service providers as the FreeWriteModel plus the injector, so both
    // models draw on the same app-level sources.
    this.freeWriteRepositoryProvider =
        DoubleCheck.provider(
            FreeWriteCategoryModelFactory.create(
                freeWriteModelInjector, armsHelperProvider, gsonProvider, applicationProvider));
    this.freeWriteViewProvider =
        DoubleCheck.provider(
            DetailModule_ProvideModelFactory.create(
                builder.freeWriteModule, freeWriteRepositoryProvider));
    this.freeWriteSourceProvider =
        DoubleCheck.provider(DetailModule_ProvideViewFactory.create(builder.freeWriteModule));
    // Not cached here: each get() asks the app component again.
    this.rxErrorHandlerProvider = new RxErrorHandlerProviderOfFreeWrite(builder.appComponent);
    this.httpHandlerProvider = new GlobalHttpHandlerProviderOfFreeWrite(builder.appComponent);
    this.appManagerProvider = new AppManagerProviderOfFreeWrite(builder.appComponent);
    // Argument order must match the presenter factory: no-op injector, contract model, contract
    // view, error handler, Application, ImageLoader, AppManager.
    this.freeWritePresenterProvider =
        DoubleCheck.provider(
            FreeWriteCategoryPresenterFactory.create(
                MembersInjectors.noOp(),
                freeWriteViewProvider,
                freeWriteSourceProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                httpHandlerProvider,
                appManagerProvider));
    // Both injectors wrap the same cached presenter provider; whichever target is injected first
    // builds the presenter, and the other receives that same instance.
    this.freeWriteActivityInjector =
        FreeWriteActivity_MembersInjector.create(freeWritePresenterProvider);
    this.freeWriteFragmentInjector =
        FreeWriteFragment_MembersInjector.create(freeWritePresenterProvider);
  }

  /**
   * Sets the activity's injected members from the shared presenter.
   */
  @Override
  public void inject(FreeWriteActivity activity) {
    freeWriteActivityInjector.injectMembers(activity);
  }

  /**
   * Sets the fragment's injected members; a fragment and an activity injected by one component
   * instance get the same presenter.
   */
  @Override
  public void inject(FreeWriteFragment fragment) {
    freeWriteFragmentInjector.injectMembers(fragment);
  }

  /**
   * Each adapter forwards get() to one AppComponent method and turns a null result into a
   * NullPointerException carrying the fixed message.
   */
  private static class AppManagerProviderOfFreeWrite implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProviderOfFreeWrite(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProviderOfFreeWrite implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProviderOfFreeWrite(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProviderOfFreeWrite implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProviderOfFreeWrite(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GlobalHttpHandlerProviderOfFreeWrite implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GlobalHttpHandlerProviderOfFreeWrite(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ArmsHelperProviderOfFreeWrite implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ArmsHelperProviderOfFreeWrite(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProviderOfFreeWrite implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProviderOfFreeWrite(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both inputs are required; setters reject null immediately, and later calls overwrite earlier
   * values.
   */
  public static final class Builder {
    private DetailModule freeWriteModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * A builder given only a DetailModule passes the first check and fails the second with an
     * IllegalStateException naming AppComponent.
     */
    public FreeWriteComponent build() {
      if (freeWriteModule == null) {
        throw new IllegalStateException(DetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFreeWriteComponent(this);
    }

    public Builder setFreeWriteModule(DetailModule freeWriteModule) {
      this.freeWriteModule = Preconditions.checkNotNull(freeWriteModule);
      return this;
    }

    @Deprecated
    public Builder setDetailViewModule(DetailViewModule detailViewModule) {
      Preconditions.checkNotNull(detailViewModule);
      return this;
    }

    /**
     * Alias for setAppComponent, with the same null check and return value.
     */
    public Builder initialize(com.jess.arms.di.component.AppComponent appComponent) { return setAppComponent(appComponent); }

    /**
     * Alias for setFreeWriteModule; whichever of the two runs last sets the module.
     */
    public Builder detailModule(DetailModule module) { return setFreeWriteModule(module); }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
