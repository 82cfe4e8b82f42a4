/*
 * Assembles the graph that gives SearchEssayActivity a SearchHistoryPresenter. The Builder gathers
 * a CommentModule and an AppComponent, and build() rejects either one if it is missing. It passes
 * both to initialize(), which links providers from the bottom up: adapters over the AppComponent,
 * a SearchHistoryModel made from the repository manager, Gson and Application, the module's model
 * and view bindings, and finally the presenter. inject() sets the activity's members from the
 * cached presenter provider, so one component gives every activity it injects the same presenter.
 */
package com.brivator.bican.component.essay;

import android.app.Application;

import com.brivator.bican.di.module.mvp.CommentModule;
import com.brivator.bican.di.module.mvp.CommentModuleProvideModelFactory;
import com.brivator.bican.di.module.mvp.CommentModuleProvideViewFactory;
import com.brivator.bican.mvp.essay.SearchHistoryContract;
import com.brivator.bican.mvp.model.hotread.essay.SearchHistoryModel;
import com.brivator.bican.mvp.model.hotread.essay.SearchHistoryModelFactory;
import com.brivator.bican.mvp.essay.presenter.SearchHistoryPresenter;
import com.brivator.bican.mvp.essay.presenter.SearchHistoryPresenter_Factory;
import com.brivator.bican.mvp.ui.activity.hotread.beautifulessay.SearchEssayActivity;
import com.brivator.bican.mvp.ui.activity.hotread.beautifulessay.SearchEssayActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSearchEssayComponent implements SearchEssayComponent {
    /**
     * Only the fields wrapped by DoubleCheck in initialize() hold one object per component; the
     * adapter-backed ones fetch from the AppComponent on every request.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
    private Provider<com.google.gson.Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<SearchHistoryModel> searchModelProvider;
    /**
     * Holds the contract's model interface, built by CommentModuleProvideModelFactory from
     * searchModelProvider; the field after it holds the view interface.
     */
    private Provider<SearchHistoryContract.SearchHistoryContractModel> searchViewProvider;
    private Provider<SearchHistoryContract.SearchHistoryContractView> searchRepositoryProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    /**
     * Holds the ImageLoader, while the field after it holds the AppManager, matching the adapters
     * assigned to them.
     */
    private Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider;
    private Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;
    private Provider<SearchHistoryPresenter> searchPresenterProvider;
    private MembersInjector<SearchEssayActivity> searchActivityInjector;

    /**
     * Reached only through Builder.build(), so both inputs are already non-null here; the assert
     * is checked only when assertions are enabled.
     */
    private DaggerSearchEssayComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The unchecked warning comes from storing raw Provider adapters in generic fields. Each
     * create() call stores the provider references passed to it, so the statements must keep this
     * order. Moving a line above the provider it reads would hand the factory a null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        this.gsonProvider = new GsonProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // The first get() constructs the SearchHistoryModel and later get() calls return it; the
        // noOp injector performs no member injection on it.
        this.searchModelProvider = dagger.internal.DoubleCheck.provider(SearchHistoryModelFactory.create(MembersInjectors.<SearchHistoryModel>noOp(), appManagerProvider, gsonProvider, applicationProvider));

        // Reads searchModelProvider, so the CommentModule's model binding receives the single
        // cached SearchHistoryModel.
        this.searchViewProvider = dagger.internal.DoubleCheck.provider(CommentModuleProvideModelFactory.create(builder.module, searchModelProvider));

        // Built from the module alone; no other provider feeds the view binding.
        this.searchRepositoryProvider = dagger.internal.DoubleCheck.provider(CommentModuleProvideViewFactory.create(builder.module));

        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

        this.httpHandlerProvider = new HttpHandlerProvider(builder.appComponent);

        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

        // The presenter is created once, on its first request, from these six providers in this
        // fixed order; every later get() returns that instance.
        this.searchPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        SearchHistoryPresenter_Factory.create(
                                MembersInjectors.<SearchHistoryPresenter>noOp(),
                                this.searchViewProvider,
                                this.searchRepositoryProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                httpHandlerProvider,
                                imageLoaderProvider));

        // Holds only the presenter provider, so nothing is constructed before inject().
        this.searchActivityInjector =
                SearchEssayActivity_MembersInjector.create(
                        this.searchPresenterProvider);
    }

    /**
     * Injecting a second activity through this same component gives it the presenter the first one
     * got.
     */
    @Override
    public void inject(SearchEssayActivity activity) {
        searchActivityInjector.injectMembers(activity);
    }

    /**
     * Besides the setters, it offers commentModule() and initialize(), which delegate to
     * setModule() and setAppComponent() with identical checks.
     */
    public static final class Builder {
        private CommentModule module;
        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * A missing module is reported before a missing AppComponent.
         */
        public SearchEssayComponent build() {
            if (module == null) {
                throw new IllegalStateException(CommentModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSearchEssayComponent(this);
        }

        public Builder commentModule(CommentModule module) {
            return setModule(module);
        }

        /**
         * Separate from the component's initialize(): it only stores the AppComponent by way of
         * setAppComponent().
         */
        public Builder initialize(com.jess.arms.di.component.AppComponent appComponent) {
            return setAppComponent(appComponent);
        }

        /**
         * Throws NullPointerException on a null module immediately, so a failed null check in
         * build() can only mean the setter was never called.
         */
        public Builder setModule(CommentModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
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
         * Returns Object because the class implements the raw Provider; the typed provide method
         * does the work.
         */
        @Override
        public Object get() {
            return provideAppManager();
        }

        /**
         * Each call goes back to the AppComponent; a null result throws NullPointerException
         * carrying this message.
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

        /**
         * Supplies appComponent.imageLoader() to the presenter under the httpHandlerProvider
         * field.
         */
        public com.jess.arms.http.imageloader.ImageLoader provideHttpHandler() {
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

        /**
         * Supplies appComponent.appManager() to the presenter under the imageLoaderProvider field.
         */
        public com.jess.arms.integration.AppManager provideImageLoader() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
