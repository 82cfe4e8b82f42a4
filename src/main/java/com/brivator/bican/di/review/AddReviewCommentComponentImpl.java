/*
 * Builds, once per component, a chain that runs from app-level services to the presenter for
 * AddReviewCommentActivity. Six forwarding providers read AppComponent on every get().
 * ConclusionModelFactory turns three of them into a cached ConclusionModel, the PageModule
 * factories derive the SubmitModel source and the SubmitView, and NoteDetailPresenter_Factory
 * joins these with the remaining app-level providers into one cached NoteDetailPresenter. inject
 * gives the activity to a members injector that draws on that presenter provider. Call builder(),
 * pageModule and initialize, then build(), and only then call inject.
 */
package com.brivator.bican.di.review;

import android.app.Application;

import com.brivator.bican.injection.PageModule;
import com.brivator.bican.injection.PageModulePresenterFactory;
import com.brivator.bican.injection.PageModuleViewFactory;
import com.brivator.bican.mvp.composition2.SubmitContract;
import com.brivator.bican.mvp.model.review3.ConclusionModel;
import com.brivator.bican.mvp.model.review3.ConclusionModelFactory;
import com.brivator.bican.mvp.presenter5.NoteDetailPresenter;
import com.brivator.bican.mvp.presenter5.NoteDetailPresenter_Factory;
import com.brivator.bican.mvp.ui.activity.review.AddReviewCommentActivity;
import com.brivator.bican.mvp.ui.activity.review.AddReviewCommentActivity_MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires AddReviewCommentActivity to a NoteDetailPresenter built from a PageModule and the
 * app-level component. Implements ReviewCommentComponent, the type build() returns. Each provider
 * field is assigned once, in initialize.
 */
public final class AddReviewCommentComponentImpl implements ReviewCommentComponent {
    /**
     * Cached through DoubleCheck: the first get() makes the ConclusionModel, and later calls
     * return that same object.
     */
    private Provider<ConclusionModel> reviewCommentModelProvider;
    /**
     * Cached SubmitModel source, passed first to NoteDetailPresenter_Factory.
     */
    private Provider<SubmitContract.SubmitModel> reviewCommentDataSourceProvider;
    private Provider<SubmitContract.SubmitView> reviewCommentViewProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<Application> applicationProvider;
    /**
     * Supplies an ImageLoader, read from appComponent.imageLoader(), regardless of the field name.
     */
    private Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;
    /**
     * Supplies the AppManager, read from appComponent.appManager().
     */
    private Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;
    private Provider<NoteDetailPresenter> presenterProvider;
    private dagger.MembersInjector<AddReviewCommentActivity> addReviewCommentActivityMembersInjector;
    /**
     * Supplies the IRepositoryManager; ConclusionModelFactory takes it as its first provider.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
    private Provider<com.google.gson.Gson> gsonProvider;

    /**
     * Only build() calls this, after both inputs have passed their checks; initialize(Builder)
     * then reads them.
     */
    private AddReviewCommentComponentImpl(Builder builder) {
        // Active only when Java assertions are enabled; build() never passes null.
        assert builder != null;
        initialize(builder);
    }

    /**
     * Returns an empty builder; the checks happen in its setters and in build().
     */
    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Must come before ConclusionModelFactory.create, which captures these field values; if
        // these lines moved later, the factory would receive nulls.
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // noOp() means the ConclusionModel receives no member injection.
        this.reviewCommentModelProvider =
                dagger.internal.DoubleCheck.provider(
                        ConclusionModelFactory.create(
                                MembersInjectors.noOp(),
                                appManagerProvider,
                                gsonProvider,
                                applicationProvider));
        // Despite its name, PageModulePresenterFactory supplies the SubmitModel here,
        // layered over the conclusion model provider.
        this.reviewCommentDataSourceProvider =
                dagger.internal.DoubleCheck.provider(
                        PageModulePresenterFactory.create(builder.module, reviewCommentModelProvider));
        // The view depends only on the module and is created once per component.
        this.reviewCommentViewProvider =
                dagger.internal.DoubleCheck.provider(PageModuleViewFactory.create(builder.module));
        // The forwarding providers stay uncached, so each get() reads AppComponent again.
        this.errorHandlerProvider =
                new ErrorHandlerProvider(builder.appComponent);

        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

        // Needs the two module-derived providers assigned above; the arguments are positional and
        // must follow the parameter order of NoteDetailPresenter_Factory.create.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        NoteDetailPresenter_Factory.create(
                                MembersInjectors.noOp(),
                                reviewCommentDataSourceProvider,
                                reviewCommentViewProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                repositoryManagerProvider,
                                imageLoaderProvider));
        // Keeps presenterProvider; any presenter drawn from it is this component's single cached
        // NoteDetailPresenter.
        this.addReviewCommentActivityMembersInjector =
                AddReviewCommentActivity_MembersInjector.create(presenterProvider);

    }

    @Override
    public void inject(AddReviewCommentActivity activity) {
        // Repeated calls share the cached presenter across every activity injected through this
        // component; a fresh presenter needs a new component.
        addReviewCommentActivityMembersInjector.injectMembers(activity);
    }

    /**
     * pageModule and initialize must both run before build(); a later call replaces the
     * earlier value.
     */
    public static final class Builder {
        /**
         * Holds a com.brivator.bican.injection.PageModule, not the one in di.module.page; build()
         * refuses to run while it is null.
         */
        private PageModule module;
        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module check comes first, so with neither set the message names PageModule.
         * Every call makes a new component sharing this builder's module and appComponent.
         */
        public ReviewCommentComponent build() {
            if (module == null) {
                throw new IllegalStateException(PageModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new AddReviewCommentComponentImpl(this);
        }

        public Builder pageModule(PageModule module) {
            // Preconditions.checkNotNull throws NullPointerException on null straight away, before
            // build() is ever reached.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Sets the AppComponent; despite the shared name, it is separate from the component's
         * private initialize(Builder), which only reads the value stored here.
         */
        public Builder initialize(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Queries appComponent.application() on each get() instead of at construction, deferring the
     * read until a factory needs it.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // A null from application() surfaces as a NullPointerException with this message when
            // a factory calls get(), not during build().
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
