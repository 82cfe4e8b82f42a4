/*
 * Implements CutTopicComponent by building, once per component, a provider graph that ends in an
 * ArticleDetailPresenter and injecting that presenter into CutTopicActivity. The Builder gathers a
 * FavoriteViewModule and an AppComponent; build() verifies both and the private constructor calls
 * initialize(), which creates providers so each exists before any factory that takes it. Small
 * adapter classes wrap AppComponent getters so that a null return fails with a
 * NullPointerException. The required call order is builder(), favoriteViewModule() and
 * appComponent(), build(), then inject().
 */
package com.brivator.bican.di.component2;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.module.main2.FavoritePresenterFactory;
import com.brivator.bican.di.module.main2.FavoriteViewFactory;
import com.brivator.bican.di.module.main2.FavoriteViewModule;
import com.brivator.bican.mvp.contract.freewrite.BlankTopicContract;
import com.brivator.bican.mvp.model.invite.ConditionSearchModel;
import com.brivator.bican.mvp.model.invite.ConditionSearchModelFactory;
import com.brivator.bican.mvp.presenter.article.ArticleDetailPresenter;
import com.brivator.bican.mvp.presenter.article.ArticleDetailPresenterFactory;
import com.brivator.bican.mvp.ui.activity.write.CutTopicActivity;
import com.brivator.bican.mvp.ui.activity.write.CutTopicActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds CutTopicActivity's presenter from FavoriteViewModule and the AppComponent. Providers are
 * per instance, so two components share no cached model or presenter.
 */
public final class DaggerCutTopicComponent implements CutTopicComponent {
    /**
     * Adapts AppComponent's IRepositoryManager; unscoped, so every get() asks AppComponent again.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

    private Provider<com.google.gson.Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * ConditionSearchModel, created at most once per component through DoubleCheck.
     */
    private Provider<ConditionSearchModel> modelProvider;

    /**
     * BlankTopicContract.Model obtained through the module factory from modelProvider and cached
     * per component.
     */
    private Provider<BlankTopicContract.Model> modelContractProvider;

    /**
     * The View2 binding from the module, cached so the presenter always sees one view object.
     */
    private Provider<BlankTopicContract.View2> viewProvider;

    private Provider<RxErrorHandler> errorHandlerProvider;

    /**
     * Supplies AppComponent's ImageLoader without caching.
     */
    private Provider<com.jess.arms.http.imageloader.ImageLoader> extrasCacheProvider;

    /**
     * Supplies AppComponent's AppManager without caching.
     */
    private Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

    /**
     * Cached ArticleDetailPresenter; every activity injected by this component receives the same
     * instance.
     */
    private Provider<ArticleDetailPresenter> presenterProvider;

    private MembersInjector<CutTopicActivity> membersInjector;

    private DaggerCutTopicComponent(Builder builder) {
        // Active only with assertions enabled; build() is the only caller and always passes this
        // Builder.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Created before the model factory below, because that call copies the current field
        // values; a later assignment would leave it holding null.
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The type argument of noOp() is inferred from the factory's parameter; DoubleCheck builds
        // nothing until the first get().
        this.modelProvider = DoubleCheck.provider(
                ConditionSearchModelFactory.create(
                        MembersInjectors.noOp(),
                        appManagerProvider,
                        gsonProvider,
                        applicationProvider));
        // builder.module is guaranteed non-null since build() throws when it is missing.
        this.modelContractProvider =
                DoubleCheck.provider(FavoritePresenterFactory.create(builder.module, modelProvider));
        this.viewProvider = DoubleCheck.provider(FavoriteViewFactory.create(builder.module));
        // Unscoped adapters: each get() calls the matching AppComponent method rather than storing
        // its result.
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.extrasCacheProvider = new ExtrasCacheProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        // Needs modelContractProvider, viewProvider and the adapters already assigned, since the
        // factory keeps exactly the references passed here.
        this.presenterProvider =
                DoubleCheck.provider(
                        ArticleDetailPresenterFactory.create(
                                MembersInjectors.noOp(),
                                modelContractProvider,
                                viewProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                extrasCacheProvider,
                                imageLoaderProvider));
        // Built last, from the finished presenterProvider, and used by inject().
        this.membersInjector = CutTopicActivityMembersInjector.create(presenterProvider);
    }

    /**
     * Injects through membersInjector; separate component instances yield separate presenters,
     * models and views.
     */
    @Override
    public void inject(CutTopicActivity activity) {
        membersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private FavoriteViewModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Validation happens here rather than in the setters' absence; for example, calling only
         * appComponent(a) then build() throws IllegalStateException naming FavoriteViewModule's
         * canonical class name, and that check runs before the AppComponent one.
         */
        public CutTopicComponent build() {
            if (module == null) {
                throw new IllegalStateException(
                        FavoriteViewModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCutTopicComponent(this);
        }

        /**
         * Rejects null immediately with a NullPointerException; calling it again overwrites the
         * stored module.
         */
        public Builder favoriteViewModule(FavoriteViewModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Stores the AppComponent dependency after a null check and returns this so calls can be
         * chained.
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

        /**
         * A null from appComponent.gson() throws a NullPointerException carrying the message below
         * instead of reaching the model.
         */
        @Override
        public com.google.gson.Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds repositoryManager() to the model factory, failing with a NullPointerException if it
     * returns null.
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
     * One adapter instance serves both the model factory and the presenter factory.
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
     * Provides rxErrorHandler() to the presenter factory; null is rejected on each call.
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
     * Returns imageLoader() from AppComponent, null-checked per call.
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
     * Returns appManager() from AppComponent, null-checked per call.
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
