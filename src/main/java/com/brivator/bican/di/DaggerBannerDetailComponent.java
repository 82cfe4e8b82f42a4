/*
 * Wires the banner detail screen: a component built from a BannerDetailModule and an AppComponent
 * that supplies a BannerDetailActivity with a BannerDetailPresenter. The only supported call
 * sequence is builder(), both setters, build(), then inject(...). Construction runs initialize
 * once. It chains providers so that app-wide services are asked of the AppComponent on every
 * request. The BannerDetailModel, the module's contract model and view, and the presenter are each
 * created on first request and then cached for the component's lifetime.
 */
package com.brivator.bican.di;

import android.app.Application;

import com.brivator.bican.di.module.BannerDetailModule;
import com.brivator.bican.di.module.BannerDetailModule_ProvideModelFactory;
import com.brivator.bican.di.module.BannerDetailModule_ProvideViewFactory;
import com.brivator.bican.mvp.found.BannerDetailContract;
import com.brivator.bican.mvp.model.home.BannerDetailModel;
import com.brivator.bican.mvp.model.home.BannerDetailModelFactory;
import com.brivator.bican.mvp.presenter.factory.BannerDetailPresenter;
import com.brivator.bican.mvp.presenter.factory.BannerDetailPresenterFactory;
import com.brivator.bican.mvp.ui.activity.found.BannerDetailActivity;
import com.brivator.bican.mvp.ui.activity.found.BannerDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider per dependency; every field is assigned exactly once, in initialize, so the
 * object graph is fixed once the constructor returns.
 */
public final class DaggerBannerDetailComponent implements BannerDetailComponent{

    /**
     * Asks AppComponent.repositoryManager() again on every get(); passed to the model factory
     * below.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

    private Provider<com.google.gson.Gson> gsonProvider;

    private Provider<Application> applicationProvider;
    /**
     * Cached: the first get() builds a BannerDetailModel, and later calls on this component return
     * that same object.
     */
    private Provider<BannerDetailModel> repositoryProvider;

    /**
     * Per its type this yields the contract model, which the module derives from
     * repositoryProvider; cached like the repository.
     */
    private Provider<BannerDetailContract.BannerDetailContractModel> presenterBuilderProvider;
    /**
     * Supplies the contract view from the module alone; nothing here comes from the AppComponent.
     */
    private Provider<BannerDetailContract.BannerDetailContractView> viewProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    /**
     * Per its type this yields the app-wide ImageLoader, fetched again from the AppComponent on
     * each get().
     */
    private Provider<com.jess.arms.http.imageloader.ImageLoader> httpClientProvider;
    /**
     * Yields the AppComponent's AppManager; like the other AppComponent-backed providers it is not
     * cached here.
     */
    private Provider<com.jess.arms.integration.AppManager> extrasProvider;

    /**
     * Cached, so every injection through one component instance receives the same presenter.
     */
    private Provider<BannerDetailPresenter> presenterProvider;
    /**
     * Built last from presenterProvider; inject() is its only user.
     */
    private MembersInjector<BannerDetailActivity> bannerDetailInjector;

    /**
     * Private, so instances come only from Builder.build(), which has already checked that both
     * inputs are set.
     */
    private DaggerBannerDetailComponent(Builder builder) {
        // Evaluated only when JVM assertions are enabled; build() always passes itself, so the
        // value is never null on that path.
        assert builder != null;
        initialize(builder);
    }
    /**
     * Each call returns a fresh, empty Builder; nothing is shared between builders.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each factory receives the current value of the fields it depends on. A
     * provider must therefore be assigned before any line that passes it along, or the factory
     * would be handed null. Nothing is instantiated here; objects are created only when some get()
     * is eventually called.
     */
    private void initialize(final Builder builder) {

        // Each wrapper keeps a reference to the AppComponent and defers to it on every get(), so
        // whatever the AppComponent returns passes through unchanged.
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // noOp() means the created model gets no extra member injection. DoubleCheck makes only
        // the first get() construct the model; later calls, from any thread, receive that
        // instance.
        this.repositoryProvider = dagger.internal.DoubleCheck.provider(BannerDetailModelFactory.create(MembersInjectors.noOp(), appManagerProvider, gsonProvider, applicationProvider
        ));
        
        // Takes repositoryProvider as input, which is why this line must follow the one above.
        this.presenterBuilderProvider = dagger.internal.DoubleCheck.provider(BannerDetailModule_ProvideModelFactory.create(
                builder.bannerDetailModule, repositoryProvider));
        // Depends only on the module, so it may sit anywhere before the presenter factory that
        // consumes it.
        this.viewProvider = dagger.internal.DoubleCheck.provider(BannerDetailModule_ProvideViewFactory.create(builder.bannerDetailModule));
        // Not wrapped in DoubleCheck, so each get() calls the AppComponent again.
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.httpClientProvider = new HttpConfigProvider(builder.appComponent);
        this.extrasProvider = new ExtrasProvider(builder.appComponent);

        // Seven inputs in the order the factory declares them: members injector, contract model,
        // view, error handler, Application, ImageLoader, AppManager. applicationProvider is the
        // same instance already given to the model factory.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(BannerDetailPresenterFactory.create(
                MembersInjectors.noOp(), presenterBuilderProvider, viewProvider, errorHandlerProvider, applicationProvider, httpClientProvider,
                extrasProvider));

        // Last step, because it consumes presenterProvider.
        this.bannerDetailInjector =
                BannerDetailActivity_MembersInjector.create(presenterProvider);
    }

    /**
     * Delegates to the injector built from presenterProvider. Because that provider is cached, a
     * presenter obtained for several activities through one component is one shared object.
     */
    @Override
    public void inject(BannerDetailActivity activity) {
        bannerDetailInjector.injectMembers(activity);
    }

    /**
     * Adapts a single AppComponent accessor to the Provider interface; the other nested providers
     * below follow the same shape for their own accessor.
     */
    private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            // If the AppComponent returns null, checkNotNull throws NullPointerException with this
            // message, so a missing app-level binding surfaces at the first get().
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements javax.inject.Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandlerProvider implements javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class HttpConfigProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        HttpConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ExtrasProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ExtrasProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Collects the two required inputs. Setters may be called in any order and more than once; the
     * last value wins.
     */
    public static final class Builder {

        private BannerDetailModule bannerDetailModule;
        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * Validates before constructing. The module is checked first, so when both inputs are
         * missing the error names BannerDetailModule.
         */
        public BannerDetailComponent build() {
            if (bannerDetailModule == null) {
                throw new IllegalStateException(BannerDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerBannerDetailComponent(this);
        }
        
        /**
         * A null argument fails here with NullPointerException rather than later in build();
         * returning this allows chaining.
         */
        public Builder bannerDetailModule(BannerDetailModule bannerDetailModule) {
            this.bannerDetailModule = Preconditions.checkNotNull(bannerDetailModule);
            return this;
        }

        /**
         * Same null rejection as the module setter; a non-null value replaces any AppComponent set
         * earlier.
         */
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
