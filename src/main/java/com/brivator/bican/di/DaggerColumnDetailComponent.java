/*
 * Assembles the column detail fragment's dependencies: given a RegisterModule and an AppComponent,
 * it hands a ColumnDetailFragment a WriteCompositionPresenter. Callers go through builder(), set
 * both inputs, call build(), then inject(fragment). The constructor runs initialize once, linking
 * providers in dependency order. Repository manager, Gson and Application feed a cached
 * FreeWriteModel, which the module turns into the contract model. That model, the module's view
 * and further app services feed one cached presenter.
 */
package com.brivator.bican.di;

import android.app.Application;

import com.brivator.bican.di.module.RegisterModule;
import com.brivator.bican.di.module.RegisterModule_ProvideModelFactory;
import com.brivator.bican.di.module.RegisterModule_ProvideViewFactory;
import com.brivator.bican.mvp.contract.WriteDetailContract;
import com.brivator.bican.mvp.model.freewrite.FreeWriteModel;
import com.brivator.bican.mvp.model.freewrite.FreeWriteModelFactory;
import com.brivator.bican.mvp.presenter.freewrite.WriteCompositionPresenter;
import com.brivator.bican.mvp.presenter.freewrite.WriteCompositionPresenterFactory;
import com.brivator.bican.mvp.ui.fragment.ColumnDetailFragment;
import com.brivator.bican.mvp.ui.fragment.ColumnDetailFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every provider field is written once inside initialize and read afterwards, so a component
 * instance always serves the same graph.
 */
public final class DaggerColumnDetailComponent implements ColumnDetailComponent {
    /**
     * Uncached adapter over AppComponent.repositoryManager(); one of three inputs to the
     * FreeWriteModel factory.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
    private Provider<com.google.gson.Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * DoubleCheck-wrapped, so at most one FreeWriteModel exists per component.
     */
    private Provider<FreeWriteModel> repositoryProvider;
    /**
     * The contract model as the RegisterModule provides it, built from repositoryProvider and
     * cached.
     */
    private Provider<WriteDetailContract.Model> modelProvider;
    /**
     * The View2 instance from the RegisterModule, cached after the first get().
     */
    private Provider<WriteDetailContract.View2> viewProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    /**
     * Per its type this holds the ImageLoader taken from the AppComponent.
     */
    private Provider<com.jess.arms.http.imageloader.ImageLoader> httpClientProvider;
    private Provider<com.jess.arms.integration.AppManager> extrasProvider;
    /**
     * One WriteCompositionPresenter per component instance, created on first request.
     */
    private Provider<WriteCompositionPresenter> presenterProvider;
    /**
     * Wraps presenterProvider; used only by inject(ColumnDetailFragment).
     */
    private MembersInjector<ColumnDetailFragment> columnDetailInjector;

    /**
     * Reachable only via Builder.build(), which guarantees both inputs are non-null.
     */
    private DaggerColumnDetailComponent(Builder builder) {
        // Only active with JVM assertions on; the sole caller passes a non-null builder.
        assert builder != null;
        this.initialize(builder);
    }

    /**
     * Returns a new Builder with no inputs set.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Later lines read fields assigned by earlier ones, so reordering could pass null into a
     * factory. No model, view or presenter is created here; they appear on the first get() of
     * their provider.
     */
    private void initialize(final Builder builder) {
        // AppComponent-backed wrappers come first because both the model and presenter factories
        // need them.
        this.appManagerProvider = new DaggerColumnDetailComponent.AppManagerProvider(builder.appComponent);
        this.gsonProvider = new DaggerColumnDetailComponent.GsonProvider(builder.appComponent);
        this.applicationProvider = new DaggerColumnDetailComponent.ApplicationProvider(builder.appComponent);
        // noOp() adds no member injection to the new FreeWriteModel. DoubleCheck turns the factory
        // into a lazily created, thread-safe singleton for this component.
        this.repositoryProvider = dagger.internal.DoubleCheck.provider(FreeWriteModelFactory.create(MembersInjectors.noOp(), this.appManagerProvider, this.gsonProvider, this.applicationProvider));
        // Must come after repositoryProvider, which it receives as input.
        this.modelProvider = dagger.internal.DoubleCheck.provider(RegisterModule_ProvideModelFactory.create(builder.registerModule, this.repositoryProvider));
        // Needs only the module, yet must precede the presenter factory.
        this.viewProvider = dagger.internal.DoubleCheck.provider(RegisterModule_ProvideViewFactory.create(builder.registerModule));
        // These three stay uncached here, so each get() goes back to the AppComponent.
        this.errorHandlerProvider = new DaggerColumnDetailComponent.ErrorHandlerProvider(builder.appComponent);
        this.httpClientProvider = new DaggerColumnDetailComponent.HttpConfigProvider(builder.appComponent);
        this.extrasProvider = new DaggerColumnDetailComponent.ExtrasProvider(builder.appComponent);
        // Arguments follow the factory's parameter order: injector, model, view, error handler,
        // Application, ImageLoader, AppManager. applicationProvider is shared with the model
        // factory.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(WriteCompositionPresenterFactory.create(MembersInjectors.noOp(), this.modelProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider, this.httpClientProvider, this.extrasProvider));
        // Assigned last because it takes the finished presenterProvider.
        this.columnDetailInjector = ColumnDetailFragmentMembersInjector.create(this.presenterProvider);
    }

    /**
     * Delegates to the injector built on the cached presenterProvider, so fragments injected
     * through the same component share one presenter.
     */
    @Override
    public void inject(ColumnDetailFragment fragment) {
        this.columnDetailInjector.injectMembers(fragment);
    }

    /**
     * Gathers the module and AppComponent. Each setter may be called repeatedly; the last non-null
     * value is kept.
     */
    public static final class Builder {
        private RegisterModule registerModule;
        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * Fails fast with IllegalStateException naming whichever input is missing. The module is
         * tested first, so if both are absent the message names RegisterModule.
         */
        public ColumnDetailComponent build() {
            if (this.registerModule == null) {
                throw new IllegalStateException(RegisterModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerColumnDetailComponent(this);
            }
        }

        /**
         * Null is rejected at once with NullPointerException; returns this so calls can be
         * chained.
         */
        public DaggerColumnDetailComponent.Builder registerModule(RegisterModule registerModule) {
            this.registerModule = Preconditions.checkNotNull(registerModule);
            return this;
        }

        /**
         * Same null check as registerModule; a later call overwrites an earlier AppComponent.
         */
        public DaggerColumnDetailComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Wraps the AppComponent's appManager() accessor without caching.
     */
    private static class ExtrasProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ExtrasProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            // A null from the AppComponent becomes a NullPointerException carrying this message at
            // the first get().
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
     * Forwards to rxErrorHandler() on each get(); passed only to the presenter factory.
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
     * Supplies the Application to both the model and the presenter factories.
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
     * Forwards to gson(); consumed by the FreeWriteModel factory.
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
     * Adapter for repositoryManager(); consumed by the FreeWriteModel factory.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            // Like its siblings, converts a null return into an immediate NullPointerException
            // instead of letting null reach the model.
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
