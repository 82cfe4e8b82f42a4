/*
 * Builds the object graph that gives ReviewBeautifulEssayActivity an EssayDetailPresenter. The
 * Builder collects a DetailModule and an AppComponent, and build() passes them to initialize().
 * initialize() chains providers in dependency order: adapters over the AppComponent, an
 * AnnotationModel made from three of them, the module's model and view bindings, and finally the
 * presenter. inject() then copies the presenter into the activity. The model, both bindings and
 * the presenter are cached per component instance, so one component yields one presenter however
 * many times inject() runs.
 */
package com.brivator.bican.component.essay;

import android.app.Application;

import com.brivator.bican.di.module.mvp.DetailModule;
import com.brivator.bican.di.module.mvp.DetailModuleProvideModelFactory;
import com.brivator.bican.di.module.mvp.DetailModuleProvideViewFactory;
import com.brivator.bican.mvp.essay.BeautifulEssayAnnotationContract;
import com.brivator.bican.mvp.model.hotread.essay.AnnotationModel;
import com.brivator.bican.mvp.model.hotread.essay.AnnotationModelFactory;
import com.brivator.bican.mvp.essay.presenter.EssayDetailPresenter;
import com.brivator.bican.mvp.essay.presenter.EssayDetailPresenter_Factory;
import com.brivator.bican.mvp.ui.activity.hotread.beautifulessay.ReviewBeautifulEssayActivity;
import com.brivator.bican.mvp.ui.activity.hotread.beautifulessay.ReviewBeautifulEssayActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerReviewEssayComponent implements ReviewEssayComponent {
    /**
     * The adapter-backed fields ask the AppComponent on every get(); only the fields wrapped in
     * DoubleCheck in initialize() keep one instance per component.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
    private Provider<com.google.gson.Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<AnnotationModel> reviewModelProvider;
    /**
     * Typed as the contract's model interface and filled from DetailModuleProvideModelFactory; the
     * next field holds the view interface, which comes from the module alone.
     */
    private Provider<BeautifulEssayAnnotationContract.BeautifulEssayAnnotationContractModel> reviewViewProvider;
    private Provider<BeautifulEssayAnnotationContract.BeautifulEssayAnnotationContractView> reviewRepositoryProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    /**
     * Carries the ImageLoader from appComponent.imageLoader(); the next field carries the
     * AppManager from appComponent.appManager().
     */
    private Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider;
    private Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;
    private Provider<EssayDetailPresenter> reviewPresenterProvider;
    private MembersInjector<ReviewBeautifulEssayActivity> reviewActivityInjector;

    /**
     * Private, so instances come only from Builder.build() after both inputs are checked; the
     * assert runs only when assertions are enabled.
     */
    private DaggerReviewEssayComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Storing raw Provider adapters in typed fields is an unchecked conversion, which is why the
     * warning is suppressed. Order matters: each factory keeps the provider references it is given
     * at create(). A provider must therefore be assigned before any factory that takes it, or that
     * factory would hold null and fail on its first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Plain adapters: each get() asks the AppComponent again rather than keeping a copy.
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        this.gsonProvider = new GsonProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // DoubleCheck builds the AnnotationModel on the first get() and returns that same object
        // afterwards; noOp means nothing is injected into it after construction.
        this.reviewModelProvider = dagger.internal.DoubleCheck.provider(AnnotationModelFactory.create(MembersInjectors.<AnnotationModel>noOp(), appManagerProvider, gsonProvider, applicationProvider));

        // Takes the cached model provider, so the module receives the single AnnotationModel of
        // this component.
        this.reviewViewProvider = dagger.internal.DoubleCheck.provider(DetailModuleProvideModelFactory.create(builder.module, reviewModelProvider));

        // Needs only the module, so the view binding comes wholly from the DetailModule given to
        // the builder.
        this.reviewRepositoryProvider = dagger.internal.DoubleCheck.provider(DetailModuleProvideViewFactory.create(builder.module));

        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

        this.httpHandlerProvider = new HttpHandlerProvider(builder.appComponent);

        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

        // Cached like the model: the first get() builds one EssayDetailPresenter from the model
        // and view bindings plus the error handler, Application, ImageLoader and AppManager, and
        // later calls reuse it.
        this.reviewPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        EssayDetailPresenter_Factory.create(
                                MembersInjectors.<EssayDetailPresenter>noOp(),
                                this.reviewViewProvider,
                                this.reviewRepositoryProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                httpHandlerProvider,
                                imageLoaderProvider));

        // The injector keeps the provider, not a presenter, so nothing is built until inject()
        // runs.
        this.reviewActivityInjector =
                ReviewBeautifulEssayActivity_MembersInjector.create(
                        this.reviewPresenterProvider);
    }

    /**
     * Two calls, on the same activity or on different ones, receive the same presenter, because
     * the provider behind the injector is cached per component.
     */
    @Override
    public void inject(ReviewBeautifulEssayActivity activity) {
        reviewActivityInjector.injectMembers(activity);
    }

    /**
     * Setters return the builder for chaining, and a later call replaces an earlier value.
     */
    public static final class Builder {
        private DetailModule module;
        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked first, so when both are missing the message names DetailModule.
         */
        public ReviewEssayComponent build() {
            if (module == null) {
                throw new IllegalStateException(DetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerReviewEssayComponent(this);
        }

        /**
         * A null argument throws NullPointerException at this call, not later in build().
         */
        public Builder setModule(DetailModule module) {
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

        @Override
        public Object get() {
            return provideAppManager();
        }

        /**
         * Nothing is cached here, so every get() repeats the lookup; a null result throws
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
         * This ImageLoader is what the presenter receives through httpHandlerProvider.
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
         * This AppManager, distinct from the IRepositoryManager above, reaches the presenter
         * through imageLoaderProvider.
         */
        public com.jess.arms.integration.AppManager provideImageLoader() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
