/*
 * Builds the ReadTaskListComponent graph for ReadTaskListActivity. AppComponent adapters feed
 * Gson, the repository manager and the Application into a BeautifulEssayModel. ReadTaskListModule
 * wraps it as the BeautifulEssayContract model and supplies the view. Those, with the error
 * handler, image loader and app manager, go into the BeautifulEssayPresenter factory. initialize
 * runs once from the private constructor, reachable only through Builder.build after both inputs
 * pass the null checks. inject passes the activity to a members injector that takes its presenter
 * from the cached provider.
 */
package com.brivator.bican.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.di.module.task.ReadTaskListModule;
import com.brivator.bican.di.module.task.ReadTaskListModuleProvideModelFactory;
import com.brivator.bican.di.module.task.ReadTaskListModuleProvideViewFactory;
import com.brivator.bican.mvp.contract.task.BeautifulEssayContract;
import com.brivator.bican.mvp.model.task.BeautifulEssayModel;
import com.brivator.bican.mvp.model.task.BeautifulEssayModelFactory;
import com.brivator.bican.mvp.presenter.task.BeautifulEssayPresenter;
import com.brivator.bican.mvp.presenter.task.BeautifulEssayPresenter_Factory;
import com.brivator.bican.mvp.ui.activity.task.ReadTaskListActivity;
import com.brivator.bican.mvp.ui.activity.task.ReadTaskListActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 作业(朗读)
 * ================================================
 */
public final class DaggerReadTaskListComponent implements ReadTaskListComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Cached by DoubleCheck: the first get() creates the BeautifulEssayModel and later calls reuse
     * it for this component.
     */
    private Provider<BeautifulEssayModel> modelProvider;

    private Provider<BeautifulEssayContract.BeautifulEssayModel> repositoryProvider;

    private Provider<BeautifulEssayContract.BeautifulEssayView> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * One presenter per component instance, because the provider is DoubleCheck-wrapped.
     */
    private Provider<BeautifulEssayPresenter> presenterProvider;

    /**
     * Created in initialize from presenterProvider and used by inject.
     */
    private MembersInjector<ReadTaskListActivity> membersInjector;

    /**
     * Private; Builder.build is the sole caller and has already checked both inputs.
     */
    private DaggerReadTaskListComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // The fully qualified names refer to this class's own nested adapters below, each holding
        // builder.appComponent.
        this.repositoryManagerProvider = new com.brivator.bican.di.component.DaggerReadTaskListComponent.RepositoryManagerProvider(builder.appComponent);

        this.gsonProvider = new com.brivator.bican.di.component.DaggerReadTaskListComponent.GsonProvider(builder.appComponent);

        this.applicationProvider = new com.brivator.bican.di.component.DaggerReadTaskListComponent.ApplicationProvider(builder.appComponent);

        // Built after the three adapters it consumes, since the factory keeps the provider
        // references it receives at this point. The no-op members injector adds no field
        // injection.
        this.modelProvider =
                DoubleCheck.provider(
                        BeautifulEssayModelFactory.create(
                                MembersInjectors.noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));

        // ReadTaskListModule converts the cached model into
        // BeautifulEssayContract.BeautifulEssayModel; that result is cached too, so the presenter
        // sees one model.
        this.repositoryProvider =
                DoubleCheck.provider(ReadTaskListModuleProvideModelFactory.create(builder.module, modelProvider));

        // Comes from the module alone; caching keeps a single view reference per component.
        this.viewProvider = DoubleCheck.provider(ReadTaskListModuleProvideViewFactory.create(builder.module));

        // This adapter and the next two are uncached, so each get() returns whatever the
        // AppComponent gives at that moment.
        this.rxErrorHandlerProvider = new com.brivator.bican.di.component.DaggerReadTaskListComponent.RxErrorHandlerProvider(builder.appComponent);

        this.imageLoaderProvider = new com.brivator.bican.di.component.DaggerReadTaskListComponent.ImageLoaderProvider(builder.appComponent);

        this.appManagerProvider = new com.brivator.bican.di.component.DaggerReadTaskListComponent.AppManagerProvider(builder.appComponent);

        // Needs every provider above to be assigned first; argument order follows the factory:
        // contract model, view, error handler, Application, image loader, app manager.
        this.presenterProvider =
                DoubleCheck.provider(
                        BeautifulEssayPresenter_Factory.create(
                                MembersInjectors.noOp(),
                                repositoryProvider,
                                viewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));

        // Wraps the presenter provider, not a presenter, so the presenter is obtained through
        // DoubleCheck when injection runs.
        this.membersInjector = ReadTaskListActivityMembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(ReadTaskListActivity activity) {
        // Fills the activity's injected presenter field; an activity not passed here gets nothing
        // from this graph.
        membersInjector.injectMembers(activity);
    }

    /**
     * Calls AppComponent.gson() on each get(); checkNotNull converts a null into a
     * NullPointerException with this message.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        @Override
        public Gson get() {
            return provide();
        }

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public Gson provide() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Calls AppComponent.repositoryManager(), which feeds the model factory.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        @Override
        public IRepositoryManager get() {
            return provide();
        }

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public IRepositoryManager provide() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Calls AppComponent.application(); the same adapter object is passed to both model and
     * presenter factories.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        @Override
        public Application get() {
            return provide();
        }

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public Application provide() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Calls AppComponent.rxErrorHandler() for the presenter.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        @Override
        public RxErrorHandler get() {
            return provide();
        }

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public RxErrorHandler provide() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Calls AppComponent.imageLoader(), rejecting null with a NullPointerException.
     */
    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        @Override
        public ImageLoader get() {
            return provide();
        }

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public ImageLoader provide() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Calls AppComponent.appManager(), the final presenter input.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        @Override
        public AppManager get() {
            return provide();
        }

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public AppManager provide() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Gathers the module and AppComponent. Setters reject null immediately, repeated calls
     * overwrite, and build() refuses to proceed while either is unset.
     */
    public static final class Builder {
        private ReadTaskListModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module check runs first, so a builder with nothing set reports ReadTaskListModule as
         * missing.
         */
        public ReadTaskListComponent build() {
            if (module == null) {
                throw new IllegalStateException(ReadTaskListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerReadTaskListComponent(this);
        }

        public Builder setModule(ReadTaskListModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Alias of setAppComponent.
         */
        public Builder appComponent(AppComponent appComponent) {
            return setAppComponent(appComponent);
        }

        /**
         * Alias of setModule.
         */
        public Builder readTaskListModule(ReadTaskListModule module) {
            return setModule(module);
        }
    }
}
