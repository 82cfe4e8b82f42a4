/*
 * Supplies FreeWriteAndNameCompositionActivity with a UserPresenter. The Builder requires both a
 * PageModule and an AppComponent. initialize() builds a memoized GsonAppModel, passes it through
 * PageDataFactory to get a StubContract model, takes the view from PageViewFactory, and feeds both
 * into UserPresenterFactory through lambdas that cast them to the UserContract types. inject()
 * hands the activity to a members injector bound to the memoized presenter, so one component
 * instance gives every injected activity the same presenter.
 */
package com.brivator.bican.injection.composition;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.di.page.PageDataFactory;
import com.brivator.bican.di.page.PageModule;
import com.brivator.bican.di.page.PageViewFactory;
import com.brivator.bican.mvp.stub.StubContract;
import com.brivator.bican.mvp.model.stub.GsonAppModel;
import com.brivator.bican.mvp.model.stub.GsonAppModelFactory;
import com.brivator.bican.mvp.presenter.user.UserPresenter;
import com.brivator.bican.mvp.presenter.user.UserPresenterFactory;
import com.brivator.bican.mvp.ui.activity.composition.FreeWriteAndNameCompositionActivity;
import com.brivator.bican.mvp.ui.activity.composition.FreeWriteAndNameCompositionActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FreeWriteComponentImpl implements FreeWriteComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized GsonAppModel, created on the first get() from the repository, Gson and Application
   * providers and shared afterwards.
   */
  private Provider<GsonAppModel> modelProvider2;

  private Provider<StubContract.Model> contractProvider;

  private Provider<StubContract.View2> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> httpClientProvider;

  private Provider<com.jess.arms.integration.AppManager> armsCoreProvider;

  /**
   * DoubleCheck-wrapped, so UserPresenterFactory runs at most once per component instance.
   */
  private Provider<UserPresenter> presenterProvider;

  private MembersInjector<FreeWriteAndNameCompositionActivity> injector;

  private FreeWriteComponentImpl(Builder builder) {
    // Enforced only when assertions are on; otherwise a null builder fails inside initialize()
    // with a NullPointerException.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // By declared type, ArmsCoreProvider gives the IRepositoryManager and
    // RepositoryManagerProvider gives the AppManager.
    this.repositoryManagerProvider = new ArmsCoreProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider2 =
        DoubleCheck.provider(GsonAppModelFactory.create(MembersInjectors.noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));

    // Uses the caller's PageModule; build() guarantees it is non-null, so the factory never sees a
    // missing module.
    this.contractProvider =
        DoubleCheck.provider(PageDataFactory.create(builder.pageModule, modelProvider2));

    this.viewProvider =
        DoubleCheck.provider(PageViewFactory.create(builder.pageModule));

    // Not memoized: each get() queries AppComponent again and rejects a null result.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.httpClientProvider = new HttpClientProvider(builder.appComponent);

    this.armsCoreProvider = new RepositoryManagerProvider(builder.appComponent);

    // The two lambdas adapt the StubContract providers to the UserContract types that
    // UserPresenterFactory takes. Each lambda reads its field and casts when called, so an object
    // lacking the UserContract interface fails with a ClassCastException when the presenter is
    // first built, not in build(). The lambdas themselves do not cache; a single instance comes
    // only from contractProvider and viewProvider being DoubleCheck providers.
    this.presenterProvider =
        DoubleCheck.provider(UserPresenterFactory.create(MembersInjectors.noOp(), () -> (com.brivator.bican.mvp.contract.user.UserContract.Model) contractProvider.get(), () -> (com.brivator.bican.mvp.contract.user.UserContract.View) viewProvider.get(), errorHandlerProvider, applicationProvider, httpClientProvider, armsCoreProvider));

    // Holds the memoized presenter provider, so repeated inject() calls on this component reuse
    // one UserPresenter.
    this.injector = FreeWriteAndNameCompositionActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(FreeWriteAndNameCompositionActivity activity) {
    // The activity's injected fields are set only by this call, so it must run before the activity
    // uses its presenter.
    injector.injectMembers(activity);
  }

  /**
   * get() calls AppComponent.appManager() every time; a null result becomes a NullPointerException
   * with the fixed message.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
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

  private static class HttpClientProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final AppComponent appComponent;

    HttpClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ArmsCoreProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    ArmsCoreProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Holds the PageModule and AppComponent that initialize() reads directly; neither one has a
   * default.
   */
  public static final class Builder {
    private PageModule pageModule;

    private AppComponent appComponent;

    private Builder() {}

    public FreeWriteComponent build() {
      // A missing PageModule stops build() with an IllegalStateException naming the class, so a
      // setup mistake shows here rather than inside the factories.
      if (pageModule == null) {
        throw new IllegalStateException(PageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new FreeWriteComponentImpl(this);
    }

    /**
     * checkNotNull rejects null at once with a NullPointerException; a later call replaces the
     * stored module.
     */
    public Builder setModule(PageModule pageModule) {
      this.pageModule = Preconditions.checkNotNull(pageModule);
      return this;
    }

    /**
     * initialize() and pageModule() are aliases that forward to setAppComponent() and setModule().
     */
    public Builder initialize(AppComponent appComponent) { return setAppComponent(appComponent); }

    public Builder pageModule(PageModule module) { return setModule(module); }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
