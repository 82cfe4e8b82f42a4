/*
 * Builds and injects the object graph for ReceivedInvitationActivity. Through its Builder it takes
 * an AddressModule and an AppComponent, and it refuses to build until both are present. initialize
 * turns the AppComponent's accessors into Provider adapters and threads them through the
 * factories. ReviewInviteModelFactory creates a ReviewInviteModel, AddressModelFactory and
 * AddressViewFactory derive the contract model and View2 from the module, and
 * ProfileEditPresenterFactory assembles a ReviewInvitePresenter3 from all of these. DoubleCheck
 * caches the model, the contract pieces and the presenter once per component, and inject passes
 * the activity to a members injector that holds only the presenter provider.
 */
package com.brivator.bican.di2;

import android.app.Application;

import com.brivator.bican.di.factory.AddressModelFactory;
import com.brivator.bican.di.factory.AddressModule;
import com.brivator.bican.di.factory.AddressViewFactory;
import com.brivator.bican.mvp.contract2.ReviewInviteManageContract;
import com.brivator.bican.mvp.model.mine.ReviewInviteModel;
import com.brivator.bican.mvp.model.mine.ReviewInviteModelFactory;
import com.brivator.bican.mvp.presenter3.ProfileEditPresenterFactory;
import com.brivator.bican.mvp.presenter3.ReviewInvitePresenter3;
import com.brivator.bican.mvp.ui.activity.mine.ReceivedInvitationActivity;
import com.brivator.bican.mvp.ui.activity.mine.ReceivedInvitationActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReceivedInvitationComponent2 implements ReceivedInvitationComponent {
  /**
   * Only initialize assigns these fields. The first three are the inputs of the ReviewInviteModel
   * factory.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
  private Provider<com.google.gson.Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  /**
   * DoubleCheck wraps this provider, so ReviewInviteModelFactory runs at most once per component
   * and later get() calls return that instance.
   */
  private Provider<ReviewInviteModel> modelProvider;
  /**
   * The contract model wraps modelProvider, and the contract view needs only the module. The
   * presenter receives both.
   */
  private Provider<ReviewInviteManageContract.Model> providerModelProvider;
  private Provider<ReviewInviteManageContract.View2> providerViewProvider;
  /**
   * These three go only to the presenter factory. By type, responseErrorListenerProvider supplies
   * an ImageLoader and imageLoaderProvider supplies an AppManager.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<com.jess.arms.http.imageloader.ImageLoader> responseErrorListenerProvider;
  private Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;
  /**
   * DoubleCheck caches the presenter, so the activities injected through one component all get the
   * same ReviewInvitePresenter3.
   */
  private Provider<ReviewInvitePresenter3> presenterProvider;
  private MembersInjector<ReceivedInvitationActivity> receivedInvitationActivityMembersInjectorProvider;

  /**
   * Only build() reaches this constructor, after both Builder fields have passed their null
   * checks. The assert runs only with assertions enabled.
   */
  private ReceivedInvitationComponent2(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * The Builder starts empty, and build() throws IllegalStateException until addressModule and
   * initialize have both been called.
   */
  public static Builder builder() {
    return new Builder();
  }

  // Wires the app-level providers into the screen's model, view and presenter.
  private void initialize(final Builder builder) {
    // Building an adapter only stores the component. No accessor runs until something calls get().
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // This cannot move above the adapters. Their field values are read now, so an earlier call
    // would pass null to the factory. MembersInjectors.noOp() supplies an injector that does
    // nothing.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
            ReviewInviteModelFactory.create(
                MembersInjectors.noOp(), appManagerProvider, gsonProvider, applicationProvider));

    // This step reads modelProvider, so it must stay after the model line. It also reads
    // builder.module, which build() has guaranteed is set.
    this.providerModelProvider = dagger.internal.DoubleCheck.provider(AddressModelFactory.create(builder.module, modelProvider));

    this.providerViewProvider = dagger.internal.DoubleCheck.provider(AddressViewFactory.create(builder.module));

    // These are plain adapters with no caching. Each get() calls the AppComponent accessor again.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.responseErrorListenerProvider =
        new ResponseErrorListenerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // The arguments keep the factory's order: contract model, view, error handler, application,
    // ImageLoader, AppManager. A new component builds a new presenter, while repeated get() calls
    // on this one return the first presenter.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            ProfileEditPresenterFactory.create(
                MembersInjectors.noOp(),
                providerModelProvider,
                providerViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                responseErrorListenerProvider,
                imageLoaderProvider));

    // This must follow the presenter line, because it captures presenterProvider's current value.
    // It is handed nothing else to inject.
    this.receivedInvitationActivityMembersInjectorProvider =
        ReceivedInvitationActivityMembersInjector.create(presenterProvider);
  }

  /**
   * Each call reuses the cached graph. Injecting two ReceivedInvitationActivity instances with one
   * component gives both the same presenter.
   */
  @Override
  public void inject(ReceivedInvitationActivity activity) {
    receivedInvitationActivityMembersInjectorProvider.injectMembers(activity);
  }

  /**
   * Each setter returns the Builder so calls can be chained. Calling a setter again overwrites the
   * earlier value.
   */
  public static final class Builder {
    private AddressModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * The module check comes first, so an empty Builder reports AddressModule. Either failure
     * throws IllegalStateException naming the missing class.
     */
    public ReceivedInvitationComponent build() {
      if (module == null) {
        throw new IllegalStateException(AddressModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ReceivedInvitationComponent2(this);
    }

    /**
     * A null argument throws NullPointerException here, before build() runs.
     */
    public Builder addressModule(AddressModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Despite the shared name, this only records the AppComponent. The component's own private
     * initialize(Builder) is what wires the graph inside the constructor.
     */
    public Builder initialize(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps appComponent.repositoryManager() as a Provider. The component is only called inside
   * get(), so nothing is read from it while the graph is wired.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    /**
     * This holds the same reference the Builder stored, and the Builder's setter has already
     * rejected null.
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null from repositoryManager() fails here with a NullPointerException and this message
      // instead of reaching the model.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This uses the same pattern for gson(). Only modelProvider uses it.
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
   * This uses the same pattern for application(). It is shared by the model and the presenter.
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
   * This uses the same pattern for rxErrorHandler(). Only the presenter uses it.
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
   * This uses the same pattern for imageLoader(). Only the presenter uses it.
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
   * This uses the same pattern for appManager(). Only the presenter uses it.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // The AppManager returned here is the last argument to ProfileEditPresenterFactory.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
