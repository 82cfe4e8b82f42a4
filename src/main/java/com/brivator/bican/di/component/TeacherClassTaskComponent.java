/*
 * Builds the dependency graph for TeacherClassTaskActivity. The builder gathers a
 * TeacherClassTaskModule and an AppComponent, and build() refuses to continue until both are
 * present. initialize() creates, in dependency order, a cached model held as TaskCommentModel, the
 * module's cached EmptyTaskContract model and view, and a cached TaskDescriptionPresenter. The
 * presenter also takes the RxErrorHandler, Application, ImageLoader and AppManager looked up from
 * the AppComponent. inject() then hands the activity to an injector built on that presenter
 * provider.
 */
package com.brivator.bican.di.component;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.module.task.TeacherClassTaskModule;
import com.brivator.bican.di.module.task.TeacherClassTaskModuleProvideModelFactory;
import com.brivator.bican.di.module.task.TeacherClassTaskModuleProvideViewFactory;
import com.brivator.bican.mvp.contract.task.EmptyTaskContract;
import com.brivator.bican.mvp.presenter.task.TaskDescriptionPresenter;
import com.brivator.bican.mvp.presenter.task.TaskDescriptionPresenterFactory;
import com.brivator.bican.mvp.ui.activity.task.TeacherClassTaskActivity;
import com.brivator.bican.mvp.ui.activity.task.TeacherClassTaskActivityMembersInjector;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component implements TeacherClassTaskComponent2; its fields are written once, in initialize.
 */
public final class TeacherClassTaskComponent implements TeacherClassTaskComponent2 {
    /**
     * Built from teacherClassTaskPresenterHolder, so it can only be assigned after that holder
     * exists.
     */
    private dagger.MembersInjector<TeacherClassTaskActivity>
            teacherClassTaskActivityInjector;

    private Provider<Application> applicationProvider;

    /**
     * Cached model used by the module's model method; TaskModelFactory creates the instance it
     * holds.
     */
    private Provider<com.brivator.bican.mvp.model.task.TaskCommentModel> teacherClassTaskModelProvider;

    /**
     * Holds the EmptyTaskContract.EmptyTaskModel the module returns for the cached model, created
     * on the first get().
     */
    private Provider<EmptyTaskContract.EmptyTaskModel>
            teacherClassTaskPresenterProvider;

    /**
     * Holds the EmptyTaskContract.EmptyTaskView, which the module supplies with no other input.
     */
    private Provider<EmptyTaskContract.EmptyTaskView>
            teacherClassTaskRepositoryProvider;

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
     * Cached TaskDescriptionPresenter that the activity injector uses.
     */
    private Provider<TaskDescriptionPresenter>
            teacherClassTaskPresenterHolder;

    /**
     * Private: only build() calls it, once the module and AppComponent are known to be non-null.
     */
    private TeacherClassTaskComponent(TeacherClassTaskComponentBuilder builder) {
        // Evaluated only with Java assertions enabled; build() passes this, so it cannot fail.
        assert builder != null;
        initialize(builder);
    }

    public static TeacherClassTaskComponentBuilder builder() {
        return new TeacherClassTaskComponentBuilder();
    }

    /**
     * Factories keep whatever provider references they receive, so each field must be set before
     * it is passed to a later factory; otherwise that factory would hold null. The AppComponent
     * itself is not called until a provider's get() runs.
     */
    private void initialize(final TeacherClassTaskComponentBuilder builder) {
        this.imageLoaderProvider =
                new ImageLoaderProvider(builder.appComponent);

        this.gsonProvider = new GsonProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // DoubleCheck caches the first model, so later get() calls return the same one. The noOp
        // injector means no members are injected into it.
        this.teacherClassTaskModelProvider =
                dagger.internal.DoubleCheck.provider(
                        com.brivator.bican.mvp.model.task.TaskModelFactory.create(MembersInjectors.noOp(),
                                imageLoaderProvider,
                                gsonProvider,
                                applicationProvider));

        // Receives the cached model provider, so the module's EmptyTaskModel is tied to that
        // single instance.
        this.teacherClassTaskPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        TeacherClassTaskModuleProvideModelFactory.create(
                                builder.module, teacherClassTaskModelProvider));

