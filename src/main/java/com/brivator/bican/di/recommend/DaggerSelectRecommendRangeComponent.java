/*
 * Assembles the dependencies for TSelectRecommendRangeActivity and injects a ClassPresenter into
 * it. A Builder holding a ShareModule and the shared AppComponent drives initialize(), which
 * connects the providers exactly once. Nested providers forward to the AppComponent on every get()
 * for app-level objects. The ClassModel, the ShareModule's ClassListContract model and view, and
 * the presenter are memoized with DoubleCheck, so each is created once per component. Data flows
 * from the ClassModel into the contract model, then together with the contract view into the
 * presenter, whose provider backs the members injector called by inject().
 */
package com.brivator.bican.di.recommend;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.di.module.contract.ShareModule;
import com.brivator.bican.di.module.contract.SharePresenterFactory;
import com.brivator.bican.di.module.contract.ShareViewFactory;
import com.brivator.bican.mvp.contract3.ClassListContract;
import com.brivator.bican.mvp.model.classroom.ClassModel;
import com.brivator.bican.mvp.model.classroom.ClassModel_Factory;
import com.brivator.bican.mvp.presenter4.ClassPresenter;
import com.brivator.bican.mvp.presenter4.ClassPresenterFactory;
import com.brivator.bican.mvp.ui.activity.recommend.TSelectRecommendRangeActivity;
import com.brivator.bican.mvp.ui.activity.recommend.TSelectRecommendRangeActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSelectRecommendRangeComponent implements SelectRecommendRangeComponent {
  /**
   * Feeds IRepositoryManager into the ClassModel factory only.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Stores the cached ClassModel provider. It is shadowed by a same-named local in initialize().
   */
  private Provider<ClassModel> selectRecommendRangeModelProvider;

  /**
   * ClassListModel built by ShareModule via SharePresenterFactory from the cached ClassModel.
   */
  private Provider<ClassListContract.ClassListModel> selectRecommendRangeApiProvider;

  /**
   * ClassListView built by ShareModule via ShareViewFactory. It is cached, so the same view object
   * is returned each time.
   */
  private Provider<ClassListContract.ClassListView> selectRecommendRangeAdapterProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Provides the ImageLoader from appComponent.imageLoader().
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  /**
   * Provides the AppManager from appComponent.appManager().
   */
  private Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  private Provider<ClassPresenter> presenterProvider;

  /**
   * The injector inject() calls. It is created from the presenter provider as the final wiring
   * step.
   */
  private MembersInjector<TSelectRecommendRangeActivity> injector;

  private DaggerSelectRecommendRangeComponent(Builder builder) {
    // The private constructor is reached only from build() with a non-null builder. The assert
    // runs only when assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Requires setModule and setAppComponent before build(). A missing value becomes
   * IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order is fixed by data flow: app-level providers, then the model, then the contract
   * pieces, then the presenter, then the injector. Each step reads fields that must already be
   * set.
   */
  private void initialize(final Builder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Local variable that hides the field. Within the next statement the plain name refers to this
    // uncached factory.
    Provider<ClassModel> selectRecommendRangeModelProvider =
        ClassModel_Factory.create(
            MembersInjectors.noOp(),
            appManagerProvider,
            gsonProvider,
            applicationProvider);

    // Caches the model. For example, with this wrapper, any number of get() calls build only one
    // ClassModel.
    this.selectRecommendRangeModelProvider =
        DoubleCheck.provider(selectRecommendRangeModelProvider);

    // this. picks the cached field, so the contract model shares the single ClassModel.
    this.selectRecommendRangeApiProvider =
        DoubleCheck.provider(
            SharePresenterFactory.create(builder.module, this.selectRecommendRangeModelProvider));

    this.selectRecommendRangeAdapterProvider =
        DoubleCheck.provider(ShareViewFactory.create(builder.module));

    // Needed only by the presenter factory, so these are set up just before it.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // The presenter receives the cached ClassListModel and ClassListView plus five app-level
    // providers. DoubleCheck keeps one ClassPresenter per component.
    this.presenterProvider =
        DoubleCheck.provider(
            ClassPresenterFactory.create(
                MembersInjectors.noOp(),
                selectRecommendRangeApiProvider,
                selectRecommendRangeAdapterProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                repositoryManagerProvider,
                imageLoaderProvider));

    // Depends on presenterProvider and therefore comes last.
    this.injector =
        TSelectRecommendRangeActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(TSelectRecommendRangeActivity activity) {
    // The injector field is always set here, because construction always runs initialize() first.
    injector.injectMembers(activity);
  }

  /**
   * Accumulates the ShareModule and AppComponent. build() verifies both.
   */
  public static final class Builder {
    private ShareModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public SelectRecommendRangeComponent build() {
      // The module is checked first. Its canonical class name appears in the message.
      if (module == null) {
        throw new IllegalStateException(ShareModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectRecommendRangeComponent(this);
    }

    public Builder setModule(ShareModule module) {
      // Null is refused at once with NullPointerException. Calling again replaces the earlier
      // module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Null is refused the same way. This component instance is what every nested provider
      // queries.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Connects appComponent.repositoryManager() to the ClassModel factory.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Fetched anew on every request. A null from appComponent.repositoryManager() becomes
     * NullPointerException with this message.
     */
    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get() asks appComponent.gson() again. A null result throws NullPointerException carrying
   * this message.
   */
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
   * Shared by the model and presenter factories. It is re-queried from the component on every
   * call.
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
   * Returns appComponent.rxErrorHandler() without caching. Null is turned into
   * NullPointerException.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Yields appComponent.imageLoader(). It is stored in the field named repositoryManagerProvider.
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

  /**
   * Yields appComponent.appManager(). It is stored in the field named imageLoaderProvider.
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
}
