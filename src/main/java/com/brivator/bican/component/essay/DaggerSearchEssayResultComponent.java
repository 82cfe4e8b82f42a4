/*
 * Wires SearchEssayResultFragment to an EssaySearchPresenter. The Builder takes a SearchModule and
 * an AppComponent, and build() refuses to continue without both. initialize() chains providers in
 * dependency order: AppComponent adapters, a BeautifulEssayPageModel from the repository manager,
 * Gson and Application, the SearchModule's model and view bindings, then the presenter. inject()
 * writes the presenter into the fragment. Because the model, both bindings and the presenter are
 * cached per component, a fresh presenter needs a new component.
 */
package com.brivator.bican.component.essay;

import android.app.Application;

import com.brivator.bican.di.module.mvp.SearchModule;
import com.brivator.bican.di.module.mvp.SearchModuleProvideModelFactory;
import com.brivator.bican.di.module.mvp.SearchModuleProvideViewFactory;
import com.brivator.bican.mvp.essay.BeautifulEssayFeedContract;
import com.brivator.bican.mvp.model.hotread.essay.BeautifulEssayPageModel;
import com.brivator.bican.mvp.model.hotread.essay.BeautifulEssayPageModelFactory;
import com.brivator.bican.mvp.essay.presenter.EssaySearchPresenter;
import com.brivator.bican.mvp.essay.presenter.EssaySearchPresenterFactory;
import com.brivator.bican.mvp.ui.fragment.hotread.beautifulessay.SearchEssayResultFragment;
import com.brivator.bican.mvp.ui.fragment.hotread.beautifulessay.SearchEssayResultFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSearchEssayResultComponent implements SearchEssayResultComponent {
    /**
     * Adapter-backed fields here query the AppComponent again each time; the DoubleCheck-wrapped
     * ones keep the first object built.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
    private Provider<com.google.gson.Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<BeautifulEssayPageModel> searchResultModelProvider;
    /**
     * Carries the contract's model interface from SearchModuleProvideModelFactory; the next field
     * carries its view interface.
     */
    private Provider<BeautifulEssayFeedContract.BeautifulEssayFeedContractModel> searchResultViewProvider;
    private Provider<BeautifulEssayFeedContract.BeautifulEssayFeedContractView> searchResultRepositoryProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    /**
     * The ImageLoader sits in this field and the AppManager in the next, as the adapters assigned
     * in initialize() show.
     */
    private Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider;
    private Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;
    private Provider<EssaySearchPresenter> searchResultPresenterProvider;
    private MembersInjector<SearchEssayResultFragment> searchResultFragmentInjector;

    /**
     * Only build() calls this, after checking both inputs; the assert is active only when the JVM
     * enables assertions.
     */
    private DaggerSearchEssayResultComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Returns a new, empty Builder; build() fails until both the module and the AppComponent have
     * been set.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Suppressed because raw Provider adapters go into generic fields. Factories keep the
     * references handed to create(), so every provider is assigned before the factory that uses
     * it. Reversing two dependent lines would leave a null inside that factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        this.gsonProvider = new GsonProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // Wrapped in DoubleCheck: the BeautifulEssayPageModel is constructed on the first get()
        // and reused after that, and the noOp injector adds no member injection.
        this.searchResultModelProvider = dagger.internal.DoubleCheck.provider(BeautifulEssayPageModelFactory.create(MembersInjectors.<BeautifulEssayPageModel>noOp(), appManagerProvider, gsonProvider, applicationProvider));

        // Feeds the cached page model to the SearchModule, so its model binding sees one model per
        // component.
        this.searchResultViewProvider = dagger.internal.DoubleCheck.provider(SearchModuleProvideModelFactory.create(builder.module, searchResultModelProvider));

        // Only the module is needed for the view binding.
        this.searchResultRepositoryProvider = dagger.internal.DoubleCheck.provider(SearchModuleProvideViewFactory.create(builder.module));

        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

        this.httpHandlerProvider = new HttpHandlerProvider(builder.appComponent);

        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

        // Built on the first get() from the six providers passed here, in this order, then reused
        // by every later get().
        this.searchResultPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        EssaySearchPresenterFactory.create(
                                MembersInjectors.<EssaySearchPresenter>noOp(),
                                this.searchResultViewProvider,
                                this.searchResultRepositoryProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                httpHandlerProvider,
                                imageLoaderProvider));

        // Keeps just the presenter provider, so no presenter exists until inject() is called.
        this.searchResultFragmentInjector =
                SearchEssayResultFragment_MembersInjector.create(
                        this.searchResultPresenterProvider);
    }

    /**
     * Fragments injected through the same component share one presenter, since its provider is
     * cached.
     */
    @Override
    public void inject(SearchEssayResultFragment fragment) {
        searchResultFragmentInjector.injectMembers(fragment);
    }

    /**
     * appComponent() and searchModule() are aliases that forward to the setters, so both naming
     * styles apply the same null checks.
     */
    public static final class Builder {
        private SearchModule module;
        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks the module before the AppComponent, so the message names SearchModule when both
         * are absent.
         */
        public SearchEssayResultComponent build() {
            if (module == null) {
                throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSearchEssayResultComponent(this);
        }

        /**
         * A null module throws NullPointerException right here, and a repeat call replaces the
         * earlier module.
         */
        public Builder setModule(SearchModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            return setAppComponent(appComponent);
        }

        public Builder searchModule(SearchModule module) {
            return setModule(module);
        }

        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    // Adapters exposing the app-level component's bindings as providers.
    private static class AppManagerProvider implements Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Returns Object because the adapter implements the raw Provider; provideAppManager()
         * holds the typed lookup.
         */
        @Override
        public Object get() {
            return provideAppManager();
        }

        /**
         * No caching: each get() calls the AppComponent again, and a null return throws
         * NullPointerException with this message.
         */
        public com.jess.arms.integration.IRepositoryManager provideAppManager() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            return provideGson();
        }

        public com.google.gson.Gson provideGson() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            return provideApplication();
        }

        /**
         * Supplies the Application used both by the page model and by the presenter.
         */
        public Application provideApplication() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandlerProvider implements Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            return provideErrorHandler();
        }

        public RxErrorHandler provideErrorHandler() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class HttpHandlerProvider implements Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        HttpHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            return provideHttpHandler();
        }

        public com.jess.arms.http.imageloader.ImageLoader provideHttpHandler() {
            // This ImageLoader reaches the presenter by way of httpHandlerProvider.
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            return provideImageLoader();
        }

        public com.jess.arms.integration.AppManager provideImageLoader() {
            // This AppManager reaches the presenter by way of imageLoaderProvider.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