        // The view depends only on the module.
        this.teacherClassTaskRepositoryProvider =
                dagger.internal.DoubleCheck.provider(
                        TeacherClassTaskModuleProvideViewFactory.create(
                                builder.module));

        // These adapters are not cached, so each get() consults the AppComponent again.
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

        this.httpClientProvider = new HttpClientProvider(builder.appComponent);

        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        // The parameters must stay in TaskDescriptionPresenterFactory.create order: model, view,
        // RxErrorHandler, Application, ImageLoader, AppManager. The presenter is made on the
        // holder's first get() and reused afterwards.
        this.teacherClassTaskPresenterHolder =
                dagger.internal.DoubleCheck.provider(
                        TaskDescriptionPresenterFactory.create(MembersInjectors.noOp(),
                                teacherClassTaskPresenterProvider,
                                teacherClassTaskRepositoryProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                httpClientProvider,
                                appManagerProvider));
        this.teacherClassTaskActivityInjector =
                TeacherClassTaskActivityMembersInjector.create(teacherClassTaskPresenterHolder);
    }


    /**
     * Valid only on a component from build(). Activities injected through one component share the
     * same cached TaskDescriptionPresenter.
     */
    @Override
    public void inject(TeacherClassTaskActivity teacherClassTaskActivity) {
        teacherClassTaskActivityInjector.injectMembers(teacherClassTaskActivity);
    }

    /**
     * Holds the module and AppComponent until build(); its private constructor means it is
     * obtained only through TeacherClassTaskComponent.builder().
     */
    public static final class TeacherClassTaskComponentBuilder {
        private TeacherClassTaskModule module;

        private AppComponent appComponent;

        private TeacherClassTaskComponentBuilder() {
        }

        /**
         * The module is checked before the AppComponent, so with neither set the exception names
         * TeacherClassTaskModule. The result is typed as TeacherClassTaskComponent2.
         */
        public TeacherClassTaskComponent2 build() {
            if (module == null) {
                throw new IllegalStateException(TeacherClassTaskModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new TeacherClassTaskComponent(this);
        }

        /**
         * A null module fails here with a NullPointerException rather than at build(); a later
         * call replaces the stored module.
         */
        public TeacherClassTaskComponentBuilder setModule(TeacherClassTaskModule module) {
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Alias for setModule with the same null check.
         */
        public TeacherClassTaskComponentBuilder teacherClassTaskModule(TeacherClassTaskModule module) {
            return setModule(module);
        }

        /**
         * Only forwards to setAppComponent. It shares a name with the component's private
         * initialize but wires nothing and does not build.
         */
        public TeacherClassTaskComponentBuilder initialize(AppComponent appComponent) {
            return setAppComponent(appComponent);
        }

        /**
         * Rejects null immediately; the last AppComponent set is the one build() sees.
         */
        public TeacherClassTaskComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapter over the raw Provider, so get() returns Object. provideImageLoader returns the typed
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
         * checkNotNull throws a NullPointerException with this message if the AppComponent returns
         * null; the check repeats on each call.
         */
        public com.jess.arms.integration.IRepositoryManager provideImageLoader() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }


    /**
     * Adapter returning the AppComponent's Gson, consumed only by the model factory.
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
     * Adapter returning the Application, consumed by both the model and presenter factories.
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
     * Adapter returning the RxErrorHandler for the presenter factory.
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
     * Adapter returning the framework ImageLoader for the presenter factory.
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
     * Adapter returning the AppManager for the presenter factory; like its siblings, it caches
     * nothing.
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
