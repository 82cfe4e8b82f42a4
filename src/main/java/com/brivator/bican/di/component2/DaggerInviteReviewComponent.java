/*
 * Implements InviteReviewComponent by assembling, at construction, the providers that lead from
 * AppComponent and HistoryViewModule to an InvitedReviewPresenter, then injecting that presenter
 * into InviteReviewActivity. The Builder holds the module and AppComponent, build() insists both
 * were given, and initialize() creates each provider before passing it to the next factory. The
 * nested adapters convert AppComponent getter calls into Provider objects that throw on null. Use
 * proceeds as builder(), historyViewModule() and appComponent() in either order, build(), then
 * inject() any number of times.
 */
package com.brivator.bican.di.component2;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.module.main2.HistoryPresenterFactory;
import com.brivator.bican.di.module.main2.HistoryViewFactory;
import com.brivator.bican.di.module.main2.HistoryViewModule;
import com.brivator.bican.mvp.contract.freewrite.InvitedReportContract;
import com.brivator.bican.mvp.model.invite.InvitedReportModel;
import com.brivator.bican.mvp.model.invite.InvitedReportModelFactory;
import com.brivator.bican.mvp.presenter.article.InvitedReviewPresenter;
import com.brivator.bican.mvp.presenter.article.InvitedReviewPresenterFactory;
import com.brivator.bican.mvp.ui.activity.write.InviteReviewActivity;
import com.brivator.bican.mvp.ui.activity.write.InviteReviewActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds InviteReviewActivity's presenter from HistoryViewModule and the AppComponent. The model,
 * contract model, view and presenter are each created at most once per instance.
 */
public final class DaggerInviteReviewComponent implements InviteReviewComponent {
    /**
     * IRepositoryManager adapter for the model; it asks AppComponent on every get().
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

    private Provider<com.google.gson.Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * InvitedReportModel, wrapped in DoubleCheck so at most one is created by this component.
     */
    private Provider<InvitedReportModel> modelProvider;

    /**
     * InvitedReportContract.Model derived through the module from modelProvider and cached as
     * well.
     */
    private Provider<InvitedReportContract.Model> modelContractProvider;

    /**
     * View2 binding supplied by HistoryViewModule, cached so the presenter is built against one
     * view.
     */
    private Provider<InvitedReportContract.View2> viewProvider;

    private Provider<RxErrorHandler> errorHandlerProvider;

    /**
     * Provides AppComponent's ImageLoader; not cached.
     */
    private Provider<com.jess.arms.http.imageloader.ImageLoader> extrasCacheProvider;

    /**
     * Provides AppComponent's AppManager; not cached.
     */
    private Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

    /**
     * InvitedReviewPresenter cached per component: every activity injected by one component gets
     * the same presenter.
     */
    private Provider<InvitedReviewPresenter> presenterProvider;

    /**
     * Assigned last in initialize(); inject() forwards to it.
     */
    private MembersInjector<InviteReviewActivity> membersInjector;

    private DaggerInviteReviewComponent(Builder builder) {
        // Evaluated only with assertions enabled; the private constructor is reached solely
        // through build(), which passes this.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // The three AppComponent adapters must be assigned first, because the model factory takes
        // their current values; a later assignment would leave the factory with null.
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck delays creation until the first get() and then keeps returning that model;
        // the factory receives a no-op members injector.
        this.modelProvider = DoubleCheck.provider(
                InvitedReportModelFactory.create(
                        MembersInjectors.noOp(),
                        appManagerProvider,
                        gsonProvider,
                        applicationProvider));
        // Safe to read builder.module, as build() has already rejected a missing module.
        this.modelContractProvider =
                DoubleCheck.provider(HistoryPresenterFactory.create(builder.module, modelProvider));
        this.viewProvider = DoubleCheck.provider(HistoryViewFactory.create(builder.module));
        // These adapters are left unscoped, so each request reaches AppComponent again.
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.extrasCacheProvider = new ExtrasCacheProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        // Placed after every provider it consumes, since the factory stores the references it
        // receives at this call.
        this.presenterProvider =
                DoubleCheck.provider(
                        InvitedReviewPresenterFactory.create(
                                MembersInjectors.noOp(),
                                modelContractProvider,
                                viewProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                extrasCacheProvider,
                                imageLoaderProvider));
        // Built from the finished presenterProvider, which is why this comes last.
        this.membersInjector = InviteReviewActivityMembersInjector.create(presenterProvider);
    }

    /**
     * Hands the activity to membersInjector; a fresh component yields a fresh presenter, model and
     * view rather than reusing another component's.
     */
    @Override
    public void inject(InviteReviewActivity activity) {
        membersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private HistoryViewModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Example: builder().historyViewModule(h).build() throws IllegalStateException
         * "com.jess.arms.di.component.AppComponent must be set"; with nothing set, the
         * HistoryViewModule message appears instead because that check comes first.
         */
        public InviteReviewComponent build() {
            if (module == null) {
                throw new IllegalStateException(
                        HistoryViewModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerInviteReviewComponent(this);
        }

        /**
         * Throws a NullPointerException on null right away, so build() only ever sees an unset
         * module, not a null one; later calls replace the earlier value.
         */
        public Builder historyViewModule(HistoryViewModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Stores the AppComponent after a null check and returns this for chaining.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    private static class GsonProvider implements Provider<com.google.gson.Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.Gson get() {
            // A null from appComponent.gson() turns into a NullPointerException with this message
            // at request time.
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Wraps repositoryManager(); a null result throws at the point the model is first created.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Shared by the model factory and the presenter factory, calling application() each time.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Wraps rxErrorHandler() for the presenter, throwing a NullPointerException with the message
     * below on null.
     */
    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Wraps imageLoader(), null-checked on every call.
     */
    private static class ExtrasCacheProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final AppComponent appComponent;

        ExtrasCacheProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Wraps appManager(), null-checked on every call.
     */
    private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
