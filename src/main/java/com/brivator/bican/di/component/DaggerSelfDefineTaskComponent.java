/*
 * Builds the SelfDefineTaskComponent graph for SelfDefineTaskActivity. AppComponent adapters
 * provide the repository manager, Gson and Application to a TaskSubmitModel. SelfDefineTaskModule
 * exposes that model as BaseTaskContract.BaseTaskModel and provides the BaseTaskView.
 * ContractPresenterFactory combines these with the error handler, image loader and app manager
 * into the TaskPublishPresenter. Wiring runs once in initialize, reached only through
 * Builder.build after both inputs are set. inject sets the activity's presenter from the cached
 * provider.
 */
package com.brivator.bican.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.di.module.task.SelfDefineTaskModule;
import com.brivator.bican.di.module.task.SelfDefineTaskModuleProvideModelFactory;
import com.brivator.bican.di.module.task.SelfDefineTaskModuleProvideViewFactory;
import com.brivator.bican.mvp.contract.task.BaseTaskContract;
import com.brivator.bican.mvp.model.task.TaskSubmitModel;
import com.brivator.bican.mvp.model.task.TaskSubmitModelFactory;
import com.brivator.bican.mvp.presenter.task.ContractPresenterFactory;
import com.brivator.bican.mvp.presenter.task.TaskPublishPresenter;
import com.brivator.bican.mvp.ui.activity.task.SelfDefineTaskActivity;
import com.brivator.bican.mvp.ui.activity.task.SelfDefineTaskActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 自定义作业  的Dagger组件类
 * ================================================
 */

public final class DaggerSelfDefineTaskComponent implements SelfDefineTaskComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * DoubleCheck-cached: the TaskSubmitModel is created on first get() and reused for this
     * component's lifetime.
     */
    private Provider<TaskSubmitModel> modelProvider;

    /**
     * The contract-typed view of the model, as returned by the module, also cached.
     */
    private Provider<BaseTaskContract.BaseTaskModel> repositoryProvider;

    private Provider<BaseTaskContract.BaseTaskView> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Typed as TaskPublishPresenter and filled by ContractPresenterFactory; one instance per
     * component because of DoubleCheck.
     */
    private Provider<TaskPublishPresenter> presenterProvider;

    private MembersInjector<SelfDefineTaskActivity> membersInjector;

    /**
     * Private; only Builder.build constructs this class, after its null checks.
     */
    private DaggerSelfDefineTaskComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // These adapters must be assigned before the factories below, which capture provider
        // references at create time; a reordered line would pass null.
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

        this.gsonProvider = new GsonProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // The no-op members injector and the three adapters are the model factory's inputs.
        this.modelProvider =
                DoubleCheck.provider(TaskSubmitModelFactory.create(MembersInjectors.noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));

        // The module maps TaskSubmitModel onto BaseTaskContract.BaseTaskModel; caching keeps that
        // mapping to one object.
        this.repositoryProvider = DoubleCheck.provider(SelfDefineTaskModuleProvideModelFactory.create(builder.module, modelProvider));

        // The view is taken from the module with no further dependencies.
        this.viewProvider = DoubleCheck.provider(SelfDefineTaskModuleProvideViewFactory.create(builder.module));

        // Uncached, like the other AppComponent adapters; each get() reads through again.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        // Assembled last among the providers because it depends on all of them; argument order is
        // contract model, view, error handler, Application, image loader, app manager.
        this.presenterProvider =
                DoubleCheck.provider(
                        ContractPresenterFactory.create(
                                MembersInjectors.noOp(),
                                repositoryProvider,
                                viewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));

        // Holds the cached presenter provider for use in inject.
        this.membersInjector = SelfDefineTaskActivityMembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(SelfDefineTaskActivity activity) {
        // Fills the activity's injected presenter; without this call the activity has none from
        // this graph.
        membersInjector.injectMembers(activity);
    }

    /**
     * Reads AppComponent.gson() on each get(); a null becomes a NullPointerException with the
     * message below.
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
     * Reads AppComponent.repositoryManager() for the model factory.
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
     * Reads AppComponent.application(); one adapter instance serves both the model and presenter
     * factories.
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
     * Reads AppComponent.rxErrorHandler() for the presenter.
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
     * Reads AppComponent.imageLoader(), rejecting null with a NullPointerException.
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
     * Reads AppComponent.appManager() for the presenter.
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
     * Stores the two required inputs. Null is rejected by each setter, and a repeated call
     * replaces the stored value.
     */
    public static final class Builder {
        private SelfDefineTaskModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked before the AppComponent, so with neither set the exception names
         * SelfDefineTaskModule.
         */
        public SelfDefineTaskComponent build() {
            if (module == null) {
                throw new IllegalStateException(SelfDefineTaskModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSelfDefineTaskComponent(this);
        }

        public Builder setModule(SelfDefineTaskModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Alias of setModule.
         */
        public Builder selfDefineTaskModule(SelfDefineTaskModule module) {
            return setModule(module);
        }

        /**
         * Alias of setAppComponent.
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
