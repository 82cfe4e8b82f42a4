/*
 * Builds the ClassReadTaskListComponent graph. Adapters pull Gson, the repository manager and the
 * Application out of the AppComponent, and these feed a ClassTaskReadModel. The module exposes
 * that model as the contract model and supplies the view. Both then go, with the error handler,
 * image loader and app manager, into a ClassTaskReadPresenter. All wiring happens once in
 * initialize, reached through the private constructor from Builder.build after both inputs are
 * checked. inject hands the fragment to a members injector backed by the cached presenter
 * provider.
 */
package com.brivator.bican.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.di.module.task.ClassReadTaskListModule;
import com.brivator.bican.di.module.task.ClassReadTaskListModuleProvideModelFactory;
import com.brivator.bican.di.module.task.ClassReadTaskListModuleProvideViewFactory;
import com.brivator.bican.mvp.contract.task.ClassTaskReadContract;
import com.brivator.bican.mvp.model.task.ClassTaskReadModel;
import com.brivator.bican.mvp.model.task.ClassTaskReadModelFactory;
import com.brivator.bican.mvp.presenter.task.ClassTaskReadPresenter;
import com.brivator.bican.mvp.presenter.task.ClassTaskReadPresenter_Factory;
import com.brivator.bican.mvp.ui.fragment.task.ClassReadTaskListFragment;
import com.brivator.bican.mvp.ui.fragment.task.ClassReadTaskListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerClassReadTaskListComponent implements ClassReadTaskListComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Wrapped in DoubleCheck, so the first get() builds the model and later calls on this
     * component return that same instance.
     */
    private Provider<ClassTaskReadModel> modelProvider;

    private Provider<ClassTaskReadContract.ClassTaskReadModel> repositoryProvider;

    private Provider<ClassTaskReadContract.ClassTaskReadView> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Cached like the model, so two fragments injected through one component instance share one
     * presenter.
     */
    private Provider<ClassTaskReadPresenter> presenterProvider;

    private MembersInjector<ClassReadTaskListFragment> membersInjector;

    /**
     * Private, so instances come only from Builder.build, which has already rejected a missing
     * module or AppComponent.
     */
    private DaggerClassReadTaskListComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Order matters here. Each factory below receives the provider objects as they are at that
        // moment, so the AppComponent adapters must exist before the model factory. The model,
        // view and shared adapters must exist before the presenter factory. Moving a create call
        // above its inputs would pass it a null provider.
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

        this.gsonProvider = new GsonProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // The model factory gets a no-op members injector plus the repository manager, Gson and
        // Application adapters.
        this.modelProvider =
                DoubleCheck.provider(
                        ClassTaskReadModelFactory.create(
                                MembersInjectors.noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));

        // The module maps the concrete ClassTaskReadModel onto the contract's model type, and
        // DoubleCheck caches that result so the presenter keeps one model object.
        this.repositoryProvider =
                DoubleCheck.provider(ClassReadTaskListModuleProvideModelFactory.create(builder.module, modelProvider));

        // The view depends on nothing but builder.module.
        this.viewProvider =
                DoubleCheck.provider(ClassReadTaskListModuleProvideViewFactory.create(builder.module));

        // These three adapters are not cached here; each get() asks the AppComponent again.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        this.presenterProvider =
                DoubleCheck.provider(
                        ClassTaskReadPresenter_Factory.create(
                                MembersInjectors.noOp(),
                                repositoryProvider,
                                viewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));

        // The injector keeps the presenter provider rather than a built presenter, so the
        // presenter is resolved through DoubleCheck when injection runs.
        this.membersInjector = ClassReadTaskListFragment_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(ClassReadTaskListFragment fragment) {
        // Fills the fragment's injected fields; a fragment that skips this call gets no presenter
        // from this graph.
        membersInjector.injectMembers(fragment);
    }

    /**
     * Forwards to AppComponent.gson() on each get(). Preconditions.checkNotNull turns a null
     * result into a NullPointerException with the message below instead of letting null reach the
     * model.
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
     * Same forwarding pattern for the repository manager, which only the model factory receives
     * here.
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
     * Forwards to AppComponent.application(); this one adapter instance is shared by both the
     * model and presenter factories.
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
     * Forwards to AppComponent.rxErrorHandler(), a presenter input.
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
     * Forwards to AppComponent.imageLoader(), failing fast with a NullPointerException on null.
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
     * Forwards to AppComponent.appManager(), the last presenter input.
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
     * Collects the two required inputs. Setters reject null at once with a NullPointerException,
     * and a repeated call replaces the earlier value.
     */
    public static final class Builder {
        private ClassReadTaskListModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked first, so with neither input set the IllegalStateException names
         * ClassReadTaskListModule.
         */
        public ClassReadTaskListComponent build() {
            if (module == null) {
                throw new IllegalStateException(ClassReadTaskListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerClassReadTaskListComponent(this);
        }

        public Builder setModule(ClassReadTaskListModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Alias of setAppComponent; both write the same field.
         */
        public Builder appComponent(AppComponent appComponent) {
            return setAppComponent(appComponent);
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
