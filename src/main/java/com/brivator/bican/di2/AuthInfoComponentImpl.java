/*
 * Creates the graph behind an AuthInfoActivity, whose presenter is a LoginPresenter2 produced by
 * MinePresenterFactory. ComponentBuilder gathers an AuthInfoModule and an AppComponent, and
 * build() throws if either is absent. initialize() then builds providers bottom-up: adapters over
 * the AppComponent first, then the cached UserInfoModel2, the contract Model and view from the
 * module, and finally the cached presenter. inject() uses a members injector built on that
 * presenter provider.
 */
package com.brivator.bican.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.module.mine.AuthInfoModule;
import com.brivator.bican.di.module.mine.AuthInfoModuleModelFactory;
import com.brivator.bican.di.module.mine.AuthInfoModuleViewFactory;
import com.brivator.bican.mvp.contract2.UserInfoContract;
import com.brivator.bican.mvp.model.mine.UserInfoModel2;
import com.brivator.bican.mvp.model.mine.UserInfoModelFactory2;
import com.brivator.bican.mvp.presenter3.LoginPresenter2;
import com.brivator.bican.mvp.presenter3.MinePresenterFactory;
import com.brivator.bican.mvp.ui.activity.mine.AuthInfoActivity;
import com.brivator.bican.mvp.ui.activity.mine.AuthInfoActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Provider fields are written only by initialize(), during construction.
 */
public final class AuthInfoComponentImpl implements AuthInfoComponent {

    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

    private Provider<Gson> gson;

    private Provider<Application> application;

    /**
     * Source of the UserInfoModel2 handed to the contract Model factory.
     */
    private Provider<UserInfoModel2> model;

    /**
     * Supplies the UserInfoContract.Model built by AuthInfoModuleModelFactory from the module and
     * the model.
     */
    private Provider<UserInfoContract.Model> presenterFactory;

    /**
     * Supplies the UserInfoContract.View2 taken from the AuthInfoModule.
     */
    private Provider<UserInfoContract.View2> view;

    private Provider<RxErrorHandler> errorHandler;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> httpClient;

    private Provider<com.jess.arms.integration.AppManager> cacheFactory;

    /**
     * Source of the presenter injected into the activity.
     */
    private Provider<LoginPresenter2> presenter;

    /**
     * Depends on the presenter provider, so it is assigned last.
     */
    private MembersInjector<AuthInfoActivity> membersInjector;

    private AuthInfoComponentImpl(ComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Set module(...) and appComponent(...) on the returned builder before build().
     */
    public static ComponentBuilder builder() {
        return new ComponentBuilder();
    }

    /**
     * Statement order follows the dependencies: a factory gets the field values current at its
     * call, so any provider used by a later line has to be assigned first or a null would be
     * passed in.
     */
    private void initialize(final ComponentBuilder builder) {
        this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);
        this.gson = new GsonProvider(builder.appComponent);
        this.application = new ApplicationProvider(builder.appComponent);
        // DoubleCheck makes UserInfoModel2 a per-component single instance, created on the first
        // get(), even with concurrent callers.
        this.model =
                DoubleCheck.provider(
                        UserInfoModelFactory2.create(
                                MembersInjectors.noOp(), repositoryManager, gson, application));
        // Cached per component; the module and the cached UserInfoModel2 go in on first use.
        this.presenterFactory = DoubleCheck.provider(
                AuthInfoModuleModelFactory.create(
                        builder.module, model));
        // Only the module feeds the view, and DoubleCheck keeps the first result.
        this.view = DoubleCheck.provider(AuthInfoModuleViewFactory.create(builder.module));
        // Three more uncached adapters; each get() calls the AppComponent again.
        this.errorHandler = new ErrorHandlerProvider(builder.appComponent);
        this.httpClient = new HttpClientProvider(builder.appComponent);
        this.cacheFactory = new CacheFactoryProvider(builder.appComponent);
        // One LoginPresenter2 per component instance. Its own fields are not injected, because
        // of noOp.
        this.presenter =
                DoubleCheck.provider(
                        MinePresenterFactory.create(
                                MembersInjectors.noOp(),
                                presenterFactory, view, errorHandler, application, httpClient, cacheFactory));
        // The injector is given the cached presenter provider, which returns one LoginPresenter2
        // for this component.
        this.membersInjector = AuthInfoActivityMembersInjector.create(presenter);
    }

    @Override
    public void inject(AuthInfoActivity activity) {
        // Delegates to the injector; a separate component built later has its own model and
        // presenter.
        membersInjector.injectMembers(activity);
    }

    /**
     * build() can be called again for another independent component over the same module and
     * AppComponent.
     */
    public static final class ComponentBuilder {
        private AuthInfoModule module;

        private AppComponent appComponent;

        private ComponentBuilder() {
        }

        /**
         * Missing inputs fail here with IllegalStateException, AuthInfoModule checked first.
         */
        public AuthInfoComponent build() {
            if (module == null) {
                throw new IllegalStateException(AuthInfoModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new AuthInfoComponentImpl(this);
        }

        public ComponentBuilder module(AuthInfoModule module) {
            // Throws NullPointerException on null; repeating the call keeps the latest module.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Same null rule for the AppComponent dependency.
         */
        public ComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * appComponent.repositoryManager() is only called in get(). If it returns null, that call
     * throws NullPointerException then, not when the component is built.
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
     * Asks the AppComponent for Gson on every get() and stores nothing else.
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
         * A null Gson from the AppComponent becomes NullPointerException with the fixed message.
         */
        public Gson provideGson() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Application adapter: no caching, null fails when get() is called.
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
     * RxErrorHandler adapter, checked for null on each call.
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
     * Provides the AppComponent's ImageLoader to the httpClient field.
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
     * Provides the AppComponent's AppManager to the cacheFactory field.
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
