/*
 * Builds the ClassTaskListComponent graph. AppComponent adapters supply the repository manager,
 * Gson and Application to a ClassTaskModel. ClassTaskListModule turns that model into the contract
 * model and provides the view. These, with the error handler, image loader and app manager, are
 * handed to the ClassTaskListPresenter factory. initialize runs once from the private constructor,
 * which only Builder.build calls once module and AppComponent are both present. inject forwards
 * the fragment to a members injector holding the presenter provider.
 */
package com.brivator.bican.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.di.module.task.ClassTaskListModule;
import com.brivator.bican.di.module.task.ClassTaskListModuleProvideModelFactory;
import com.brivator.bican.di.module.task.ClassTaskListModuleProvideViewFactory;
import com.brivator.bican.mvp.contract.task.ClassTaskContract;
import com.brivator.bican.mvp.model.task.ClassTaskModel;
import com.brivator.bican.mvp.model.task.ClassTaskModelFactory;
import com.brivator.bican.mvp.presenter.task.ClassTaskListPresenter;
import com.brivator.bican.mvp.presenter.task.ClassTaskListPresenter_Factory;
import com.brivator.bican.mvp.ui.fragment.ClassTaskListFragment;
import com.brivator.bican.mvp.ui.fragment.ClassTaskListFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerClassTaskListComponent implements ClassTaskListComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * DoubleCheck-wrapped: one ClassTaskModel per component instance, created on the first get().
     */
    private Provider<ClassTaskModel> modelProvider;

    private Provider<ClassTaskContract.ClassTaskModel> repositoryProvider;

    private Provider<ClassTaskContract.ClassTaskView> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Also cached, so the presenter is shared by fragments injected through the same component
     * instance.
     */
    private Provider<ClassTaskListPresenter> presenterProvider;

    private MembersInjector<ClassTaskListFragment> membersInjector;

    private DaggerClassTaskListComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Providers are created before the factories that take them, since each create call stores
        // the provider reference it is given; reordering would hand a factory a null field.
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

        this.gsonProvider = new GsonProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // The no-op members injector means this factory gets no extra member injection; its other
        // inputs are the three adapters just built.
        this.modelProvider =
                DoubleCheck.provider(
                        ClassTaskModelFactory.create(
                                MembersInjectors.noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));

        // The module adapts the cached ClassTaskModel to ClassTaskContract.ClassTaskModel, and
        // that adapted value is cached as well.
        this.repositoryProvider =
                DoubleCheck.provider(ClassTaskListModuleProvideModelFactory.create(builder.module, modelProvider));

        // The module supplies the view without any other input; caching keeps one view reference
        // for the presenter.
        this.viewProvider = DoubleCheck.provider(ClassTaskListModuleProvideViewFactory.create(builder.module));

        // Left uncached, so each get() calls the AppComponent again.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        // The presenter factory takes its inputs in this fixed order: contract model, view, error
        // handler, Application, image loader and app manager.
        this.presenterProvider =
                DoubleCheck.provider(
                        ClassTaskListPresenter_Factory.create(
                                MembersInjectors.noOp(),
                                repositoryProvider,
                                viewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));

        // Built last because it needs the finished presenter provider.
        this.membersInjector = ClassTaskListFragmentMembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(ClassTaskListFragment fragment) {
        // Sets the fragment's injected presenter from the cached provider.
        membersInjector.injectMembers(fragment);
    }

    /**
     * Adapter around AppComponent.gson(); a null from the AppComponent becomes a
     * NullPointerException with the message below.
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
     * Adapter around AppComponent.repositoryManager(), used only by the model factory.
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
     * Adapter around AppComponent.application(), passed to both the model and presenter factories.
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
     * Adapter around AppComponent.rxErrorHandler() for the presenter.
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
     * Adapter around AppComponent.imageLoader(); null fails fast here rather than inside the
     * presenter.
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
     * Adapter around AppComponent.appManager() for the presenter.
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
     * Holds the module and AppComponent until build(). Both are required, and each setter rejects
     * null with a NullPointerException.
     */
    public static final class Builder {
        private ClassTaskListModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Reports the module before the AppComponent when both are missing.
         */
        public ClassTaskListComponent build() {
            if (module == null) {
                throw new IllegalStateException(ClassTaskListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerClassTaskListComponent(this);
        }

        public Builder setModule(ClassTaskListModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Alias of setModule.
         */
        public Builder classTaskListModule(ClassTaskListModule module) {
            return setModule(module);
        }

        /**
         * Despite its name this only stores the AppComponent via setAppComponent; the graph is
         * wired later in build().
         */
        public Builder initialize(AppComponent appComponent) {
            return setAppComponent(appComponent);
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
