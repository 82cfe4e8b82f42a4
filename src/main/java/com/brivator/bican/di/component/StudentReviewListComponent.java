/*
 * Builds the dependency graph for StudentReviewAndUnReviewListFragment. The builder takes a
 * StudentReviewAndUnReviewListModule and an AppComponent, and build() demands both. initialize()
 * then chains providers in order: AppComponent services feed a cached StudentReviewModel, which
 * feeds the module's cached model, and the module alone supplies the cached view. Both feed a
 * cached StudentReviewListPresenter together with the error handler, Application, ImageLoader and
 * AppManager. The fragment injector is created last from that presenter provider, and inject()
 * delegates to it, so every injection through one component shares one presenter.
 */
package com.brivator.bican.di.component;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.module.task.StudentReviewAndUnReviewListModule;
import com.brivator.bican.di.module.task.StudentReviewAndUnReviewListModuleProvideModelFactory;
import com.brivator.bican.di.module.task.StudentReviewAndUnReviewListModuleProvideViewFactory;
import com.brivator.bican.mvp.contract.task.StudentReviewContract;
import com.brivator.bican.mvp.model.task.StudentReviewModel;
import com.brivator.bican.mvp.model.task.StudentReviewModelFactory;
import com.brivator.bican.mvp.presenter.task.StudentReviewListPresenter;
import com.brivator.bican.mvp.presenter.task.StudentReviewListPresenterFactory;
import com.brivator.bican.mvp.ui.fragment.task.StudentReviewAndUnReviewListFragment;
import com.brivator.bican.mvp.ui.fragment.task.StudentReviewAndUnReviewListFragment_MembersInjector;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component implements StudentReviewAndUnReviewListComponent; all its fields are assigned
 * once, during construction.
 */
public final class StudentReviewListComponent implements StudentReviewAndUnReviewListComponent {
    /**
     * Depends on studentReviewListPresenterHolder, which is why it is assigned at the very end of
     * initialize.
     */
    private dagger.MembersInjector<StudentReviewAndUnReviewListFragment> studentReviewListFragmentInjector;

    private Provider<Application> applicationProvider;

    /**
     * Cached StudentReviewModel, the only input of the module's model method besides the module
     * itself.
     */
    private Provider<StudentReviewModel> studentReviewListModelProvider;

    /**
     * Holds the StudentReviewContract.StudentReviewModel the module builds from the cached
     * StudentReviewModel; it is created on the first get() and reused.
     */
    private Provider<StudentReviewContract.StudentReviewModel>
            studentReviewListPresenterProvider;

    /**
     * Holds the StudentReviewContract.StudentReviewView supplied by the module alone.
     */
    private Provider<StudentReviewContract.StudentReviewView>
            studentReviewListRepositoryProvider;

    /**
     * Supplies the framework ImageLoader obtained from appComponent.imageLoader().
     */
    private Provider<com.jess.arms.http.imageloader.ImageLoader> httpClientProvider;

    private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

    /**
     * Supplies the IRepositoryManager obtained from appComponent.repositoryManager().
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> imageLoaderProvider;

    private Provider<com.google.gson.Gson> gsonProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Cached StudentReviewListPresenter backing the fragment injector.
     */
    private Provider<StudentReviewListPresenter>
            studentReviewListPresenterHolder;

    /**
     * Private: only build() calls it, after checking that the module and AppComponent are both
     * set.
     */
    private StudentReviewListComponent(StudentReviewListComponentBuilder builder) {
        // Checked only when Java assertions are enabled; build() always passes its own builder.
        assert builder != null;
        initialize(builder);
    }

    public static StudentReviewListComponentBuilder builder() {
        return new StudentReviewListComponentBuilder();
    }

