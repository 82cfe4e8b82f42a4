/*
 * Builds the object graph that gives FamousUrlManageActivity a FamousLinkPresenter. A Builder
 * collects a SearchModule and an AppComponent, and build() refuses to go on until both are set.
 * The constructor then runs initialize once to wire the providers. Small wrappers read app-wide
 * objects from the AppComponent. The module turns the cached model into the contract model and
 * also makes the contract view. The presenter factory combines these into one cached presenter,
 * which inject() hands to each activity passed to it.
 */
package com.brivator.bican.di.famousurlmanage;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.search.di.SearchContractFactory;
import com.brivator.bican.search.di.SearchModule;
import com.brivator.bican.search.di.SearchViewFactory;
import com.brivator.bican.mvp.famous.link.FamousLinkContract;
import com.brivator.bican.mvp.model.famous.link.FamousLinkModel;
import com.brivator.bican.mvp.model.famous.link.FamousLinkModel_MembersInjector;
import com.brivator.bican.mvp.presenter.famous.link.FamousLinkPresenter;
import com.brivator.bican.mvp.presenter.famous.link.FamousLinkPresenterFactory;
import com.brivator.bican.mvp.ui.activity.famous.urlmanage.FamousUrlManageActivity;
import com.brivator.bican.mvp.ui.activity.famous.urlmanage.FamousUrlManageActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FamousUrlManageComponentImpl implements FamousUrlManageComponent {

    /**
     * Reads the IRepositoryManager from appComponent.repositoryManager(); it is one of the three
     * inputs to the model.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
    private Provider<com.google.gson.Gson> gsonProvider;
    private Provider<FamousLinkModel> modelProvider;
    private Provider<Application> applicationProvider;
    /**
     * Holds the contract model that SearchModule builds from the cached model; it is cached too,
     * so the presenter sees one instance.
     */
    private Provider<FamousLinkContract.FamousLinkContractModel> presenterBuilderProvider;
    /**
     * Holds the contract view that SearchModule makes from the module alone; it is cached with
     * DoubleCheck.
     */
    private Provider<FamousLinkContract.FamousLinkContractView> repositoryProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    /**
     * Typed as ImageLoader and filled from appComponent.imageLoader().
     */
    private Provider<com.jess.arms.http.imageloader.ImageLoader> globalHttpHandlerProvider;
    /**
     * Typed as AppManager and filled from appComponent.appManager().
     */
    private Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;
    private Provider<FamousLinkPresenter> presenterProvider;
    private MembersInjector<FamousUrlManageActivity> injector;

    /**
     * Private, so instances come only from Builder.build(), which has already checked both inputs;
     * the assert runs only when the JVM has assertions enabled.
     */
    private FamousUrlManageComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // The three app-level providers are created first because the model provider below takes
        // them as arguments.
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck makes the first get() build the model; later calls return that same object.
        this.modelProvider =
                DoubleCheck.provider(
                        FamousLinkModel_MembersInjector.create(
                                MembersInjectors.noOp(),
                                appManagerProvider,
                                gsonProvider,
                                applicationProvider));
        // Needs modelProvider to be set already, because the module receives the cached model from
        // it.
        this.presenterBuilderProvider =
                DoubleCheck.provider(SearchContractFactory.create(builder.module, modelProvider));
        this.repositoryProvider = DoubleCheck.provider(SearchViewFactory.create(builder.module));
        // These wrappers do no caching: each get() asks the AppComponent again.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.globalHttpHandlerProvider = new GlobalHttpHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        // Depends on the six providers passed to it. DoubleCheck makes every get() return the same
        // presenter.
        this.presenterProvider =
                DoubleCheck.provider(
                        FamousLinkPresenterFactory.create(
                                MembersInjectors.noOp(),
                                presenterBuilderProvider,
                                repositoryProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                globalHttpHandlerProvider,
                                imageLoaderProvider));
        // Assigned last because it captures presenterProvider; run any earlier, it would capture
        // null.
        this.injector = FamousUrlManageActivity_MembersInjector.create(presenterProvider);
    }

    /**
     * Fills the activity's injected members from presenterProvider; two activities injected
     * through one component get the same presenter.
     */
    @Override
    public void inject(FamousUrlManageActivity activity) {
        injector.injectMembers(activity);
    }

    /**
     * Setters reject null at once, and build() rejects any input left unset.
     */
    public static final class Builder {
        private SearchModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Example: calling build() after only appComponent(...) throws IllegalStateException
         * naming SearchModule. Because module is checked first, that is also the message when both
         * are missing.
         */
        public FamousUrlManageComponent build() {
            if (module == null) {
                throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
            }

            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new FamousUrlManageComponentImpl(this);
        }

        public Builder module(SearchModule module) {
            // checkNotNull throws NullPointerException on null, so a null never reaches build();
            // calling the setter again replaces the earlier value.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each get() calls appComponent.imageLoader() again and throws NullPointerException with the
     * given message if the result is null.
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
     * Re-reads appComponent.rxErrorHandler() on every get() and keeps nothing; a null result
     * throws NullPointerException with the message below.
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
     * Returns appComponent.appManager() on each get(), null-checked the same way as the other
     * wrappers.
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
     * Same null check as the other providers, reading appComponent.application().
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
     * Returns appComponent.gson() on each get(); a null fails here with NullPointerException
     * instead of reaching the model.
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
     * Supplies appComponent.repositoryManager(), re-read on each get() and null-checked like the
     * others.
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
