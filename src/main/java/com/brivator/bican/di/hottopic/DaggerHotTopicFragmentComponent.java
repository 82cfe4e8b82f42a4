/*
 * Wires what a HotTopicFragment needs, ending in a HotTopicPresenter. The builder must receive a
 * ListModule and an AppComponent before build() creates the component. The constructor immediately
 * runs initialize to link providers. Application, Gson, repository manager, error handler,
 * ImageLoader and AppManager are re-read from the AppComponent on each request. The
 * HotTopicListModel, the list contract's Model and View, and the presenter are DoubleCheck-cached,
 * one each per component instance. inject routes the fragment through a members injector that
 * draws on the cached presenter provider.
 */
package com.brivator.bican.di.hottopic;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.di.page2.ListModule;
import com.brivator.bican.di.page2.ListModuleProvideModelFactory;
import com.brivator.bican.di.page2.ListModuleProvideViewFactory;
import com.brivator.bican.mvp.hottopic.read.HotTopicListContract;
import com.brivator.bican.mvp.model.hotread.HotTopicListModel;
import com.brivator.bican.mvp.model.hotread.HotTopicListModelFactory;
import com.brivator.bican.mvp.hottopic.HotTopicPresenter;
import com.brivator.bican.mvp.hottopic.HotTopicPresenterFactory;
import com.brivator.bican.mvp.ui.fragment.hotread.hottopic.HotTopicFragment;
import com.brivator.bican.mvp.ui.fragment.hotread.hottopic.HotTopicFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "InstantiationOfUtilityClass", "all"})
public final class DaggerHotTopicFragmentComponent implements HotTopicFragmentComponent {
    // Supplies the IRepositoryManager, which HotTopicListModelFactory takes as its first provider.
    private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // Single instance per component: DoubleCheck builds the HotTopicListModel on first get() and
    // returns it thereafter.
    private Provider<HotTopicListModel> modelProvider;

    // The HotTopicListModel published as HotTopicListContract.Model through the ListModule
    // factory, cached per component.
    private Provider<HotTopicListContract.Model> provideModelProvider;

    // The View is taken from the ListModule handed to the builder, not from the AppComponent.
    private Provider<HotTopicListContract.View2> provideViewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> httpConfigProvider;

    private Provider<com.jess.arms.integration.AppManager> appConfigProvider;

    // Top of the graph: needs the Model and View providers plus four AppComponent-backed ones.
    private Provider<HotTopicPresenter> presenterProvider;

    // Built from presenterProvider, so it is the last field assigned.
    private MembersInjector<HotTopicFragment> hotTopicFragmentMembersInjector;

    private DaggerHotTopicFragmentComponent(HotTopicFragmentComponentBuilder builder) {
        // Checked only with assertions enabled; build() is the sole caller and passes itself.
        assert builder != null;
        initialize(builder);
    }

    public static HotTopicFragmentComponentBuilder builder() {
        return new HotTopicFragmentComponentBuilder();
    }

    // Each factory receives the current value of a field, so providers must be assigned before
    // anything that consumes them. With the order swapped, modelProvider would capture null
    // repository, Gson or Application providers.
    private void initialize(final HotTopicFragmentComponentBuilder builder) {
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        this.gsonProvider = new GsonProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // The no-op members injector means the HotTopicListModel has nothing injected after
        // construction.
        this.modelProvider =
                DoubleCheck.provider(
                        HotTopicListModelFactory.create(
                                MembersInjectors.<HotTopicListModel>noOp(),
                                appManagerProvider,
                                gsonProvider,
                                applicationProvider));

        // Depends on both the builder's ListModule and modelProvider, so it must follow the model
        // line.
        this.provideModelProvider =
                DoubleCheck.provider(ListModuleProvideModelFactory.create(builder.module, modelProvider));

        this.provideViewProvider =
                DoubleCheck.provider(ListModuleProvideViewFactory.create(builder.module));

        // Plain providers with no caching; each get() goes back to the AppComponent.
        this.rxErrorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

        this.httpConfigProvider = new HttpConfigProvider(builder.appComponent);

        this.appConfigProvider = new AppConfigProvider(builder.appComponent);

        // Since the model and view providers are cached, the HotTopicPresenter shares its Model
        // and View with any other consumer inside this component.
        this.presenterProvider =
                DoubleCheck.provider(
                        HotTopicPresenterFactory.create(
                                MembersInjectors.<HotTopicPresenter>noOp(),
                                provideModelProvider,
                                provideViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                httpConfigProvider,
                                appConfigProvider));

        this.hotTopicFragmentMembersInjector =
                HotTopicFragmentMembersInjector.create(presenterProvider);
    }

    // Repeated inject calls on the same component hand every fragment the same HotTopicPresenter.
    // Building a new component produces a fresh presenter, model and view.
    @Override
    public void inject(HotTopicFragment fragment) {
        hotTopicFragmentMembersInjector.injectMembers(fragment);
    }

    // Wraps AppComponent.appManager() as a Provider; the other five nested classes follow this
    // shape for their own AppComponent methods.
    private static class AppConfigProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            // A null result from the AppComponent becomes a NullPointerException with this message
            // at the first get().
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

    // Collects the ListModule and AppComponent. Setters throw NullPointerException on null input,
    // and build() throws IllegalStateException for any value left unset.
    public static final class HotTopicFragmentComponentBuilder {
        private ListModule module;

        private com.jess.arms.di.component.AppComponent appComponent;

        private HotTopicFragmentComponentBuilder() {
        }

        /**
         * Example: calling build() after only listModule(...) throws IllegalStateException naming
         * the AppComponent's canonical class name.
         */
        public HotTopicFragmentComponent build() {
            if (module == null) {
                throw new IllegalStateException(ListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerHotTopicFragmentComponent(this);
        }

        /**
         * Alias for setModule; a second call overwrites the first module.
         */
        public HotTopicFragmentComponentBuilder listModule(ListModule module) {
            return setModule(module);
        }

        public HotTopicFragmentComponentBuilder setModule(ListModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Alias for setAppComponent, with the same null check and chaining.
         */
        public HotTopicFragmentComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            return setAppComponent(appComponent);
        }

        public HotTopicFragmentComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
