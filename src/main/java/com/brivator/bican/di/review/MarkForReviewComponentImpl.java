/*
 * Implements MarkForReviewComponent for MarkForReviewActivity by building its provider graph once,
 * in the constructor, from a DetailModule and an AppComponent collected by Builder. Six forwarding
 * providers query AppComponent on every get(). OpinionModelFactory combines three of them into a
 * cached OpinionModel, and DetailModulePresenterFactory and DetailModuleViewFactory derive the
 * ComposeModel source and the ComposeView. NoteRatingPresenter_Factory merges these with the other
 * app-level providers into one cached NoteRatingPresenter, which inject makes available to the
 * activity through a members injector. Set detailModule and initialize on builder(), call build(),
 * then call inject.
 */
package com.brivator.bican.di.review;

import android.app.Application;

import com.brivator.bican.injection.DetailModule;
import com.brivator.bican.injection.DetailModulePresenterFactory;
import com.brivator.bican.injection.DetailModuleViewFactory;
import com.brivator.bican.mvp.composition2.ComposeContract;
import com.brivator.bican.mvp.model.review3.OpinionModel;
import com.brivator.bican.mvp.model.review3.OpinionModelFactory;
import com.brivator.bican.mvp.presenter5.NoteRatingPresenter;
import com.brivator.bican.mvp.presenter5.NoteRatingPresenter_Factory;
import com.brivator.bican.mvp.ui.activity.review.MarkForReviewActivity;
import com.brivator.bican.mvp.ui.activity.review.MarkForReviewActivity_MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MarkForReviewComponentImpl implements MarkForReviewComponent {
    /**
     * DoubleCheck gives one OpinionModel per component; every later get() returns the first
     * instance.
     */
    private Provider<OpinionModel> markForReviewModelProvider;
    /**
     * The ComposeModel source from DetailModulePresenterFactory, layered over the cached
     * OpinionModel provider; NoteRatingPresenter_Factory receives it first.
     */
    private Provider<ComposeContract.ComposeModel> markForReviewDataSourceProvider;
    private Provider<ComposeContract.ComposeView> markForReviewViewProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<Application> applicationProvider;
    /**
     * Of type ImageLoader, fed by appComponent.imageLoader() through RepositoryManagerProvider.
     */
    private Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;
    /**
     * Of type AppManager, fed by appComponent.appManager() through ImageLoaderProvider.
     */
    private Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;
    private Provider<NoteRatingPresenter> presenterProvider;
    private dagger.MembersInjector<MarkForReviewActivity> markForReviewActivityMembersInjector;
    /**
     * Of type IRepositoryManager; it is the first provider that OpinionModelFactory receives.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
    private Provider<com.google.gson.Gson> gsonProvider;

    /**
     * Called only from build(), so module and appComponent are already non-null here.
     */
    private MarkForReviewComponentImpl(Builder builder) {
        // Checked only if assertions are enabled at runtime.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Created first because OpinionModelFactory.create captures these field values; if they
        // were created later, the factory would hold nulls.
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // MembersInjectors.noOp() means the model receives no member injection.
        this.markForReviewModelProvider =
                dagger.internal.DoubleCheck.provider(
                        OpinionModelFactory.create(
                                MembersInjectors.noOp(),
                                appManagerProvider,
                                gsonProvider,
                                applicationProvider));
        // Receives the provider rather than an OpinionModel, so whatever model it fetches is the
        // component's cached one.
        this.markForReviewDataSourceProvider =
                dagger.internal.DoubleCheck.provider(
                        DetailModulePresenterFactory.create(builder.module, markForReviewModelProvider));
        // Depends only on the module, and is cached once per component.
        this.markForReviewViewProvider =
                dagger.internal.DoubleCheck.provider(DetailModuleViewFactory.create(builder.module));
        // Left uncached: each get() calls AppComponent again and repeats the null check.
        this.errorHandlerProvider =
                new ErrorHandlerProvider(builder.appComponent);

        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

        // Depends on every provider assigned above; the six providers are positional and must keep
        // the parameter order of NoteRatingPresenter_Factory.create.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        NoteRatingPresenter_Factory.create(
                                MembersInjectors.noOp(),
                                markForReviewDataSourceProvider,
                                markForReviewViewProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                repositoryManagerProvider,
                                imageLoaderProvider));
        // Assigned last; the presenter it draws comes from this component's DoubleCheck cache.
        this.markForReviewActivityMembersInjector =
                MarkForReviewActivity_MembersInjector.create(presenterProvider);

    }

    @Override
    public void inject(MarkForReviewActivity activity) {
        // Every activity injected through one component instance shares the single cached
        // NoteRatingPresenter; a new component gives a new presenter.
        markForReviewActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Collects the DetailModule and the AppComponent; each setter overwrites the previous value
     * and returns this for chaining.
     */
    public static final class Builder {
        private DetailModule module;
        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks module before appComponent, so with neither set the IllegalStateException names
         * DetailModule; each call creates a separate component with separate caches.
         */
        public MarkForReviewComponent build() {
            if (module == null) {
                throw new IllegalStateException(DetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new MarkForReviewComponentImpl(this);
        }

        public Builder detailModule(DetailModule module) {
            // A null module throws NullPointerException here, before build() is reached.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Sets the AppComponent; apart from storing the value it reads, it has no link to the
         * component's private initialize(Builder).
         */
        public Builder initialize(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Fetches appComponent.application() on each get() rather than at construction, so the read
     * happens only when a factory asks.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // If application() yields null, this get() throws NullPointerException with the
            // message below, possibly long after build().
            return Preconditions.checkNotNull(appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same on-demand lookup, through appComponent.imageLoader().
     */
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same on-demand lookup, through appComponent.rxErrorHandler().
     */
    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same on-demand lookup, through appComponent.appManager().
     */
    private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same on-demand lookup, through appComponent.gson().
     */
    private static class GsonProvider implements Provider<com.google.gson.Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same on-demand lookup, through appComponent.repositoryManager().
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
