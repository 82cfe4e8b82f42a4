/*
 * Implements ChoiceWriteThemeComponent by wiring a chain of providers once, at build time, and
 * handing the resulting presenter to each fragment passed to inject(). A Builder collects the
 * DetailViewModule and AppComponent, build() checks both, and the constructor runs initialize(),
 * which creates every provider in dependency order. Adapter classes at the end turn AppComponent
 * getters into Provider objects that reject null. Callers go builder(), both setters in any order,
 * build(), then inject().
 */
package com.brivator.bican.di.component2;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.module.main2.DetailPresenterFactory;
import com.brivator.bican.di.module.main2.DetailViewFactory;
import com.brivator.bican.di.module.main2.DetailViewModule;
import com.brivator.bican.mvp.contract.freewrite.FreeWriteCategoryContract;
import com.brivator.bican.mvp.model.invite.FreeWriteModel;
import com.brivator.bican.mvp.model.invite.FreeWriteModelFactory;
import com.brivator.bican.mvp.presenter.article.ArticleEditPresenterFactory;
import com.brivator.bican.mvp.presenter.article.FreeWriteCategoryPresenter;
import com.brivator.bican.mvp.ui.fragment.write.ChoiceWriteThemeFragment;
import com.brivator.bican.mvp.ui.fragment.write.ChoiceWriteThemeFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ChoiceWriteThemeFragment's presenter from DetailViewModule and the AppComponent. Each
 * instance of this class owns its own cached model and presenter.
 */
public final class DaggerChoiceWriteThemeComponent implements ChoiceWriteThemeComponent {
  /**
   * FreeWriteModel built from the repository manager, Gson and Application providers; DoubleCheck
   * makes every get() on this component return one instance.
   */
  private Provider<FreeWriteModel> modelProvider;

  /**
   * Contract Model produced by the module's factory from modelProvider, also cached once per
   * component.
   */
  private Provider<FreeWriteCategoryContract.Model> modelContractProvider;

  private Provider<FreeWriteCategoryContract.View2> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Supplies AppComponent's ImageLoader, asking AppComponent again on every get() since it is not
   * wrapped in DoubleCheck.
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> extrasCacheProvider;

  /**
   * Supplies AppComponent's AppManager, likewise uncached.
   */
  private Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  /**
   * Cached presenter: one component instance hands the same FreeWriteCategoryPresenter to every
   * fragment it injects.
   */
  private Provider<FreeWriteCategoryPresenter> presenterProvider;

  private MembersInjector<ChoiceWriteThemeFragment> membersInjector;

  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private DaggerChoiceWriteThemeComponent(Builder builder) {
    // Only evaluated when assertions are enabled; build(), the sole caller of this private
    // constructor, always passes its own Builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The AppComponent adapters come first because the model factory below receives these field
    // values at the moment it is called; creating them later would hand it null.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The factory gets a no-op members injector, and DoubleCheck defers creation until the first
    // get(), after which the same model is returned.
    this.modelProvider = DoubleCheck.provider(
        FreeWriteModelFactory.create(
            MembersInjectors.<FreeWriteModel>noOp(),
            appManagerProvider,
            gsonProvider,
            applicationProvider));
    // builder.module cannot be null here, because build() throws before the constructor runs if it
    // was never set.
    this.modelContractProvider =
        DoubleCheck.provider(DetailPresenterFactory.create(builder.module, modelProvider));
    this.viewProvider = DoubleCheck.provider(DetailViewFactory.create(builder.module));
    // These three adapters stay unscoped, so each get() calls through to AppComponent rather than
    // keeping a result.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.extrasCacheProvider = new ExtrasCacheProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // Must follow the model, view and AppComponent providers, since the factory captures the
    // references it is given.
    this.presenterProvider =
        DoubleCheck.provider(
            ArticleEditPresenterFactory.create(
                MembersInjectors.<FreeWriteCategoryPresenter>noOp(),
                modelContractProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                extrasCacheProvider,
                imageLoaderProvider));
    this.membersInjector = ChoiceWriteThemeFragmentMembersInjector.create(presenterProvider);
  }

  /**
   * Delegates to membersInjector; two fragments injected through one component share a presenter,
   * while separate components build their own.
   */
  @Override
  public void inject(ChoiceWriteThemeFragment fragment) {
    membersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private DetailViewModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: builder().detailViewModule(m).build() with no AppComponent throws
     * IllegalStateException "com.jess.arms.di.component.AppComponent must be set"; the module is
     * checked first, so it is the one reported when both are missing.
     */
    public ChoiceWriteThemeComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            DetailViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChoiceWriteThemeComponent(this);
    }

    /**
     * Null is refused at once with a NullPointerException, so build() fails only for a setter
     * never called; a second call replaces the earlier module.
     */
    public Builder detailViewModule(DetailViewModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Sets the AppComponent dependency, rejecting null immediately and returning this for
     * chaining.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      // A null from appComponent.gson() becomes a NullPointerException carrying this message, so
      // null never reaches the model.
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts repositoryManager() for the model factory; a null result becomes a NullPointerException
   * with the message below when the model is first built.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * A single instance of this adapter is shared by the model factory and the presenter factory.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts rxErrorHandler() for the presenter factory, failing fast on null.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns AppComponent's ImageLoader, checked for null on each call.
   */
  private static class ExtrasCacheProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final AppComponent appComponent;

    ExtrasCacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns AppComponent's AppManager, checked for null on each call.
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
