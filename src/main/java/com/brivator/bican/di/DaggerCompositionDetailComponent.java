/*
 * Sets up the composition detail screen: from a ProfileModule and an AppComponent it yields a
 * CompositionDetailPresenter for a CompositionDetailActivity. Callers obtain a Builder, supply
 * both inputs, call build(), then call inject(activity). Inside, initialize chains providers so
 * the AppComponent's services feed a cached CompositionModel. That model becomes the
 * CompositionContract model via the module, and everything meets in one cached presenter.
 * App-level values are re-fetched per request; screen-level objects are made once per component.
 */
package com.brivator.bican.di;

import android.app.Application;

import com.brivator.bican.di.module.ProfileModule;
import com.brivator.bican.di.module.ProfileModule_ProvideModelFactory;
import com.brivator.bican.di.module.ProfileModule_ProvideViewFactory;
import com.brivator.bican.mvp.contract.CompositionContract;
import com.brivator.bican.mvp.model.CompositionModel;
import com.brivator.bican.mvp.model.CompositionModelFactory;
import com.brivator.bican.mvp.presenter.CompositionDetailPresenter;
import com.brivator.bican.mvp.presenter.CompositionDetailPresenter_Factory;
import com.brivator.bican.mvp.ui.activity.CompositionDetailActivity;
import com.brivator.bican.mvp.ui.activity.CompositionDetailActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * All provider fields are set once during construction and read afterwards; each component
 * instance has its own cached objects.
 */
public final class DaggerCompositionDetailComponent implements CompositionDetailComponent {
    /**
     * Calls AppComponent.repositoryManager() anew on every get().
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
    private Provider<com.google.gson.Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * Cached, so at most one CompositionModel is built per component.
     */
    private Provider<CompositionModel> repositoryProvider;
    /**
     * CompositionContract model that the ProfileModule derives from repositoryProvider, created
     * once.
     */
    private Provider<CompositionContract.Model> modelProvider;
    /**
     * CompositionContract view from the ProfileModule, created once.
     */
    private Provider<CompositionContract.View2> viewProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    /**
     * By its type this provides the AppComponent's ImageLoader.
     */
    private Provider<com.jess.arms.http.imageloader.ImageLoader> httpClientProvider;
    private Provider<com.jess.arms.integration.AppManager> extrasProvider;
    /**
     * Lazily built, then reused for every later request on this component.
     */
    private Provider<CompositionDetailPresenter> presenterProvider;
    /**
     * Wraps presenterProvider; used by inject() alone.
     */
    private MembersInjector<CompositionDetailActivity> detailActivityInjector;

    /**
     * Callable only from Builder.build(), after both inputs are confirmed non-null.
     */
    private DaggerCompositionDetailComponent(Builder builder) {
        // Takes effect only with assertions on; the build() path always passes a real builder.
        assert builder != null;
        this.initialize(builder);
    }

    /**
     * Every call gives a separate, empty Builder.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each line may read only fields set by earlier lines, since factories keep the provider
     * values they receive; reordering could give a factory null. Objects themselves appear only
     * when a get() runs.
     */
    private void initialize(final Builder builder) {
        // These adapters are shared inputs for both the model and presenter factories, so they are
        // created first.
        this.appManagerProvider = new DaggerCompositionDetailComponent.AppManagerProvider(builder.appComponent);
        this.gsonProvider = new DaggerCompositionDetailComponent.GsonProvider(builder.appComponent);
        this.applicationProvider = new DaggerCompositionDetailComponent.ApplicationProvider(builder.appComponent);
        // noOp() adds no member injection to the CompositionModel. DoubleCheck guarantees a single
        // instance per component, built on the first get() and safe under concurrent access.
        this.repositoryProvider = dagger.internal.DoubleCheck.provider(CompositionModelFactory.create(MembersInjectors.noOp(), this.appManagerProvider, this.gsonProvider, this.applicationProvider));
        // Consumes repositoryProvider and must therefore stay after it.
        this.modelProvider = dagger.internal.DoubleCheck.provider(ProfileModule_ProvideModelFactory.create(builder.profileModule, this.repositoryProvider));
        // Needs only the ProfileModule; ordered before the presenter factory that consumes it.
        this.viewProvider = dagger.internal.DoubleCheck.provider(ProfileModule_ProvideViewFactory.create(builder.profileModule));
        // Uncached adapters used solely by the presenter.
        this.errorHandlerProvider = new DaggerCompositionDetailComponent.ErrorHandlerProvider(builder.appComponent);
        this.httpClientProvider = new DaggerCompositionDetailComponent.HttpConfigProvider(builder.appComponent);
        this.extrasProvider = new DaggerCompositionDetailComponent.ExtrasProvider(builder.appComponent);
        // Inputs in factory order: injector, model, view, error handler, Application, ImageLoader,
        // AppManager. The same applicationProvider already went to the model factory.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(CompositionDetailPresenter_Factory.create(MembersInjectors.noOp(), this.modelProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider, this.httpClientProvider, this.extrasProvider));
        // Must run after presenterProvider is set, which it wraps.
        this.detailActivityInjector = CompositionDetailActivityMembersInjector.create(this.presenterProvider);
    }

    /**
     * Delegates to the injector built from the cached presenterProvider, so every activity
     * injected through this component sees one presenter.
     */
    @Override
    public void inject(CompositionDetailActivity activity) {
        this.detailActivityInjector.injectMembers(activity);
    }

    /**
     * Adapter for appManager(); the classes that follow wrap the other accessors identically.
     */
    private static class ExtrasProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ExtrasProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to imageLoader() on each get().
     */
    private static class HttpConfigProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        HttpConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to rxErrorHandler() on each get().
     */
    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Application supplier reused by the model and presenter factories.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Passes the AppComponent's Gson to the CompositionModel factory.
     */
    private static class GsonProvider implements Provider<com.google.gson.Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.Gson get() {
            return Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Passes the repository manager to the CompositionModel factory.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            // A null return is converted into NullPointerException with this message instead of
            // reaching the model.
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Keeps the two required inputs until build(); the last value set for each wins.
     */
    public static final class Builder {
        private ProfileModule profileModule;
        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * Refuses to build with a missing input, throwing IllegalStateException.
         */
        public CompositionDetailComponent build() {
            // Tested first, so when both inputs are absent the error names ProfileModule.
            if (this.profileModule == null) {
                throw new IllegalStateException(ProfileModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerCompositionDetailComponent(this);
            }
        }

        /**
         * Throws NullPointerException on null straight away; returns the builder for chaining.
         */
        public DaggerCompositionDetailComponent.Builder profileModule(ProfileModule profileModule) {
            this.profileModule = Preconditions.checkNotNull(profileModule);
            return this;
        }

        /**
         * Same immediate null check for the AppComponent; overwrites any earlier value.
         */
        public DaggerCompositionDetailComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
