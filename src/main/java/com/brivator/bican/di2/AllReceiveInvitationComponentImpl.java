/*
 * Wires the objects an AllReceiveInvitationActivity needs, ending in a ReviewInvitePresenter.
 * ComponentBuilder takes a SettingsModule and an AppComponent, build() refuses to run without
 * both, and the constructor lays out every provider in initialize(). App-wide services come from
 * the AppComponent through small adapter providers that ask it again on each get(). The model, the
 * contract Model, the view and the presenter are wrapped in DoubleCheck, so each is made once per
 * component, on first use. inject() passes that presenter to the activity through the members
 * injector.
 */
package com.brivator.bican.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.factory.SettingsModelFactory;
import com.brivator.bican.di.factory.SettingsModule;
import com.brivator.bican.di.module.mine.SettingsViewFactory;
import com.brivator.bican.mvp.contract2.ReviewInviteContract;
import com.brivator.bican.mvp.model.mine.ReviewInviteModel;
import com.brivator.bican.mvp.model.mine.ReviewInviteModelFactory;
import com.brivator.bican.mvp.presenter3.ReviewInvitePresenter;
import com.brivator.bican.mvp.presenter3.AccountPresenter_Factory;
import com.brivator.bican.mvp.ui.activity.mine.AllReceiveInvitationActivity;
import com.brivator.bican.mvp.ui.activity.mine.AllReceiveInvitationActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fields are assigned only in initialize(), called once from the constructor, and are not changed
 * afterwards.
 */
public final class AllReceiveInvitationComponentImpl implements AllReceiveInvitationComponent {
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

    private Provider<Gson> gson;

    private Provider<Application> application;

    /**
     * Cached ReviewInviteModel, built from the repository manager, Gson and Application providers.
     */
    private Provider<ReviewInviteModel> model;

    /**
     * Supplies the ReviewInviteContract.Model that SettingsModelFactory makes from the
     * SettingsModule and the cached model.
     */
    private Provider<ReviewInviteContract.Model> presenterFactory;

    private Provider<ReviewInviteContract.View2> view;

    private Provider<RxErrorHandler> errorHandler;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> httpClient;

    private Provider<com.jess.arms.integration.AppManager> cacheFactory;

    private Provider<ReviewInvitePresenter> presenter;

    /**
     * Puts the presenter into the activity; it is created last because it takes the presenter
     * provider.
     */
    private MembersInjector<AllReceiveInvitationActivity> membersInjector;

    private AllReceiveInvitationComponentImpl(ComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Callers chain module(...) and initialize(...) on the returned builder, then call build().
     */
    public static ComponentBuilder builder() {
        return new ComponentBuilder();
    }

    /**
     * Order matters: each factory receives the fields assigned above it, so a dependency must be
     * set before the line that passes it on; moving the model line above the three AppComponent
     * adapters would hand null to ReviewInviteModelFactory.
     */
    private void initialize(final ComponentBuilder builder) {
        this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);
        this.gson = new GsonProvider(builder.appComponent);
        this.application = new ApplicationProvider(builder.appComponent);
        // noOp() leaves the new model's fields uninjected; DoubleCheck returns the first instance
        // on every later get().
        this.model =
                DoubleCheck.provider(
                        ReviewInviteModelFactory.create(
                                MembersInjectors.noOp(), repositoryManager, gson, application));
        // Built once from the module and the cached model, then reused.
        this.presenterFactory = DoubleCheck.provider(
                SettingsModelFactory.create(
                        builder.module, model));
        // The view is taken from the SettingsModule on first use and then reused.
        this.view = DoubleCheck.provider(SettingsViewFactory.create(builder.module));
        // These three adapters are not cached here; each get() reads the AppComponent again.
        this.errorHandler = new ErrorHandlerProvider(builder.appComponent);
        this.httpClient = new HttpClientProvider(builder.appComponent);
        this.cacheFactory = new CacheFactoryProvider(builder.appComponent);
        // Takes all six providers above; with DoubleCheck, two inject() calls on this component
        // share one presenter, whose own members stay uninjected because of noOp().
        this.presenter =
                DoubleCheck.provider(
                        AccountPresenter_Factory.create(
                                MembersInjectors.noOp(),
                                presenterFactory, view, errorHandler, application, httpClient, cacheFactory));
        this.membersInjector =
                AllReceiveInvitationActivityMembersInjector.create(presenter);
    }

    @Override
    public void inject(AllReceiveInvitationActivity activity) {
        // A new component built from the same builder creates a fresh model and presenter; this
        // component reuses its cached ones.
        membersInjector.injectMembers(activity);
    }

    /**
     * build() may be called more than once; each call makes a separate component sharing the same
     * module and AppComponent objects.
     */
    public static final class ComponentBuilder {
        private SettingsModule module;

        private AppComponent appComponent;

        private ComponentBuilder() {
        }

        /**
         * The module is checked first, so with neither set the message names SettingsModule.
         */
        public AllReceiveInvitationComponent build() {
            if (module == null) {
                throw new IllegalStateException(SettingsModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new AllReceiveInvitationComponentImpl(this);
        }

        public ComponentBuilder module(SettingsModule module) {
            // checkNotNull throws NullPointerException at once on null, so build() fails only for
            // a setter never called; calling again replaces the module.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Sets the AppComponent dependency; null is rejected the same way as in module().
         */
        public ComponentBuilder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * appComponent is not read until get(). A null from repositoryManager() then surfaces as
     * NullPointerException with the message below, not at build time.
     */
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return provideRepositoryManager();
        }

        public com.jess.arms.integration.IRepositoryManager provideRepositoryManager() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Like the repository-manager adapter, this reads the AppComponent only inside get() and keeps
     * no copy, so every call returns what gson() returns then.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return provideGson();
        }

        /**
         * Throws NullPointerException with the fixed message when the AppComponent returns null.
         */
        public Gson provideGson() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Asked again on every get(); a null Application fails there, not at build().
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return provideApplication();
        }

        public Application provideApplication() {
            return Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for the RxErrorHandler: no caching, null fails at get().
     */
    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return provideErrorHandler();
        }

        public RxErrorHandler provideErrorHandler() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Backs the httpClient field; returns the AppComponent's ImageLoader on each get().
     */
    private static class HttpClientProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final AppComponent appComponent;

        HttpClientProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return provideHttpClient();
        }

        public com.jess.arms.http.imageloader.ImageLoader provideHttpClient() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Backs the cacheFactory field; returns the AppComponent's AppManager on each get().
     */
    private static class CacheFactoryProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final AppComponent appComponent;

        CacheFactoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return provideCacheFactory();
        }

        public com.jess.arms.integration.AppManager provideCacheFactory() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
