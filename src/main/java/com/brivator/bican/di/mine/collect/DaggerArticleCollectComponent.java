/*
 * Builds the object graph behind the article collection fragment. The Builder collects a
 * CollectModule and the app component, and initialize chains providers from them into a members
 * injector for the fragment. The repository manager, Gson, Application, error handler, ImageLoader
 * and AppManager are re-read from the app component on every request. The model, the module's
 * model and view bindings and the presenter are wrapped in DoubleCheck, so each is made once per
 * component. Construction only links providers: objects come into being when inject asks the
 * injector to fill the fragment, which pulls the presenter and, through it, the model.
 */
package com.brivator.bican.di.mine.collect;

import android.app.Application;

import com.brivator.bican.di.module.mine.collect.CollectModule;
import com.brivator.bican.di.module.mine.collect.ProvideCollectModelFactory;
import com.brivator.bican.di.module.mine.collect.ProvideCollectViewFactory;
import com.brivator.bican.mvp.contract.mine.collect.CollectContract;
import com.brivator.bican.mvp.model.mine.collect.CollectModel;
import com.brivator.bican.mvp.model.mine.collect.CollectModelFactory;
import com.brivator.bican.mvp.presenter.collect.ContentPresenter;
import com.brivator.bican.mvp.presenter.collect.ContentPresenterFactory;
import com.brivator.bican.mvp.ui.fragment.mine.collect.MineArticleCollectContainerFragment;
import com.brivator.bican.mvp.ui.fragment.mine.collect.MineArticleCollectContainerFragment_MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the article collection fragment. App-wide services come from the app component, and the
 * model and view contracts come from CollectModule. All of them are assembled into the presenter
 * handed to the fragment.
 */
@SuppressWarnings( {
            "unchecked", 
            "rawtypes"
        })
public final class DaggerArticleCollectComponent implements  ArticleCollectComponent{
    // Like the other app-service fields, this holds a delegating provider: each get() asks the app
    // component again and turns a null answer into a NullPointerException.
    private Provider<com.jess.arms.integration.IRepositoryManager>
            repositoryManager;

    private Provider<com.google.gson.Gson>
            gson;

    // Supplies the app component's ImageLoader; passed to the presenter factory right after
    // application.
    private Provider<com.jess.arms.http.imageloader.ImageLoader>
            httpHandler;

    // Supplies the app component's AppManager; it is the presenter factory's last argument.
    private Provider<com.jess.arms.integration.AppManager>
            imageLoader;

    private Provider<Application>
            application;

    // The module's binding of the model contract, fed by the cached model and itself cached once
    // per component.
    private Provider<CollectContract.CollectModel>
            api;

    private Provider<RxErrorHandler>
            errorHandler;

    // The concrete model, built once per component from the repository manager, Gson and
    // Application; the api binding receives it.
    private Provider<CollectModel>
            model;

    // The module's binding of the view contract, which takes no provider input and is cached once
    // per component.
    private Provider<CollectContract.CollectView>
            cache;

    // One presenter per component: every fragment injected through the same component instance
    // receives the same presenter.
    private Provider<ContentPresenter>
            presenter;

    // Writes the presenter into the fragment's injected members; it is assigned last in initialize
    // because it needs the presenter provider.
    private dagger.MembersInjector<MineArticleCollectContainerFragment> injector;

    // Private so the only way in is Builder.build, which has already rejected a missing module or
    // app component.
    private DaggerArticleCollectComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    // Entry point: set both the module and the app component on the returned builder, then call
    // build.
    public static Builder builder() {
        return new Builder();
    }

