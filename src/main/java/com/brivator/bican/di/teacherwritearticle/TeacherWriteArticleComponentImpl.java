/*
 * Assembles the graph that gives TeacherWriteArticleActivity an ArticleEditPresenter. The Builder
 * takes a ProfileModule and an AppComponent, and build() refuses to go on without either.
 * initialize, run once from the constructor, creates thin wrappers over AppComponent getters and a
 * cached FamousArticleModel. ProfileModule turns that model into the article contract model and
 * makes the contract view. The presenter factory combines everything into one cached presenter,
 * and inject() hands that presenter to activities through the members injector.
 */
package com.brivator.bican.di.teacherwritearticle;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.profile.di.ProfileContractFactory;
import com.brivator.bican.profile.di.ProfileModule;
import com.brivator.bican.profile.di.ProfileViewFactory;
import com.brivator.bican.mvp.famous.article2.FamousArticleDetailContract;
import com.brivator.bican.mvp.model.famous.article2.FamousArticleModel;
import com.brivator.bican.mvp.model.famous.article2.FamousArticleModel_MembersInjector;
import com.brivator.bican.mvp.presenter.article.edit.ArticleEditPresenter;
import com.brivator.bican.mvp.presenter.article.edit.ArticleEditPresenterFactory;
import com.brivator.bican.mvp.ui.activity.famous.write.TeacherWriteArticleActivity;
import com.brivator.bican.mvp.ui.activity.famous.write.TeacherWriteArticleActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeacherWriteArticleComponentImpl implements TeacherWriteArticleComponent {
    /**
     * Reads the IRepositoryManager from appComponent.repositoryManager(); it is one of the three
     * inputs to the article model.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
    private Provider<com.google.gson.Gson> gsonProvider;
    private Provider<FamousArticleModel> modelProvider;
    private Provider<Application> applicationProvider;
    /**
     * Holds the contract model that ProfileModule builds from the cached article model; it is
     * cached as well.
     */
    private Provider<FamousArticleDetailContract.FamousArticleDetailContractModel> presenterBuilderProvider;
    /**
     * Holds the contract view that ProfileModule makes from the module alone; it is cached.
     */
    private Provider<FamousArticleDetailContract.FamousArticleDetailContractView> repositoryProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    /**
     * Typed as ImageLoader and filled from appComponent.imageLoader().
     */
    private Provider<com.jess.arms.http.imageloader.ImageLoader> globalHttpHandlerProvider;
    /**
     * Typed as AppManager and filled from appComponent.appManager().
     */
    private Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;
    private Provider<ArticleEditPresenter> presenterProvider;
    private MembersInjector<TeacherWriteArticleActivity> injector;

    /**
     * Private, so only Builder.build() creates instances, and only after both inputs pass its
     * checks; the assert needs JVM assertions enabled.
     */
    private TeacherWriteArticleComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Starts an empty Builder; profileModule(...) and appComponent(...) must both be called before
     * build().
     */
    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // These three are created first because the model provider needs them as arguments.
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // With DoubleCheck, the first get() builds the FamousArticleModel and every later get()
        // returns it.
        this.modelProvider =
                DoubleCheck.provider(
                        FamousArticleModel_MembersInjector.create(
                                MembersInjectors.noOp(),
                                appManagerProvider,
                                gsonProvider,
                                applicationProvider));
        // Placed after modelProvider, which it hands to ProfileModule.
        this.presenterBuilderProvider =
                DoubleCheck.provider(ProfileContractFactory.create(builder.module, modelProvider));
        // Needs only the module, so any position here would work.
        this.repositoryProvider = DoubleCheck.provider(ProfileViewFactory.create(builder.module));
        // Not cached: every get() calls back into the AppComponent.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.globalHttpHandlerProvider = new GlobalHttpHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        // Must follow all six providers it takes. Because it is cached, repeated requests return
        // the same presenter.
        this.presenterProvider =
                DoubleCheck.provider(
                        ArticleEditPresenterFactory.create(
                                MembersInjectors.noOp(),
                                presenterBuilderProvider,
                                repositoryProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                globalHttpHandlerProvider,
                                imageLoaderProvider));
        // Comes last because it captures presenterProvider; run any earlier, it would capture
        // null.
        this.injector = TeacherWriteArticleActivity_MembersInjector.create(presenterProvider);
    }

    /**
     * Fills the activity's injected members from presenterProvider, so activities injected by one
     * component share one presenter.
     */
    @Override
    public void inject(TeacherWriteArticleActivity activity) {
        injector.injectMembers(activity);
    }

    /**
     * Collects the two required inputs; the setters turn away null, and build() turns away
     * anything unset.
     */
    public static final class Builder {
        private ProfileModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Example: calling only profileModule(...) and then build() throws IllegalStateException
         * naming AppComponent; a component is returned only when both are set.
         */
        public TeacherWriteArticleComponent build() {
            if (module == null) {
                throw new IllegalStateException(ProfileModule.class.getCanonicalName() + " must be set");
            }

            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new TeacherWriteArticleComponentImpl(this);
        }

        public Builder profileModule(ProfileModule module) {
            // checkNotNull throws NullPointerException on null; calling again replaces the stored
            // module.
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
     * given message on null.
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
     * Calls appComponent.rxErrorHandler() on every get() without caching; a null throws
     * NullPointerException with the message below.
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
     * Returns appComponent.appManager() on every get(), null-checked like the other wrappers.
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
     * Returns appComponent.gson() on every get(); a null fails here rather than reaching the
     * model.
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
     * Supplies appComponent.repositoryManager(), re-read and null-checked on each get().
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
