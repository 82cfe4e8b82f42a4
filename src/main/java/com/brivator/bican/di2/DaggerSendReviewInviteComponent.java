/*
 * Builds what SendReviewInviteActivity is injected with: a ReviewInviteListPresenter over a
 * ReviewInviteListModel, whose ReviewInviteDetailContract model and view are produced by
 * WishlistModule, plus services fetched from an AppComponent. The Builder takes the module through
 * wishlistModule() and the AppComponent through its own initialize() method, which is separate
 * from the component's private initialize(Builder) that build() triggers through the constructor.
 * Inside that private method providers are chained from the AppComponent adapters to the presenter
 * and finally to the members injector used by inject().
 */
package com.brivator.bican.di2;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.factory.WishlistModelFactory;
import com.brivator.bican.di.factory.WishlistModule;
import com.brivator.bican.di.factory.WishlistViewFactory;
import com.brivator.bican.mvp.contract2.ReviewInviteDetailContract;
import com.brivator.bican.mvp.model.mine.ReviewInviteListModel;
import com.brivator.bican.mvp.model.mine.ReviewInviteListModelFactory;
import com.brivator.bican.mvp.presenter3.ReviewInviteListPresenter;
import com.brivator.bican.mvp.presenter3.ReviewInviteListPresenterFactory;
import com.brivator.bican.mvp.ui.activity.mine.SendReviewInviteActivity;
import com.brivator.bican.mvp.ui.activity.mine.SendReviewInviteActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSendReviewInviteComponent implements SendReviewInviteComponent {
  /**
   * DoubleCheck-wrapped, so at most one presenter exists per component.
   */
  private Provider<ReviewInviteListPresenter> presenter;
  private Provider<ReviewInviteListModel> model;
  /**
   * Holds the IRepositoryManager adapter over appComponent.repositoryManager(), an input to the
   * model factory.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> imageLoaderProvider;
  private Provider<com.google.gson.Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<ReviewInviteDetailContract.Model> contract;
  private Provider<ReviewInviteDetailContract.View> view;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider;
  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  private MembersInjector<SendReviewInviteActivity> injector;

  private DaggerSendReviewInviteComponent(Builder builder) {  
    // Evaluated only with Java assertions enabled; the sole caller, build(), always passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }


  /**
   * Steps are ordered by dependency: the factories copy the provider field values present at each
   * call, so moving an assignment below its consumer would hand that consumer null.
   */
  private void initialize(final Builder builder) {  
    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);
    this.gsonProvider =
        new GsonProvider(builder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);
    // The model factory needs the three adapters above; noOp() performs no member injection on the
    // model, and DoubleCheck makes the model a single instance here.
    this.model =
        DoubleCheck.provider(
            ReviewInviteListModelFactory.create(
                MembersInjectors.noOp(), imageLoaderProvider, gsonProvider, applicationProvider));
    // WishlistModule wraps the cached model into the contract model; this line has to come after
    // the model is set.
    this.contract =
        DoubleCheck.provider(WishlistModelFactory.create(builder.module, model));
    // The view depends only on the module and is likewise created once.
    this.view =
        DoubleCheck.provider(WishlistViewFactory.create(builder.module));
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    this.httpHandlerProvider =
        new HttpHandlerProvider(builder.appComponent);
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    // Contract model and view are combined with four AppComponent adapters; the resulting
    // presenter is cached.
    this.presenter =
        DoubleCheck.provider(
            ReviewInviteListPresenterFactory.create(
                MembersInjectors.noOp(),
                contract,
                view,
                rxErrorHandlerProvider,
                applicationProvider,
                httpHandlerProvider,
                appManagerProvider));
    // Built from the already assigned presenter provider, hence last.
    this.injector = SendReviewInviteActivityMembersInjector.create(presenter);
  }

  /**
   * Forwards the activity to the injector; building another component is the only way to obtain a
   * different presenter.
   */
  @Override
  public void inject(SendReviewInviteActivity activity) {  
    injector.injectMembers(activity);
  }


  public static final class Builder {
    private WishlistModule module;
    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * The module check comes first, so a builder missing both inputs reports WishlistModule; one
     * missing only the AppComponent reports that instead. Every call yields a new component with
     * separate cached objects.
     */
    public SendReviewInviteComponent build() {  
      if (module == null) {  
        throw new IllegalStateException(WishlistModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {  
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSendReviewInviteComponent(this);
    }

    /**
     * Throws NullPointerException on null right away; repeated calls keep only the last module.
     */
    public Builder wishlistModule(WishlistModule module) {  
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Sets the AppComponent with the same null rule; it takes no part in the component's own
     * initialize(Builder).
     */
    public Builder initialize(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Every adapter below asks the AppComponent anew on each get() and turns a null reply into a
   * NullPointerException with the shown message.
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
