/*
 * Connects a MineReviewedListFragment to a ReviewListPresenter and the objects that presenter
 * needs. A Builder gathers a SettingsModule and an AppComponent, and build() stops if either is
 * absent. The constructor then runs initialize() once to link the providers in dependency order.
 * Shared objects come from the AppComponent through small forwarding providers. These feed the
 * ReviewListModel, which the module turns into the page model, and ArticlePresenterFactory
 * combines that model with the module's view and the shared objects. The model, page model, view
 * and presenter are wrapped in DoubleCheck, so each is built on its first get() and then reused
 * for the life of this component.
 */
package com.brivator.bican.di.review;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.injection.SettingsModule;
import com.brivator.bican.injection.SettingsModulePresenterFactory;
import com.brivator.bican.injection.SettingsModuleViewFactory;
import com.brivator.bican.mvp.composition2.ReviewPageContract;
import com.brivator.bican.mvp.model.review3.ReviewListModel;
import com.brivator.bican.mvp.model.review3.ReviewListModelFactory;
import com.brivator.bican.mvp.presenter5.ArticlePresenterFactory;
import com.brivator.bican.mvp.presenter5.ReviewListPresenter;
import com.brivator.bican.mvp.ui.fragment.review.MineReviewedListFragment;
import com.brivator.bican.mvp.ui.fragment.review.MineReviewedListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMineReviewedListComponent implements MineReviewedListComponent {
  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ReviewListModel> mineReviewedListModel;

  /**
   * Holds the ReviewPageModel that SettingsModule derives from mineReviewedListModel; it is
   * cached, so every get() returns one shared instance.
   */
  private Provider<ReviewPageContract.ReviewPageModel> listAdapter;

  private Provider<ReviewPageContract.ReviewPageView> view;

  private Provider<RxErrorHandler> errorHandler;

  /**
   * Receives the ImageLoader forwarding provider, and the next field receives the AppManager one;
   * both go to the presenter factory in that order.
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManager;

  private Provider<com.jess.arms.integration.AppManager> imageLoader;

  /**
   * The first get() builds the ReviewListPresenter from the providers above; later calls return
   * that same object.
   */
  private Provider<ReviewListPresenter> presenter;

  /**
   * Holds the presenter provider and places its value into a MineReviewedListFragment when
   * inject() runs.
   */
  private MembersInjector<MineReviewedListFragment> injector;

  /**
   * Only build() calls this, after it has checked both inputs, so the builder fields are non-null
   * here; the assert runs only when JVM assertions are enabled.
   */
  private DaggerMineReviewedListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Typical use is builder().settingsModule(m).initialize(appComponent).build(), with the two
   * setters in either order.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statements run in dependency order because each factory receives the provider objects that
   * exist when it is created; moving an assignment below its first use would pass null into that
   * factory.
   */
  private void initialize(final Builder builder) {

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // The no-op members injector means this component adds no field injection to the model after
    // it is constructed.
    this.mineReviewedListModel =
        DoubleCheck.provider(
            ReviewListModelFactory.create(
                MembersInjectors.noOp(),
                appManagerProvider,
                gsonProvider,
                applicationProvider));

    this.listAdapter =
        DoubleCheck.provider(
            SettingsModulePresenterFactory.create(
                builder.module, mineReviewedListModel));

    // The view depends only on the module, and the cache gives the presenter one view instance.
    this.view =
        DoubleCheck.provider(SettingsModuleViewFactory.create(builder.module));

    this.errorHandler =
        new ErrorHandlerProvider(builder.appComponent);

    this.repositoryManager =
        new RepositoryManagerProvider(builder.appComponent);

    this.imageLoader =
        new ImageLoaderProvider(builder.appComponent);

    // Arguments follow the factory's create() parameter order; the two AppComponent providers just
    // above go in as ImageLoader, then AppManager.
    this.presenter =
        DoubleCheck.provider(
            ArticlePresenterFactory.create(
                MembersInjectors.noOp(),
                listAdapter,
                view,
                errorHandler,
                applicationProvider,
                repositoryManager,
                imageLoader));

    // This is created last because it wraps the finished presenter provider.
    this.injector =
        MineReviewedListFragment_MembersInjector.create(presenter);
  }

  /**
   * Fragments injected one after another through this component all receive the same cached
   * ReviewListPresenter.
   */
  @Override
  public void inject(MineReviewedListFragment fragment) {
    injector.injectMembers(fragment);
  }

  public static final class Builder {
    private SettingsModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so a Builder with neither input set reports SettingsModule;
     * with only the module set, the message is the AppComponent canonical name followed by " must
     * be set".
     */
    public MineReviewedListComponent build() {
      if (module == null) {
        throw new IllegalStateException(SettingsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineReviewedListComponent(this);
    }

    public Builder settingsModule(SettingsModule module) {
      // A null module fails here with NullPointerException rather than later in build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Only stores the AppComponent; the wiring method with the same name runs later, inside the
     * constructor that build() calls.
     */
    public Builder initialize(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Keeps no cached value, so every get() goes back to the AppComponent.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null from appComponent.application() throws NullPointerException with this message,
      // because the binding is not nullable.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards each get() to appComponent.repositoryManager() and fails with NullPointerException on
   * a null result.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to appComponent.appManager(), and the result type is AppManager.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to appComponent.imageLoader() and applies the same null check with the same message.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
