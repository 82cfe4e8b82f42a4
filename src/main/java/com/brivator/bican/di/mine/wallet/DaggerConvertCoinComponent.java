/*
 * Wires the dependencies injected into a ConvertCoinActivity from a DetailModule and an
 * AppComponent. The Builder accepts each input under two method names, build() checks both, and
 * initialize() links appComponent adapters into the GiftModel factory, the DetailModule's model
 * and view factories and the GiftConvertPresenter factory. Nothing is constructed until inject()
 * runs; that call pulls the presenter, which pulls the rest, and later injections through the same
 * component reuse the cached presenter. Each nested Provider forwards one AppComponent method and
 * turns a null result into a NullPointerException.
 */
package com.brivator.bican.di.mine.wallet;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.di.module.group2.DetailModule;
import com.brivator.bican.di.module.group2.ProvideDetailModelFactory;
import com.brivator.bican.di.module.group2.ProvideDetailViewFactory;
import com.brivator.bican.mvp.contract.mine.wallet.GiftConvertContract;
import com.brivator.bican.mvp.model.account.GiftModel;
import com.brivator.bican.mvp.model.account.GiftModelFactory;
import com.brivator.bican.mvp.presenter.mine.GiftConvertPresenter;
import com.brivator.bican.mvp.presenter.mine.GiftConvertPresenterFactory;
import com.brivator.bican.mvp.ui.activity.mine.wallet.ConvertCoinActivity;
import com.brivator.bican.mvp.ui.activity.mine.wallet.ConvertCoinActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for ConvertCoinActivity. The GiftModel, GiftConvertView and GiftConvertPresenter
 * live once per component instance, while the appComponent objects are requested anew each time.
 */
public final class DaggerConvertCoinComponent implements ConvertCoinComponent {
    /**
     * Cached GiftModel, consumed only by convertCoinServiceProvider.
     */
    private Provider<GiftModel> convertCoinModelProvider;

    /**
     * Supplies appComponent's IRepositoryManager to the GiftModel factory.
     */
    private Provider<IRepositoryManager> appConfigProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * GiftConvertContract.GiftConvertModel from the DetailModule, built from the cached GiftModel.
     */
    private Provider<GiftConvertContract.GiftConvertModel> convertCoinServiceProvider;

    /**
     * GiftConvertContract.GiftConvertView from the DetailModule; needs no other provider.
     */
    private Provider<GiftConvertContract.GiftConvertView> cacheProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    /**
     * Supplies appComponent's ImageLoader for the presenter.
     */
    private Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Single GiftConvertPresenter per component, read by the members injector.
     */
    private Provider<GiftConvertPresenter> convertCoinPresenterProvider;

    /**
     * Assigned last in initialize(); inject() only delegates to it.
     */
    private MembersInjector<ConvertCoinActivity> convertCoinActivityInjector;

    /**
     * Private: construction only happens through build(), after both inputs are confirmed
     * non-null.
     */
    private DaggerConvertCoinComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Returns an empty Builder; both inputs must be set before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call keeps references to the provider fields it receives, so fields are filled
     * in dependency order; passing one before assignment would give the factory null. No
     * GiftModel, view or presenter exists yet when this returns.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // These three adapters go first since GiftModelFactory.create takes all of them.
        this.appConfigProvider = new AppConfigProvider(builder.appComponent);

        this.gsonProvider = new GsonProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // DoubleCheck builds the GiftModel on the first get() and returns the same object after,
        // locking so that concurrent first calls agree; the noOp injector performs no injection
        // after construction.
        this.convertCoinModelProvider = DoubleCheck.provider(
                GiftModelFactory.create(MembersInjectors.<GiftModel>noOp(), appConfigProvider, gsonProvider, applicationProvider));

        // The DetailModule's model factory receives the cached GiftModel provider; wrapped so its
        // result is also produced once.
        this.convertCoinServiceProvider = DoubleCheck.provider(ProvideDetailModelFactory.create(builder.detailModule, convertCoinModelProvider));

        // Wrapped in DoubleCheck, so every consumer in this component gets one view.
        this.cacheProvider = DoubleCheck.provider(ProvideDetailViewFactory.create(builder.detailModule));

        // Not cached: every get() calls back into appComponent.
        this.rxErrorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

        // The image loader and app manager adapters feed only the presenter factory.
        this.httpHandlerProvider = new HttpHandlerProvider(builder.appComponent);

        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        // Argument order matches GiftConvertPresenterFactory.create: model, view, error handler,
        // application, image loader, app manager. The uncached adapters are read when the
        // presenter is built, and DoubleCheck limits that to once per component.
        this.convertCoinPresenterProvider = DoubleCheck.provider(
                GiftConvertPresenterFactory.create(
                        MembersInjectors.<GiftConvertPresenter>noOp(),
                        convertCoinServiceProvider,
                        cacheProvider,
                        rxErrorHandlerProvider,
                        applicationProvider,
                        httpHandlerProvider,
                        appManagerProvider));

        // Creates the injector from the presenter provider, which it reads on each injectMembers
        // call.
        this.convertCoinActivityInjector = ConvertCoinActivity_MembersInjector.create(convertCoinPresenterProvider);
    }

    /**
     * Worked case: inject(a) on a fresh component builds GiftModel, then the contract model, view
     * and presenter, and sets the presenter on a; inject(b) afterwards gets the same presenter
     * without running the factories again.
     */
    @Override
    public void inject(ConvertCoinActivity activity) {
        convertCoinActivityInjector.injectMembers(activity);
    }

    /**
     * Setters overwrite earlier values, and each build() returns an independent component with its
     * own cached objects.
     */
    public static final class Builder {
        private DetailModule detailModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both the DetailModule and AppComponent are required. The missing one is named in the
         * IllegalStateException thrown here.
         */
        public ConvertCoinComponent build() {
            // The DetailModule check comes first, so with both inputs missing the message names
            // DetailModule.
            if (detailModule == null) {
                throw new IllegalStateException(DetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerConvertCoinComponent(this);
        }

        /**
         * checkNotNull rejects null right away with a NullPointerException and otherwise returns
         * the argument, which is stored; returns this for chaining.
         */
        public Builder setDetailModule(DetailModule detailModule) {
            this.detailModule = Preconditions.checkNotNull(detailModule);
            return this;
        }

        /**
         * Same null rule; the stored AppComponent is shared by all six adapters.
         */
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Alias for setAppComponent with identical behaviour, so either name can be used in a
         * chain.
         */
        public Builder appComponent(AppComponent appComponent) {
            return setAppComponent(appComponent);
        }

        /**
         * Alias for setDetailModule; a later call through either name overwrites the module.
         */
        public Builder detailModule(DetailModule module) {
            return setDetailModule(module);
        }
    }

    /**
     * Adapts AppComponent to Provider<IRepositoryManager>; holds the component for its whole life.
     */
    private static class AppConfigProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        AppConfigProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Calls appComponent.repositoryManager() on every get() and throws a
            // NullPointerException if it returns null. The result is not cached.
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to appComponent.gson() on each get() and rejects null; one of the GiftModel
     * factory's inputs.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // Reads appComponent.application() each time, so a null Application fails here rather
            // than deep inside a factory.
            return Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to appComponent.rxErrorHandler() per get() with a null check; only the presenter
     * factory uses it.
     */
    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class HttpHandlerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final AppComponent appComponent;

        HttpHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            // Same pattern for appComponent.imageLoader(): no caching, and null rejected.
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to appComponent.appManager() per get() with a null check; last input to the
     * presenter factory.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