    // Assigns providers in dependency order. A provider passed to a factory must already be
    // assigned, or the factory would capture null. So model precedes api, and api, cache and the
    // service providers precede presenter. Nothing is created here; each DoubleCheck builds its
    // value on the first get() and returns that same value afterwards, including across threads.
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);

        this.gson = new GsonProvider(builder.appComponent);

        this.application = new ApplicationProvider(builder.appComponent);

        // The no-op members injector means the model receives only its constructor arguments and
        // no later field injection.
        this.model =
                dagger.internal.DoubleCheck.provider(
                        CollectModelFactory.create(
                                MembersInjectors.<CollectModel>noOp(),
                                repositoryManager,
                                gson,
                                application));

        // The module's model binding receives the cached model provider, so repeated requests do
        // not build a second model.
        this.api =
                dagger.internal.DoubleCheck.provider(ProvideCollectModelFactory.create(builder.articleCollectModule, model));

        // The view binding takes only the module given to the builder, so the module must be able
        // to supply the view by itself.
        this.cache =
                dagger.internal.DoubleCheck.provider(ProvideCollectViewFactory.create(builder.articleCollectModule));

        // The three remaining app services are not wrapped in DoubleCheck; each get() reads the
        // app component again.
        this.errorHandler = new ErrorHandlerProvider(builder.appComponent);

        this.httpHandler = new HttpHandlerProvider(builder.appComponent);

        this.imageLoader = new ImageLoaderProvider(builder.appComponent);

        // The factory's parameters are positional: a no-op members injector, then api, view, error
        // handler, Application, ImageLoader and AppManager, in that order.
        this.presenter =
                dagger.internal.DoubleCheck.provider(
                        ContentPresenterFactory.create(
                                MembersInjectors.<ContentPresenter>noOp(),
                                api,
                                cache,
                                errorHandler,
                                application,
                                httpHandler,
                                imageLoader));

        this.injector = MineArticleCollectContainerFragment_MembersInjector.create(presenter);
    }

    // The first call on a component creates the presenter, the model and the contract bindings.
    // Later calls on the same component reuse them.
    @Override
    public void inject(MineArticleCollectContainerFragment fragment) {
        injector.injectMembers(fragment);
    }

    // Collects the two required inputs. Each setter returns the builder for chaining, and calling
    // a setter again replaces the earlier value.
    public static final class Builder {
        private CollectModule   articleCollectModule;

        private com.jess.arms.di.component.AppComponent         appComponent;

        private Builder() {}

        /**
         * Rejects null immediately with a NullPointerException, so a null module fails here rather
         * than in build.
         */
        public Builder articleCollectModule(CollectModule accountModuleA){
            this.articleCollectModule = Preconditions.checkNotNull(accountModuleA);
            return this;
        }

        /**
         * Same null rejection for the app component.
         */
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent){
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
        /**
         * Checks the module before the app component, so when both are missing the message names
         * CollectModule, as in com.brivator.bican.di.module.mine.collect.CollectModule must be
         * set.
         */
        public ArticleCollectComponent build() {
            if (articleCollectModule == null) {
                throw new IllegalStateException(
                        CollectModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerArticleCollectComponent(this);
        }
    }

    // Adapts the app component's repositoryManager() to a Provider. It keeps the component and
    // asks it on each get rather than storing the result.
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            // A null from the app component becomes a NullPointerException carrying this message
            // instead of reaching the model factory.
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Returns the same value as get.
         */
        public com.jess.arms.integration.IRepositoryManager provideRepositoryManager () {
            return get();
        }
    }

    // Same pattern for Gson, read through appComponent.gson() and used only by the model factory.
    private static class GsonProvider implements Provider<com.google.gson.Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(),
                    "Cannot return null from a non-@Nullable component method");
        }

        public com.google.gson.Gson provideGson(){
            return get();
        }
    }

    // Application is the one service passed to both the model factory and the presenter factory.
    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }

        public Application provideApplication(){
            return get();
        }
    }

    // Supplies rxErrorHandler() from the app component; only the presenter factory consumes it.
    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }

        public RxErrorHandler provideErrorHandler() {
            return get();
        }
    }

    // Returns appComponent.imageLoader(), the ImageLoader handed to the presenter.
    private static class HttpHandlerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        HttpHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(),
                    "Cannot return null from a non-@Nullable component method");
        }

        public com.jess.arms.http.imageloader.ImageLoader provideHttpHandler() {
            return get();
        }
    }

    // Returns appComponent.appManager(), the AppManager handed to the presenter as its final
    // argument.
    private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        public com.jess.arms.integration.AppManager provideImageLoader() {
            return get();
        }
    }
}