    /**
     * The steps follow dependencies. A factory copies the provider references it is given, so
     * every field must be assigned before a later line passes it along; swapping two steps would
     * hand a factory a null provider. The AppComponent is not queried here; each lookup happens on
     * a get().
     */
    private void initialize(final StudentReviewListComponentBuilder builder) {
        this.imageLoaderProvider =
                new ImageLoaderProvider(builder.appComponent);

        this.gsonProvider = new GsonProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // The DoubleCheck wrapper caches the first StudentReviewModel, so both the module's model
        // and, through it, the presenter see one instance. The noOp members injector adds no field
        // injection after construction.
        this.studentReviewListModelProvider =
                dagger.internal.DoubleCheck.provider(
                        StudentReviewModelFactory.create(
                                MembersInjectors.noOp(),
                                imageLoaderProvider,
                                gsonProvider,
                                applicationProvider));

        // Cached, so repeated get() calls return the module's first result for this component.
        this.studentReviewListPresenterProvider = dagger.internal.DoubleCheck.provider(
                StudentReviewAndUnReviewListModuleProvideModelFactory.create(
                        builder.module, studentReviewListModelProvider));

        // Takes only builder.module; no AppComponent service reaches the view.
        this.studentReviewListRepositoryProvider = dagger.internal.DoubleCheck.provider(
                StudentReviewAndUnReviewListModuleProvideViewFactory.create(builder.module));

        // Plain adapters with no cache, so each get() calls the AppComponent again.
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

        this.httpClientProvider = new HttpClientProvider(builder.appComponent);

        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        // The parameter order must line up with StudentReviewListPresenterFactory.create: model,
        // view, RxErrorHandler, Application, ImageLoader, AppManager. The presenter is only
        // created on the first get() of this holder.
        this.studentReviewListPresenterHolder =
                dagger.internal.DoubleCheck.provider(
                        StudentReviewListPresenterFactory.create(MembersInjectors.noOp(),
                                studentReviewListPresenterProvider,
                                studentReviewListRepositoryProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                httpClientProvider,
                                appManagerProvider));
        this.studentReviewListFragmentInjector =
                StudentReviewAndUnReviewListFragment_MembersInjector.create(studentReviewListPresenterHolder);
    }


    /**
     * Valid only on a component returned by build(). Members come from the single cached
     * presenter, so fragments injected by the same component share it.
     */
    @Override
    public void inject(StudentReviewAndUnReviewListFragment studentReviewListFragment) {
        studentReviewListFragmentInjector.injectMembers(studentReviewListFragment);
    }

    /**
     * Holds the module and AppComponent until build(); it is reachable only through
     * StudentReviewListComponent.builder().
     */
    public static final class StudentReviewListComponentBuilder {
        private StudentReviewAndUnReviewListModule module;

        private AppComponent appComponent;

        private StudentReviewListComponentBuilder() {
        }

        /**
         * The module is checked before the AppComponent, so with neither set the message names
         * StudentReviewAndUnReviewListModule. The return type is the
         * StudentReviewAndUnReviewListComponent interface.
         */
        public StudentReviewAndUnReviewListComponent build() {
            if (module == null) {
                throw new IllegalStateException(StudentReviewAndUnReviewListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new StudentReviewListComponent(this);
        }

        /**
         * Fails fast with a NullPointerException on null. Calling it twice keeps the last module.
         */
        public StudentReviewListComponentBuilder setModule(StudentReviewAndUnReviewListModule module) {
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Same null check; a repeat call keeps the last AppComponent.
         */
        public StudentReviewListComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Alias for setAppComponent with identical behaviour.
         */
        public StudentReviewListComponentBuilder appComponent(AppComponent appComponent) {
            return setAppComponent(appComponent);
        }

        /**
         * Alias for setModule with identical behaviour.
         */
        public StudentReviewListComponentBuilder studentReviewListModule(StudentReviewAndUnReviewListModule module) {
            return setModule(module);
        }
    }

    /**
     * Implements the raw Provider, so get() is typed Object. provideImageLoader returns the
     * IRepositoryManager and is checked for null on every call.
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
         * If the AppComponent returns null, checkNotNull throws a NullPointerException carrying
         * this message instead of passing null into the model factory.
         */
        public com.jess.arms.integration.IRepositoryManager provideImageLoader() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }


    /**
     * Adapter yielding the AppComponent's Gson, used only by the model factory.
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
     * Adapter yielding the Application, shared by the model and presenter factories.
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
     * Adapter yielding the RxErrorHandler for the presenter factory.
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
     * Adapter yielding the framework ImageLoader for the presenter factory.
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
     * Adapter yielding the AppManager for the presenter factory; like the others, it does not
     * cache.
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
