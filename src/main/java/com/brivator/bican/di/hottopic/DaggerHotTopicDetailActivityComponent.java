/*
 * Assembles what a HotTopicDetailActivity needs around a CommentPresenter. A builder takes a
 * PageModule and an AppComponent. The constructor then wires six AppComponent-backed providers, a
 * HotTopicDetailModel, the PageModule's Model and View bindings, and the presenter. The model, the
 * contract Model and View, and the presenter each pass through DoubleCheck, so they are made once
 * per component instance. The other providers ask the AppComponent afresh on each get(). inject
 * passes the activity to a members injector built around the presenter provider.
 */
package com.brivator.bican.di.hottopic;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.di.page2.PageModule;
import com.brivator.bican.di.page2.PageModuleProvideModelFactory;
import com.brivator.bican.di.page2.PageModuleProvideViewFactory;
import com.brivator.bican.mvp.hottopic.read.HotTopicDetailContract;
import com.brivator.bican.mvp.model.hotread.HotTopicDetailModel;
import com.brivator.bican.mvp.model.hotread.HotTopicDetailModelFactory;
import com.brivator.bican.mvp.hottopic.CommentPresenter;
import com.brivator.bican.mvp.hottopic.CommentPresenterFactory;
import com.brivator.bican.mvp.ui.activity.hotread.hottopic.HotTopicDetailActivity;
import com.brivator.bican.mvp.ui.activity.hotread.hottopic.HotTopicDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "InstantiationOfUtilityClass"})
public final class DaggerHotTopicDetailActivityComponent implements HotTopicDetailActivityComponent {
    // Supplies the IRepositoryManager, which HotTopicDetailModelFactory receives first.
    private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // Wrapped in DoubleCheck: the first get() builds the HotTopicDetailModel, and later calls
    // reuse it.
    private Provider<HotTopicDetailModel> modelProvider;

    // The HotTopicDetailModel seen through HotTopicDetailContract.Model via the PageModule
    // factory, cached per component.
    private Provider<HotTopicDetailContract.Model> provideModelProvider;

    // Produced by the PageModule given to the builder; no AppComponent method is involved.
    private Provider<HotTopicDetailContract.View2> provideViewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> httpConfigProvider;

    private Provider<com.jess.arms.integration.AppManager> appConfigProvider;

    // The CommentPresenter provider, which depends on the Model and View providers and four
    // providers backed by the AppComponent.
    private Provider<CommentPresenter> presenterProvider;

    // Holds presenterProvider, so it can only be created after that field is assigned.
    private MembersInjector<HotTopicDetailActivity> hotTopicDetailActivityMembersInjector;

    private DaggerHotTopicDetailActivityComponent(HotTopicDetailActivityComponentBuilder builder) {
        // Evaluated only with assertions enabled; the only caller, build(), passes a non-null
        // builder.
        assert builder != null;
        initialize(builder);
    }

    public static HotTopicDetailActivityComponentBuilder builder() {
        return new HotTopicDetailActivityComponentBuilder();
    }

    // Fields are assigned in dependency order. Each factory call captures whatever a field holds
    // at that moment, so modelProvider needs the first three providers set, provideModelProvider
    // needs modelProvider, and the presenter needs everything above it. Reordering would pass null
    // providers into the factories.
    private void initialize(final HotTopicDetailActivityComponentBuilder builder) {
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        this.gsonProvider = new GsonProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // Given a no-op members injector, the HotTopicDetailModel receives no post-construction
        // injection.
        this.modelProvider =
                DoubleCheck.provider(
                        HotTopicDetailModelFactory.create(
                                MembersInjectors.<HotTopicDetailModel>noOp(),
                                appManagerProvider,
                                gsonProvider,
                                applicationProvider));

        this.provideModelProvider =
                DoubleCheck.provider(PageModuleProvideModelFactory.create(builder.module, modelProvider));

        // Only the module is needed here, so this could be built earlier without effect, but it
        // must precede presenterProvider.
        this.provideViewProvider =
                DoubleCheck.provider(PageModuleProvideViewFactory.create(builder.module));

        // These providers are uncached; each get() calls the AppComponent again.
        this.rxErrorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

        this.httpConfigProvider = new HttpConfigProvider(builder.appComponent);

        this.appConfigProvider = new AppConfigProvider(builder.appComponent);

        // Because the model and view providers cache, every CommentPresenter dependency on Model
        // or View resolves to the single instance owned by this component.
        this.presenterProvider =
                DoubleCheck.provider(
                        CommentPresenterFactory.create(
                                MembersInjectors.<CommentPresenter>noOp(),
                                provideModelProvider,
                                provideViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                httpConfigProvider,
                                appConfigProvider));

        this.hotTopicDetailActivityMembersInjector =
                HotTopicDetailActivity_MembersInjector.create(presenterProvider);
    }

    // Injecting two activities with one component shares one CommentPresenter between them. Each
    // activity should build its own component to get its own presenter, model and view.
    @Override
    public void inject(HotTopicDetailActivity activity) {
        hotTopicDetailActivityMembersInjector.injectMembers(activity);
    }

    // Turns AppComponent.appManager() into a Provider; the five sibling classes do the same for
    // their own AppComponent methods.
    private static class AppConfigProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            // A null from the AppComponent becomes a NullPointerException carrying this message,
            // raised at the first get() rather than later.
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class HttpConfigProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        HttpConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    // Requires both a PageModule and an AppComponent. Passing null to a setter fails immediately
    // with a NullPointerException, while leaving one unset fails at build().
    public static final class HotTopicDetailActivityComponentBuilder {
        private PageModule module;

        private com.jess.arms.di.component.AppComponent appComponent;

        private HotTopicDetailActivityComponentBuilder() {
        }

        /**
         * Example: calling build() with neither value set reports PageModule first, since the
         * module check runs before the AppComponent check.
         */
        public HotTopicDetailActivityComponent build() {
            if (module == null) {
                throw new IllegalStateException(PageModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerHotTopicDetailActivityComponent(this);
        }

        /**
         * Replaces any module set earlier; pageModule delegates here.
         */
        public HotTopicDetailActivityComponentBuilder setModule(PageModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Alias for setModule.
         */
        public HotTopicDetailActivityComponentBuilder pageModule(PageModule module) {
            return setModule(module);
        }

        /**
         * Despite sharing its name with the outer class's private wiring method, this only stores
         * the AppComponent via setAppComponent and returns the builder for chaining.
         */
        public HotTopicDetailActivityComponentBuilder initialize(com.jess.arms.di.component.AppComponent appComponent) {
            return setAppComponent(appComponent);
        }

        /**
         * Rejects null and returns this builder so calls can be chained before build().
         */
        public HotTopicDetailActivityComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
