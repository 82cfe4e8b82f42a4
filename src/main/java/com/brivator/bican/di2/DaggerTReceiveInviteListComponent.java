/*
 * Sets up TReceiveInviteListFragment's dependencies: a ReviewInvitePresenter2 driven by an
 * InviteRecordModel, with the ReviewInviteListPageContract model and View2 produced by
 * ReceiveInviteListModule and shared services pulled from an AppComponent. The Builder accepts its
 * two inputs through either setModule/setAppComponent or the alias methods
 * tReceiveInviteListModule/initialize, and build() requires both before the constructor runs
 * initialize() to chain providers up to the presenter and members injector. DoubleCheck gives one
 * model, contract, view and presenter per component instance, while AppComponent adapters re-query
 * on every get().
 */
package com.brivator.bican.di2;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.module.mine.ReceiveInviteListModelFactory;
import com.brivator.bican.di.module.mine.ReceiveInviteListModule;
import com.brivator.bican.di.module.mine.ReceiveInviteListViewFactory;
import com.brivator.bican.mvp.contract2.ReviewInviteListPageContract;
import com.brivator.bican.mvp.model.mine.InviteRecordModel;
import com.brivator.bican.mvp.model.mine.InviteRecordModelFactory;
import com.brivator.bican.mvp.presenter3.ReviewInvitePresenter2;
import com.brivator.bican.mvp.presenter3.ReviewInvitePresenterFactory;
import com.brivator.bican.mvp.ui.fragment.mine.TReceiveInviteListFragment;
import com.brivator.bican.mvp.ui.fragment.mine.TReceiveInviteListFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerTReceiveInviteListComponent implements TReceiveInviteListComponent {
  /**
   * Cached ReviewInvitePresenter2 provider; the only input to the members injector.
   */
  private Provider<ReviewInvitePresenter2> presenter;
  /**
   * Cached InviteRecordModel provider read by the module's contract factory.
   */
  private Provider<InviteRecordModel> model;
  /**
   * IRepositoryManager adapter over appComponent.repositoryManager(), used by the model factory.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> imageLoaderProvider;
  private Provider<com.google.gson.Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<ReviewInviteListPageContract.Model> contract;
  private Provider<ReviewInviteListPageContract.View2> view;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  /**
   * ImageLoader adapter over appComponent.imageLoader(), used by the presenter factory.
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider;
  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  private MembersInjector<TReceiveInviteListFragment> injector;

  private DaggerTReceiveInviteListComponent(Builder builder) {  
    // Checked only with Java assertions enabled; build(), the only caller, passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }


  /**
   * Ordering follows dependencies: every factory receives the provider field values present at the
   * call, so assigning a field after its consumer would give that consumer null.
   */
  private void initialize(final Builder builder) {  
    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);
    this.gsonProvider =
        new GsonProvider(builder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);
    // noOp() means the InviteRecordModel gets no member injection; DoubleCheck keeps one instance
    // for the whole component.
    this.model =
        DoubleCheck.provider(
            InviteRecordModelFactory.create(
                MembersInjectors.noOp(), imageLoaderProvider, gsonProvider, applicationProvider));
    // Depends on the model field being assigned above; the module maps the InviteRecordModel to
    // ReviewInviteListPageContract.Model.
    this.contract =
        DoubleCheck.provider(ReceiveInviteListModelFactory.create(builder.module, model));
    this.view =
        DoubleCheck.provider(ReceiveInviteListViewFactory.create(builder.module));
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    this.httpHandlerProvider =
        new HttpHandlerProvider(builder.appComponent);
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    // Takes the contract model and View2 plus four AppComponent adapters; created once, then
    // reused by this component.
    this.presenter =
        DoubleCheck.provider(
            ReviewInvitePresenterFactory.create(
                MembersInjectors.noOp(),
                contract,
                view,
                rxErrorHandlerProvider,
                applicationProvider,
                httpHandlerProvider,
                appManagerProvider));
    // Last step, since create() captures the presenter provider passed in.
    this.injector = TReceiveInviteListFragmentMembersInjector.create(presenter);
  }

  /**
   * Delegates to the injector; obtaining a different presenter needs a newly built component.
   */
  @Override
  public void inject(TReceiveInviteListFragment fragment) {  
    injector.injectMembers(fragment);
  }


  public static final class Builder {
    private ReceiveInviteListModule module;
    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * The module is checked before the AppComponent, so a builder with nothing set reports
     * ReceiveInviteListModule. Repeated build() calls each return an independent component.
     */
    public TReceiveInviteListComponent build() {  
      if (module == null) {  
        throw new IllegalStateException(ReceiveInviteListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {  
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTReceiveInviteListComponent(this);
    }

    /**
     * Null fails at once with NullPointerException; a later call or the tReceiveInviteListModule
     * alias overwrites the stored module.
     */
    public Builder setModule(ReceiveInviteListModule module) {  
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Same rule for the AppComponent; initialize below writes the same field.
     */
    public Builder setAppComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Alias of setAppComponent, so it inherits its null check; unrelated to the component's
     * private initialize(Builder).
     */
    public Builder initialize(AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    /**
     * Alias of setModule with identical behaviour, including the null check.
     */
    public Builder tReceiveInviteListModule(ReceiveInviteListModule module) {
      return setModule(module);
    }
  }

  /**
   * Each adapter keeps the AppComponent, calls it on every get() without caching, and raises
   * NullPointerException with the given message if it returns null.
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
