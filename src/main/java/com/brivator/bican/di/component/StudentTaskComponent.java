/*
 * Builds the dependency graph for StudentTaskFragment. The builder needs a WriteTaskModule and an
 * AppComponent before build() will construct the component. initialize() links providers in
 * dependency order: a cached TaskListModel built from AppComponent services, then the module's
 * cached WriteTaskContract model and view. These feed a cached TaskListPresenter along with the
 * error handler, Application, ImageLoader and AppManager. inject() passes the fragment to a
 * members injector built on that presenter provider, so one component means one presenter.
 */
package com.brivator.bican.di.component;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.module.task.WriteTaskModule;
import com.brivator.bican.di.module.task.WriteTaskModuleProvideModelFactory;
import com.brivator.bican.di.module.task.WriteTaskModuleProvideViewFactory;
import com.brivator.bican.mvp.contract.task.WriteTaskContract;
import com.brivator.bican.mvp.model.task.TaskListModel;
import com.brivator.bican.mvp.model.task.TaskListModelFactory;
import com.brivator.bican.mvp.presenter.task.TaskListPresenter;
import com.brivator.bican.mvp.presenter.task.TaskListPresenterFactory;
import com.brivator.bican.mvp.ui.fragment.task.StudentTaskFragment;
import com.brivator.bican.mvp.ui.fragment.task.StudentTaskFragment_MembersInjector;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component implements StudentTaskComponent2; each field is set exactly once, inside
 * initialize.
 */
public final class StudentTaskComponent implements StudentTaskComponent2 {
    /**
     * Assigned last in initialize, because it is built from studentTaskPresenterHolder.
     */
    private dagger.MembersInjector<StudentTaskFragment>
            studentTaskFragmentInjector;

    private Provider<Application> applicationProvider;

    /**
     * Cached TaskListModel handed to the module's model method.
     */
    private Provider<TaskListModel> studentTaskModelProvider;

    /**
     * Holds the WriteTaskContract.WriteTaskModel the module returns for the cached TaskListModel;
     * it is created on the first get().
     */
    private Provider<WriteTaskContract.WriteTaskModel>
            studentTaskPresenterProvider;

    /**
     * Holds the WriteTaskContract.WriteTaskView supplied by the module without other inputs.
     */
    private Provider<WriteTaskContract.WriteTaskView>
            studentTaskRepositoryProvider;

    /**
     * Supplies the framework ImageLoader from appComponent.imageLoader().
     */
    private Provider<com.jess.arms.http.imageloader.ImageLoader> httpClientProvider;

    private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

    /**
     * Supplies the IRepositoryManager from appComponent.repositoryManager().
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> imageLoaderProvider;

    private Provider<com.google.gson.Gson> gsonProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Cached TaskListPresenter that the fragment injector reads.
     */
    private Provider<TaskListPresenter> studentTaskPresenterHolder;

    /**
     * Only build() reaches this constructor, and only after the module and AppComponent have been
     * checked for null.
     */
    private StudentTaskComponent(StudentTaskComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static StudentTaskComponentBuilder builder() {
        return new StudentTaskComponentBuilder();
    }

    /**
     * Each factory keeps the provider references it receives, so every field must be assigned
     * before it is passed on; moving a line up would give a factory null. Nothing here calls the
     * AppComponent; lookups wait until some provider's get().
     */
    private void initialize(final StudentTaskComponentBuilder builder) {
        this.imageLoaderProvider =
                new ImageLoaderProvider(builder.appComponent);

        this.gsonProvider = new GsonProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // DoubleCheck makes the first get() create the TaskListModel and return the same object
        // afterwards; noOp() skips any member injection into it.
        this.studentTaskModelProvider =
                dagger.internal.DoubleCheck.provider(
                        TaskListModelFactory.create(
                                MembersInjectors.noOp(),
                                imageLoaderProvider,
                                gsonProvider,
                                applicationProvider));

        // Because the module receives the cached model provider, the WriteTaskModel it builds
        // shares this component's single TaskListModel.
        this.studentTaskPresenterProvider = dagger.internal.DoubleCheck.provider(
                WriteTaskModuleProvideModelFactory.create(
                        builder.module, studentTaskModelProvider));

        // Only the module is involved in producing the view.
        this.studentTaskRepositoryProvider = dagger.internal.DoubleCheck.provider(
                WriteTaskModuleProvideViewFactory.create(
                        builder.module));

        // Uncached adapters; each get() goes back to the AppComponent.
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

        this.httpClientProvider = new HttpClientProvider(builder.appComponent);

        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        // Argument order follows TaskListPresenterFactory.create: model, view, RxErrorHandler,
        // Application, ImageLoader, AppManager. The presenter is created lazily on its first get()
        // and then reused.
        this.studentTaskPresenterHolder =
                dagger.internal.DoubleCheck.provider(
                        TaskListPresenterFactory.create(MembersInjectors.noOp(),
                                studentTaskPresenterProvider,
                                studentTaskRepositoryProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                httpClientProvider,
                                appManagerProvider));
        this.studentTaskFragmentInjector =
                StudentTaskFragment_MembersInjector.create(studentTaskPresenterHolder);
    }


    /**
     * Use this only on a component from build(). Every fragment injected through this component
     * receives members backed by the same cached TaskListPresenter.
     */
    @Override
    public void inject(StudentTaskFragment studentTaskFragment) {
        studentTaskFragmentInjector.injectMembers(studentTaskFragment);
    }

    /**
     * Collects the inputs for build(). It has only the set-prefixed setters, and its private
     * constructor limits creation to StudentTaskComponent.builder().
     */
    public static final class StudentTaskComponentBuilder {
        private WriteTaskModule module;

        private AppComponent appComponent;

        private StudentTaskComponentBuilder() {
        }

        /**
         * The module check runs first, so when both inputs are missing the message names
         * WriteTaskModule. The result is exposed as StudentTaskComponent2.
         */
        public StudentTaskComponent2 build() {
            if (module == null) {
                throw new IllegalStateException(WriteTaskModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new StudentTaskComponent(this);
        }

        /**
         * Throws a NullPointerException right away on null; a second call replaces the module.
         * Returns this for chaining.
         */
        public StudentTaskComponentBuilder setModule(WriteTaskModule module) {
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Same null rule; the last AppComponent set is the one build() uses.
         */
        public StudentTaskComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Raw Provider adapter: get() returns Object, and provideImageLoader gives the typed
     * IRepositoryManager.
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
         * checkNotNull turns a null from the AppComponent into a NullPointerException with this
         * message, checked on every call.
         */
        public com.jess.arms.integration.IRepositoryManager provideImageLoader() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }


    /**
     * Adapter returning the AppComponent's Gson; it feeds only the model factory.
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
     * Adapter returning the Application; both the model and presenter factories use it.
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
     * Adapter returning the RxErrorHandler, used by the presenter factory.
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
     * Adapter returning the framework ImageLoader, used by the presenter factory.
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
     * Adapter returning the AppManager, used by the presenter factory; it holds no cached value.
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
