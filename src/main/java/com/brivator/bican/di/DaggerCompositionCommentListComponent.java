/*
 * Builds what the composition comment list screen needs: from a SettingsModule and an AppComponent
 * it prepares a CompositionEditPresenter and injects it into a CompositionCommentListActivity. Use
 * is strictly builder(), settingsModule(...), appComponent(...), build(), then inject(...). During
 * construction initialize links uncached AppComponent adapters to cached factories in dependency
 * order. The CommonModel, the module's BlankContract model and view, and the presenter are each
 * made once per component, on first request.
 */
package com.brivator.bican.di;

import android.app.Application;

import com.brivator.bican.di.module.SettingsModule;
import com.brivator.bican.di.module.SettingsModule_ProvideModelFactory;
import com.brivator.bican.di.module.SettingsModule_ProvideViewFactory;
import com.brivator.bican.mvp.contract.BlankContract;
import com.brivator.bican.mvp.model.CommonModel;
import com.brivator.bican.mvp.model.CommonModelFactory;
import com.brivator.bican.mvp.presenter.CompositionEditPresenter;
import com.brivator.bican.mvp.presenter.CompositionEditPresenter_Factory;
import com.brivator.bican.mvp.ui.activity.CompositionCommentListActivity;
import com.brivator.bican.mvp.ui.activity.CompositionCommentListActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fields are populated once by initialize and then only read; each component instance owns its own
 * cached objects.
 */
public final class DaggerCompositionCommentListComponent implements CompositionCommentListComponent {
    /**
     * Defers to AppComponent.repositoryManager() on every get().
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
    private Provider<com.google.gson.Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * Cached CommonModel, shared by every consumer of this component.
     */
    private Provider<CommonModel> repositoryProvider;
    /**
     * BlankContract model produced by the SettingsModule from repositoryProvider, cached after
     * first use.
     */
    private Provider<BlankContract.Model> modelProvider;
    /**
     * BlankContract view from the SettingsModule, also created once.
     */
    private Provider<BlankContract.View2> viewProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    /**
     * Going by its type this yields the ImageLoader held by the AppComponent.
     */
    private Provider<com.jess.arms.http.imageloader.ImageLoader> httpClientProvider;
    private Provider<com.jess.arms.integration.AppManager> extrasProvider;
    /**
     * The single CompositionEditPresenter of this component, built on first request.
     */
    private Provider<CompositionEditPresenter> presenterProvider;
    /**
     * Injector tied to presenterProvider; invoked only from inject().
     */
    private MembersInjector<CompositionCommentListActivity> commentListActivityInjector;

    /**
     * Only Builder.build() calls this, after both required inputs have been verified.
     */
    private DaggerCompositionCommentListComponent(Builder builder) {
        // Has effect only with assertions enabled; never null on the build() path.
        assert builder != null;

        this.initialize(builder);
    }

    /**
     * Each call starts an independent, empty Builder.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Because factories capture the field values passed to them, every provider is assigned before
     * the first line that hands it on. Construction of the actual objects is deferred to their
     * first get().
     */
    private void initialize(final Builder builder) {
        // Adapters over the AppComponent; no caching, so each get() queries it again.
        this.appManagerProvider = new DaggerCompositionCommentListComponent.AppManagerProvider(builder.appComponent);
        this.gsonProvider = new DaggerCompositionCommentListComponent.GsonProvider(builder.appComponent);
        this.applicationProvider = new DaggerCompositionCommentListComponent.ApplicationProvider(builder.appComponent);
        // noOp() skips member injection for the CommonModel. DoubleCheck ensures the first get()
        // builds it and later calls reuse it, even across threads.
        this.repositoryProvider = dagger.internal.DoubleCheck.provider(CommonModelFactory.create(MembersInjectors.noOp(),
                this.appManagerProvider, this.gsonProvider, this.applicationProvider));
        // Reads repositoryProvider, so it must stay below the line that assigns it.
        this.modelProvider = dagger.internal.DoubleCheck.provider(SettingsModule_ProvideModelFactory.create(builder.settingsModule, this.repositoryProvider));
        // Depends solely on the SettingsModule; placed before the presenter that needs it.
        this.viewProvider = dagger.internal.DoubleCheck.provider(SettingsModule_ProvideViewFactory.create(builder.settingsModule));
        // Error handler, image loader and app manager adapters, all feeding the presenter only.
        this.errorHandlerProvider = new DaggerCompositionCommentListComponent.ErrorHandlerProvider(builder.appComponent);
        this.httpClientProvider = new DaggerCompositionCommentListComponent.HttpConfigProvider(builder.appComponent);
        this.extrasProvider = new DaggerCompositionCommentListComponent.ExtrasProvider(builder.appComponent);
        // Parameter order is injector, model, view, error handler, Application, ImageLoader,
        // AppManager. applicationProvider is the same object the CommonModel factory received.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(CompositionEditPresenter_Factory.create(MembersInjectors.noOp(), this.modelProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider, this.httpClientProvider, this.extrasProvider));
        // Created after presenterProvider exists, since it wraps it.
        this.commentListActivityInjector = CompositionCommentListActivityMembersInjector.create(this.presenterProvider);
    }

    /**
     * Delegates to the injector over the cached presenterProvider; activities injected through one
     * component therefore share a single presenter.
     */
    @Override
    public void inject(CompositionCommentListActivity activity) {
        this.commentListActivityInjector.injectMembers(activity);
    }

    /**
     * Thin uncached wrapper around appManager(); the sibling classes below each wrap one other
     * accessor the same way.
     */
    private static class ExtrasProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ExtrasProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            // Turns a null AppComponent result into NullPointerException with this message at the
            // moment of the get() call.
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to imageLoader() each time it is asked.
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
     * Forwards to rxErrorHandler(); used by the presenter factory only.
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
     * Application supplier shared by the model and presenter factories.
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
     * Supplies Gson to the CommonModel factory.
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
     * Supplies the repository manager to the CommonModel factory.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }


    /**
     * Stores the SettingsModule and AppComponent until build(); repeated setter calls overwrite
     * the previous value.
     */
    public static final class Builder {
        private SettingsModule settingsModule;
        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * Missing inputs raise IllegalStateException before any component exists.
         */
        public CompositionCommentListComponent build() {
            // Checked before the AppComponent, so with both unset the message names
            // SettingsModule.
            if (this.settingsModule == null) {
                throw new IllegalStateException(SettingsModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerCompositionCommentListComponent(this);
            }
        }

        /**
         * A null module is rejected immediately with NullPointerException; returns this for
         * chaining.
         */
        public Builder settingsModule(SettingsModule settingsModule) {
            this.settingsModule = Preconditions.checkNotNull(settingsModule);
            return this;
        }

        /**
         * Applies the same non-null rule to the AppComponent.
         */
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
