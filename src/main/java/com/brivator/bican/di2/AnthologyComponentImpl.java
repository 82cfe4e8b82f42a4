/*
 * Assembles the dependencies of an AnthologyActivity, chiefly an ArticlePresenter. The builder
 * needs a BaseModule and an AppComponent; once both are present, the constructor runs
 * initialize(), which creates every provider in dependency order. Shared services such as Gson,
 * the Application and the error handler are read from the AppComponent by adapter providers on
 * each request. The ArticleListModel, the contract Model, the view and the presenter sit behind
 * DoubleCheck and are created once per component. inject() finishes by giving the activity that
 * presenter.
 */
package com.brivator.bican.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.module.mine.BaseModelFactory;
import com.brivator.bican.di.factory.BaseModule;
import com.brivator.bican.di.module.mine.BaseViewFactory;
import com.brivator.bican.mvp.contract2.ArticleSummaryContract;
import com.brivator.bican.mvp.model.mine.ArticleListModel;
import com.brivator.bican.mvp.model.mine.ArticleListModelFactory;
import com.brivator.bican.mvp.presenter3.ArticlePresenter;
import com.brivator.bican.mvp.presenter3.ArticlePresenter_Factory;
import com.brivator.bican.mvp.ui.activity.mine.AnthologyActivity;
import com.brivator.bican.mvp.ui.activity.mine.AnthologyActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every provider field is set exactly once, inside initialize().
 */
public final class AnthologyComponentImpl implements AnthologyComponent {
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

    private Provider<Gson> gson;

    private Provider<Application> application;

    /**
     * Single ArticleListModel per component, fed by the repository manager, Gson and Application
     * adapters.
     */
    private Provider<ArticleListModel> model;

    /**
     * Holds the ArticleSummaryContract.Model that BaseModelFactory creates from the module and the
     * model above.
     */
    private Provider<ArticleSummaryContract.Model> presenterFactory;

    /**
     * View supplied by the BaseModule, cached after the first request.
     */
    private Provider<ArticleSummaryContract.View2> view;

    private Provider<RxErrorHandler> errorHandler;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> httpClient;

    private Provider<com.jess.arms.integration.AppManager> cacheFactory;

    /**
     * The one ArticlePresenter this component hands out.
     */
    private Provider<ArticlePresenter> presenter;

    /**
     * Created from the presenter provider, so it must come after it in initialize().
     */
    private MembersInjector<AnthologyActivity> membersInjector;

    private AnthologyComponentImpl(ComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Start here: set module(...) and appComponent(...) on the builder, then call build().
     */
    public static ComponentBuilder builder() {
        return new ComponentBuilder();
    }

    /**
     * Each create() call receives the field values current at that moment, so reordering these
     * assignments would pass null into the factories; the adapters go first, the model next, the
     * presenter and injector last.
     */
    private void initialize(final ComponentBuilder builder) {
        this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);
        this.gson = new GsonProvider(builder.appComponent);
        this.application = new ApplicationProvider(builder.appComponent);
        // No members are injected into the model (noOp); later get() calls return the instance
        // made on the first.
        this.model =
                DoubleCheck.provider(
                        ArticleListModelFactory.create(
                                MembersInjectors.noOp(), repositoryManager, gson, application));
        // Created once per component from builder.module and the cached model.
        this.presenterFactory = DoubleCheck.provider(
                BaseModelFactory.create(
                        builder.module, model));
        this.view = DoubleCheck.provider(BaseViewFactory.create(builder.module));
        // Uncached adapters: each get() calls the AppComponent afresh.
        this.errorHandler = new ErrorHandlerProvider(builder.appComponent);
        this.httpClient = new HttpClientProvider(builder.appComponent);
        this.cacheFactory = new CacheFactoryProvider(builder.appComponent);
        // Combines the six providers above; because of DoubleCheck, all inject() calls on one
        // component receive the same ArticlePresenter.
        this.presenter =
                DoubleCheck.provider(
                        ArticlePresenter_Factory.create(
                                MembersInjectors.noOp(),
                                presenterFactory, view, errorHandler, application, httpClient, cacheFactory));
        this.membersInjector =
                AnthologyActivityMembersInjector.create(presenter);
    }

    @Override
    public void inject(AnthologyActivity activity) {
        // Injects the activity using the cached presenter; a second component would make its own.
        membersInjector.injectMembers(activity);
    }

    /**
     * Reusable: each build() call yields an independent component, though all share the module and
     * AppComponent given here.
     */
    public static final class ComponentBuilder {
        private BaseModule module;

        private AppComponent appComponent;

        private ComponentBuilder() {
        }

        /**
         * Fails with IllegalStateException naming whichever input is missing, checking BaseModule
         * before AppComponent.
         */
        public AnthologyComponent build() {
            if (module == null) {
                throw new IllegalStateException(BaseModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new AnthologyComponentImpl(this);
        }

        public ComponentBuilder module(BaseModule module) {
            // Null is rejected immediately with NullPointerException; a later call overwrites the
            // earlier value.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Supplies the AppComponent dependency, with the same null check as module().
         */
        public ComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Reads nothing at construction. A null from appComponent.repositoryManager() only fails at
     * get(), as NullPointerException.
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
     * Reads Gson from the AppComponent on every get(); nothing is stored besides the component.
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
         * A null Gson throws NullPointerException with the fixed message.
         */
        public Gson provideGson() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Returns the AppComponent's Application per request; null fails at that moment.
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
     * Passes through the AppComponent's RxErrorHandler, checked for null on every call.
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
     * Backs the httpClient field with the AppComponent's ImageLoader.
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
     * Backs the cacheFactory field with the AppComponent's AppManager.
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
