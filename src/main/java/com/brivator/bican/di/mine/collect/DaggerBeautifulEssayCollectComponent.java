/*
 * Builds the object graph behind the beautiful essay collection fragment. The Builder holds an
 * EssayCollectModule and the app component, and initialize links providers from both into a
 * members injector for the fragment. App services are fetched from the app component each time
 * they are requested. The model, the module's contract bindings and the presenter are memoized
 * with DoubleCheck, so each exists once per component instance. Nothing is constructed until
 * inject runs the injector, which asks for the presenter and so, in turn, for the api binding, the
 * model and the view binding.
 */
package com.brivator.bican.di.mine.collect;

import android.app.Application;

import com.brivator.bican.di.module.mine.collect.EssayCollectModule;
import com.brivator.bican.di.module.mine.collect.ProvideEssayCollectModelFactory;
import com.brivator.bican.di.module.mine.collect.ProvideEssayCollectViewFactory;
import com.brivator.bican.mvp.contract.mine.collect.EssayCollectContract;
import com.brivator.bican.mvp.model.mine.collect.BeautifulEssayCollectModel;
import com.brivator.bican.mvp.model.mine.collect.BeautifulEssayCollectModelFactory;
import com.brivator.bican.mvp.presenter.collect.BeautifulEssayCollectPresenter;
import com.brivator.bican.mvp.presenter.collect.BeautifulEssayCollectPresenterFactory;
import com.brivator.bican.mvp.ui.fragment.mine.collect.MineBeautifulEssayCollectFragment;
import com.brivator.bican.mvp.ui.fragment.mine.collect.MineBeautifulEssayCollectFragment_MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the beautiful essay collection fragment. App-wide services come from the app component,
 * and the model and view contracts come from EssayCollectModule. All of them are assembled into the
 * presenter handed to the fragment.
 */
@SuppressWarnings( {
            "unchecked", 
            "rawtypes"
        })
public final class DaggerBeautifulEssayCollectComponent implements  BeautifulEssayCollectComponent{
    // Like every app-service field here, this provider keeps no value: each get() calls the app
    // component again and throws NullPointerException on a null result.
    private Provider<com.jess.arms.integration.IRepositoryManager>
            repositoryManager;

    private Provider<com.google.gson.Gson>
            gson;

    // Supplies the app component's ImageLoader; the presenter factory gets it as the argument
    // after application.
    private Provider<com.jess.arms.http.imageloader.ImageLoader>
            httpHandler;

    // Supplies the app component's AppManager; the presenter factory gets it last.
    private Provider<com.jess.arms.integration.AppManager>
            imageLoader;

    private Provider<Application>
            application;

    // The module's binding of the essay collection model contract, built from the cached model and
    // cached itself.
    private Provider<EssayCollectContract.EssayCollectModel>
            api;

    private Provider<RxErrorHandler>
            errorHandler;

    // The concrete model, created once per component from the repository manager, Gson and
    // Application.
    private Provider<BeautifulEssayCollectModel>
            model;

    // The module's binding of the view contract; it needs only the module and is cached once per
    // component.
    private Provider<EssayCollectContract.EssayCollectView>
            cache;

    // Cached presenter: all fragments injected through one component instance share it, while a
    // new component yields a new one.
    private Provider<BeautifulEssayCollectPresenter>
            presenter;

    // Injects the presenter into the fragment; it must be created after presenter, since it
    // captures that provider.
    private dagger.MembersInjector<MineBeautifulEssayCollectFragment> injector;

    // Private constructor; callers go through Builder.build, which guarantees both inputs are
    // present before initialize reads them.
    private DaggerBeautifulEssayCollectComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    // Start here: supply the module and the app component via the two setters, then call build.
    public static Builder builder() {
        return new Builder();
    }

    // Wires providers in dependency order, because a factory captures the provider reference it is
    // given and an unassigned field would pass null. For example, model is set before api, and
    // api, cache and the four service providers are set before presenter. No instance is made
    // here; each DoubleCheck creates its value on its first get().
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);

        this.gson = new GsonProvider(builder.appComponent);

        this.application = new ApplicationProvider(builder.appComponent);

        // With a no-op members injector the model is built purely from its constructor arguments.
        this.model =
                dagger.internal.DoubleCheck.provider(
                        BeautifulEssayCollectModelFactory.create(
                                MembersInjectors.<BeautifulEssayCollectModel>noOp(),
                                repositoryManager,
                                gson,
                                application));

        // The module's model binding is handed the cached model provider, so one model serves
        // every request within this component.
        this.api =
                dagger.internal.DoubleCheck.provider(ProvideEssayCollectModelFactory.create(builder.beautifulEssayCollectModule, model));

        // This binding's only input is the module passed to the builder.
        this.cache =
                dagger.internal.DoubleCheck.provider(ProvideEssayCollectViewFactory.create(builder.beautifulEssayCollectModule));

        // Left unmemoized; each get() re-reads the app component.
        this.errorHandler = new ErrorHandlerProvider(builder.appComponent);

        this.httpHandler = new HttpHandlerProvider(builder.appComponent);

        this.imageLoader = new ImageLoaderProvider(builder.appComponent);

        // Arguments are positional after the no-op injector: api, view, error handler,
        // Application, ImageLoader, AppManager.
        this.presenter =
                dagger.internal.DoubleCheck.provider(
                        BeautifulEssayCollectPresenterFactory.create(
                                MembersInjectors.<BeautifulEssayCollectPresenter>noOp(),
                                api,
                                cache,
                                errorHandler,
                                application,
                                httpHandler,
                                imageLoader));

        this.injector = MineBeautifulEssayCollectFragment_MembersInjector.create(presenter);
    }

    // The first call on a component instance creates the presenter and its dependencies. A second
    // fragment injected by the same component receives the same presenter.
    @Override
    public void inject(MineBeautifulEssayCollectFragment fragment) {
        injector.injectMembers(fragment);
    }

    // Holds the two required inputs until build. Setters return the builder, and a repeated setter
    // call overwrites the previous value.
    public static final class Builder {
        private EssayCollectModule beautifulEssayCollectModule;

        private com.jess.arms.di.component.AppComponent         appComponent;

        private Builder() {}

        /**
         * Verifies the module first and the app component second, so with neither set the
         * exception names EssayCollectModule by its canonical name followed by must be set.
         */
        public BeautifulEssayCollectComponent build() {
            if (beautifulEssayCollectModule == null) {
                throw new IllegalStateException(
                        EssayCollectModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerBeautifulEssayCollectComponent(this);
        }

        /**
         * Null is refused here with a NullPointerException rather than being deferred to build.
         */
        public Builder setBeautifulEssayCollectModule(EssayCollectModule module) {
            this.beautifulEssayCollectModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Same immediate null check for the app component.
         */
        public Builder setAppComponent(com.jess.arms.di.component.AppComponent component) {
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }
    }

    // Wraps appComponent.repositoryManager() as a Provider, asking the component anew on every
    // get.
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            // Converts a null from the app component into a NullPointerException with this message
            // before it can reach the model factory.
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

    // Same delegation for Gson, which only the model factory consumes.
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

    // Application is passed to both the model and the presenter factories.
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

    // Supplies rxErrorHandler() from the app component; only the presenter uses it.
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

    // Returns appComponent.imageLoader(), the ImageLoader passed to the presenter.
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

    // Returns appComponent.appManager(), the AppManager passed to the presenter last.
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
