/*
 * Builds the dependency graph that StudentInviteListActivity needs. The builder collects a
 * StudentInviteListModule and an AppComponent, and build() stops unless both are set. The private
 * constructor then wires the providers in dependency order. Shared services (repository manager,
 * Gson, Application, RxErrorHandler, ImageLoader, AppManager) are read lazily from the
 * AppComponent through small adapter classes. The TaskResourceModel, the module's model and view,
 * and the DetailPresenter are each cached once per component instance. inject() hands the activity
 * to a members injector backed by that cached presenter, so one component yields one presenter.
 */
package com.brivator.bican.di.component;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.module.task.StudentInviteListModule;
import com.brivator.bican.di.module.task.StudentInviteListModuleProvideModelFactory;
import com.brivator.bican.di.module.task.StudentInviteListModuleProvideViewFactory;
import com.brivator.bican.mvp.contract.task.EmptyContract;
import com.brivator.bican.mvp.model.task.TaskResourceModel;
import com.brivator.bican.mvp.presenter.task.DetailPresenter;
import com.brivator.bican.mvp.ui.activity.task.StudentInviteListActivity;
import com.brivator.bican.mvp.ui.activity.task.StudentInviteListActivityMembersInjector;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each instance holds its own provider graph, fixed once in the constructor and never reassigned.
 * Two components built from the same AppComponent therefore give two separate DetailPresenters.
 */
public final class StudentInviteListComponent implements StudentInviteListComponent2 {
    /**
     * This is the last link of the chain. It is created only after
     * studentInviteListPresenterHolder exists, because the injector captures that provider when it
     * is created.
     */
    private dagger.MembersInjector<StudentInviteListActivity> studentInviteListActivityInjector;

    private Provider<Application> applicationProvider;

    /**
     * Cached TaskResourceModel, read by the module's model method below.
     */
    private Provider<TaskResourceModel> studentInviteListModelProvider;

    /**
     * Holds the EmptyContract.EmptyModel that the module produces from the cached
     * TaskResourceModel; it is cached after the first get().
     */
    private Provider<EmptyContract.EmptyModel>
            studentInviteListPresenterProvider;

    /**
     * Holds the EmptyContract.EmptyView that the module supplies from its own state, with no other
     * provider as input.
     */
    private Provider<EmptyContract.EmptyView>
            studentInviteListRepositoryProvider;

    /**
     * Supplies the framework ImageLoader from appComponent.imageLoader(), uncached.
     */
    private Provider<com.jess.arms.http.imageloader.ImageLoader> httpClientProvider;

    private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

    /**
     * Supplies the IRepositoryManager from appComponent.repositoryManager(); it is the first
     * provider passed to the TaskResourceModel factory.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> imageLoaderProvider;

    private Provider<com.google.gson.Gson> gsonProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Cached DetailPresenter, the only binding the activity's injector is built from.
     */
    private Provider<DetailPresenter>
            studentInviteListPresenterHolder;

    /**
     * Reached only from build(), which has already rejected a missing module or AppComponent, so
     * initialize can read both.
     */
    private StudentInviteListComponent(StudentInviteListComponentBuilder builder) {
        // Java assertions run only when enabled for the VM. build() passes itself, so the
        // condition holds either way.
        assert builder != null;
        initialize(builder);
    }

    public static StudentInviteListComponentBuilder builder() {
        return new StudentInviteListComponentBuilder();
    }

    /**
     * Order matters here. Each factory receives the current value of the provider fields passed to
     * it, so a field must be assigned before any line that hands it on, or the factory would
     * capture null. No AppComponent method is called here; every lookup waits for a get().
     */
    private void initialize(final StudentInviteListComponentBuilder builder) {
        this.imageLoaderProvider =
                new ImageLoaderProvider(builder.appComponent);

        this.gsonProvider = new GsonProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // DoubleCheck.provider makes the first get() create the TaskResourceModel and later calls
        // return that same instance. MembersInjectors.noOp() means nothing is injected into it
        // after construction.
        this.studentInviteListModelProvider =
                dagger.internal.DoubleCheck.provider(
                        com.brivator.bican.mvp.model.task.TaskResourceModelFactory.create(
                                MembersInjectors.noOp(),
                                imageLoaderProvider,
                                gsonProvider,
                                applicationProvider));

        // The module method receives the cached model provider, so the EmptyModel it returns is
        // tied to this component's single TaskResourceModel.
        this.studentInviteListPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        StudentInviteListModuleProvideModelFactory.create(
                                builder.module, studentInviteListModelProvider));

