/*
 * Wires the dependencies that InviteFamousTeacherReviewActivity needs, ending in one cached
 * InviteReviewPresenter. Builder.build() checks that a ReportModule and an AppComponent were
 * given, then the constructor calls initialize. Uncached wrappers pull app-wide objects out of the
 * AppComponent. A cached InviteReviewModel feeds ReportModule, which yields the contract model and
 * the contract view. The presenter factory joins all of these, and inject() passes the result to
 * each activity through the members injector.
 */
package com.brivator.bican.di.invitereview;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.report.di.ReportContractFactory;
import com.brivator.bican.report.di.ReportModule;
import com.brivator.bican.report.di.ReportViewFactory;
import com.brivator.bican.mvp.famous.invitereview.InviteFamousTeacherReviewContract;
import com.brivator.bican.mvp.model.famous.review.InviteReviewModel;
import com.brivator.bican.mvp.model.famous.review.InviteReviewModel_MembersInjector;
import com.brivator.bican.mvp.presenter.famous.invite.InviteReviewPresenter;
import com.brivator.bican.mvp.presenter.famous.invite.InviteReviewPresenterFactory;
import com.brivator.bican.mvp.ui.activity.famous.invite.InviteFamousTeacherReviewActivity;
import com.brivator.bican.mvp.ui.activity.famous.invite.InviteFamousTeacherReviewActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InviteFamousTeacherReviewComponentImpl implements InviteFamousTeacherReviewComponent {
    /**
     * Reads the IRepositoryManager from appComponent.repositoryManager(); the model is built from
     * it and two other providers.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

    private Provider<com.google.gson.Gson> gsonProvider;

    private Provider<InviteReviewModel> modelProvider;

    private Provider<Application> applicationProvider;

    /**
     * Holds the contract model that ReportModule builds from the cached model; it is itself
     * cached.
     */
    private Provider<InviteFamousTeacherReviewContract.InviteFamousTeacherReviewContractModel> presenterBuilderProvider;

    /**
     * Holds the contract view that ReportModule makes without other inputs; it is cached so every
     * get() returns one object.
     */
    private Provider<InviteFamousTeacherReviewContract.InviteFamousTeacherReviewContractView> repositoryProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    /**
     * Typed as ImageLoader and filled from appComponent.imageLoader().
     */
    private Provider<com.jess.arms.http.imageloader.ImageLoader> globalHttpHandlerProvider;

    /**
     * Typed as AppManager and filled from appComponent.appManager().
     */
    private Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

    private Provider<InviteReviewPresenter> presenterProvider;

    private MembersInjector<InviteFamousTeacherReviewActivity> injector;

    /**
     * Reached only through Builder.build(), after both inputs were checked; the assert only fires
     * with JVM assertions on.
     */
    private InviteFamousTeacherReviewComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Wraps appComponent.application() as a Provider. Each get() calls it again, and a null result
     * throws NullPointerException with the given message.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return provide();
        }

        public Application provide() {
            return Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern as ApplicationProvider, reading appComponent.imageLoader().
     */
    private static class GlobalHttpHandlerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final AppComponent appComponent;

        GlobalHttpHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return provide();
        }

        public com.jess.arms.http.imageloader.ImageLoader provide() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Calls appComponent.gson() on every get(), with no caching; a null result throws
     * NullPointerException.
     */
    private static class GsonProvider implements Provider<com.google.gson.Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.Gson get() {
            return provide();
        }

        public com.google.gson.Gson provide() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Returns appComponent.appManager() afresh on each get(), with the same null check.
     */
    private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return provide();
        }

        public com.jess.arms.integration.AppManager provide() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Returns appComponent.rxErrorHandler() afresh on each get(); null fails with
     * NullPointerException.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return provide();
        }

        public RxErrorHandler provide() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Returns an empty Builder; module and appComponent must both be set before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // These three come first because the model provider takes them as arguments.
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck builds the model on the first get() and returns that object afterwards.
        this.modelProvider =
                DoubleCheck.provider(
                        InviteReviewModel_MembersInjector.create(
                                MembersInjectors.noOp(),
                                appManagerProvider,
                                gsonProvider,
                                applicationProvider));
        // Must follow modelProvider, which it passes to the module.
        this.presenterBuilderProvider =
                DoubleCheck.provider(ReportContractFactory.create(builder.module, modelProvider));
        // Depends only on the module, so its place here has no ordering need.
        this.repositoryProvider = DoubleCheck.provider(ReportViewFactory.create(builder.module));
        // Uncached: each get() goes back to the AppComponent.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.globalHttpHandlerProvider = new GlobalHttpHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        // Takes all six providers above as arguments, so it must come after them; DoubleCheck then
        // keeps the first InviteReviewPresenter it builds.
        this.presenterProvider =
                DoubleCheck.provider(
                        InviteReviewPresenterFactory.create(
                                MembersInjectors.noOp(),
                                presenterBuilderProvider,
                                repositoryProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                globalHttpHandlerProvider,
                                imageLoaderProvider));
        // Set last, since it captures presenterProvider and would capture null if run earlier.
        this.injector =
                InviteFamousTeacherReviewActivity_MembersInjector.create(presenterProvider);
    }

    /**
     * Fills the activity's injected members from presenterProvider; each activity injected by one
     * component shares a single presenter.
     */
    @Override
    public void inject(InviteFamousTeacherReviewActivity activity) {
        injector.injectMembers(activity);
    }

    /**
     * Holds the two required inputs; null is refused in the setters, and a missing input is
     * refused in build().
     */
    public static final class Builder {
        private ReportModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Example: with only module(...) called, build() throws IllegalStateException naming
         * AppComponent; with neither set, the message names ReportModule.
         */
        public InviteFamousTeacherReviewComponent build() {
            if (module == null) {
                throw new IllegalStateException(ReportModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new InviteFamousTeacherReviewComponentImpl(this);
        }

        public Builder module(ReportModule module) {
            // checkNotNull throws NullPointerException on null; a second call overwrites the first
            // value.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Supplies appComponent.repositoryManager(), read again and null-checked on every get().
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return provide();
        }

        public com.jess.arms.integration.IRepositoryManager provide() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