        this.studentInviteListRepositoryProvider =
                dagger.internal.DoubleCheck.provider(
                        StudentInviteListModuleProvideViewFactory.create(
                                builder.module));

        // These three adapters are left uncached, so every get() asks the AppComponent again.
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

        this.httpClientProvider = new HttpClientProvider(builder.appComponent);

        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        // The argument order must match DetailPresenterFactory.create: model, view, error handler,
        // Application, ImageLoader, AppManager. Because of the DoubleCheck wrapper, the presenter
        // is created on its first get(), not while the component is being built.
        this.studentInviteListPresenterHolder =
                dagger.internal.DoubleCheck.provider(
                        com.brivator.bican.mvp.presenter.task.DetailPresenterFactory.create(MembersInjectors.noOp(),
                                studentInviteListPresenterProvider,
                                studentInviteListRepositoryProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                httpClientProvider,
                                appManagerProvider));
        this.studentInviteListActivityInjector =
                StudentInviteListActivityMembersInjector.create(studentInviteListPresenterHolder);
    }


    /**
     * Call this only on a component obtained from build(). The injector is backed by
     * studentInviteListPresenterHolder, so injecting twice, or injecting two activities with one
     * component, shares one DetailPresenter.
     */
    @Override
    public void inject(StudentInviteListActivity studentInviteListActivity) {
        studentInviteListActivityInjector.injectMembers(studentInviteListActivity);
    }

    /**
     * Collects the two required inputs. Its constructor is private, so instances come only from
     * StudentInviteListComponent.builder().
     */
    public static final class StudentInviteListComponentBuilder {
        private StudentInviteListModule module;

        private AppComponent appComponent;

        private StudentInviteListComponentBuilder() {
        }

        /**
         * The module is checked first, so if both inputs are missing the exception names
         * StudentInviteListModule. The result is typed as the StudentInviteListComponent2
         * interface.
         */
        public StudentInviteListComponent2 build() {
            if (module == null) {
                throw new IllegalStateException(StudentInviteListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new StudentInviteListComponent(this);
        }

        /**
         * Rejects null at once with a NullPointerException instead of waiting for build(). A
         * second call replaces the earlier module; returns this for chaining.
         */
        public StudentInviteListComponentBuilder setModule(StudentInviteListModule module) {
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Same null rule as setModule; a later call overwrites the earlier AppComponent.
         */
        public StudentInviteListComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Only an alias for setAppComponent. Unlike the component's private initialize, it wires
         * nothing and does not build.
         */
        public StudentInviteListComponentBuilder initialize(AppComponent appComponent) {
            return setAppComponent(appComponent);
        }

        /**
         * Alias for setModule, with the same null check.
         */
        public StudentInviteListComponentBuilder studentInviteListModule(StudentInviteListModule module) {
            return setModule(module);
        }
    }

    /**
     * Adapter over the raw Provider type, so get() returns Object and the typed value comes from
     * provideImageLoader, which yields the IRepositoryManager.
     */
    private static class ImageLoaderProvider implements Provider {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            return provideImageLoader();
        }

        /**
         * checkNotNull throws a NullPointerException with this message when the AppComponent
         * returns null. The check runs on every get(), since nothing is cached.
         */
        public com.jess.arms.integration.IRepositoryManager provideImageLoader() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }


    /**
     * Adapter returning the AppComponent's Gson on each get(); only the model factory uses it.
     */
    private static class GsonProvider implements Provider {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            return provideGson();
        }

        public com.google.gson.Gson provideGson() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.gson(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }


    /**
     * Adapter returning the Application; both the model and presenter factories take it.
     */
    private static class ApplicationProvider implements Provider {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            return provideApplication();
        }

        public Application provideApplication() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapter returning the RxErrorHandler; only the presenter factory takes it.
     */
    private static class ErrorHandlerProvider
            implements Provider {
        private final AppComponent appComponent;

        ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            return provideErrorHandler();
        }

        public RxErrorHandler provideErrorHandler() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapter returning the framework ImageLoader, passed only to the presenter factory.
     */
    private static class HttpClientProvider implements Provider {
        private final AppComponent appComponent;

        HttpClientProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            return provideHttpClient();
        }

        public com.jess.arms.http.imageloader.ImageLoader provideHttpClient() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.imageLoader(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }


    /**
     * Adapter returning the AppManager, passed only to the presenter factory.
     */
    private static class AppManagerProvider implements Provider {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            return provideAppManager();
        }

        public com.jess.arms.integration.AppManager provideAppManager() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.appManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
