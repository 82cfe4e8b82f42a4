/*
 * Builds the object graph that fills a TaskFragment. A Builder collects a ContractModule and an
 * AppComponent, and initialize wires the providers: app-wide objects are read from the
 * AppComponent on each get. The account model, the share model, the share view and the
 * SettingsPresenter are each wrapped in DoubleCheck and so built once per component. inject hands
 * the fragment to a members injector built from the presenter provider.
 */
package com.brivator.bican.mvp.di.component;

import android.app.Application;

import com.brivator.bican.mvp.contract.ShareContract;
import com.brivator.bican.mvp.module.ContractModule;
import com.brivator.bican.mvp.module.ModelProvideFactory;
import com.brivator.bican.mvp.module.ViewProvideFactory;
import com.brivator.bican.mvp.model.AccountModel;
import com.brivator.bican.mvp.model.AccountModelFactory;
import com.brivator.bican.mvp.presenter.SettingsPresenter;
import com.brivator.bican.mvp.presenter.SettingsPresenter_Factory;
import com.brivator.bican.mvp.ui.fragment.TaskFragment;
import com.brivator.bican.mvp.ui.fragment.TaskFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The constructor is private, so instances come only from Builder.build, which has already checked
 * both dependencies.
 */
public final class DaggerTaskComponent
        implements TaskComponent {

    /**
     * Supplies the IRepositoryManager through ConfigProvider; AccountModelFactory is its only user
     * here.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
    private Provider<com.google.gson.Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<AccountModel> accountModelProvider;
    private Provider<ShareContract.Model> shareModelProvider;
    private Provider<ShareContract.View2> shareViewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    /**
     * Separate from appManagerProvider: this one supplies the AppManager and goes only to the
     * presenter factory.
     */
    private Provider<com.jess.arms.integration.AppManager> appManagerCoreProvider;
    private Provider<SettingsPresenter> settingsPresenterProvider;
    private MembersInjector<TaskFragment> taskFragmentMembersInjector;

    private DaggerTaskComponent(Builder builder){
        // The assert runs only when assertions are enabled; build already refuses a Builder that
        // is missing either dependency.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder(){
        return new Builder();
    }

    /**
     * Order matters because later factory calls read fields set earlier. accountModelProvider must
     * exist before shareModelProvider, and the share, error-handler, application, image-loader and
     * AppManager providers must exist before settingsPresenterProvider. Moving a line up would
     * pass a still-null field into a factory.
     */
    private void initialize(final Builder builder) {
        this.appManagerProvider = new ConfigProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck makes the first get build the AccountModel and every later get return that
        // same instance for this component. MembersInjectors.noOp injects nothing into it after
        // construction.
        this.accountModelProvider =
                DoubleCheck.provider(
                        AccountModelFactory.create(MembersInjectors.noOp(),
                                appManagerProvider,
                                gsonProvider,
                                applicationProvider)
                );
        // Obtained from the ContractModule through ModelProvideFactory, which is handed the cached
        // account model provider, then cached itself.
        this.shareModelProvider =
                DoubleCheck.provider(
                        ModelProvideFactory.create(builder.contractModule, accountModelProvider)
                );
        // Depends on the ContractModule alone and is cached the same way as the model.
        this.shareViewProvider =
                DoubleCheck.provider(ViewProvideFactory.create(builder.contractModule));
        // These three hold no cache of their own and ask the AppComponent again on each get.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerCoreProvider = new AppManagerProvider(builder.appComponent);
        // Receives six providers in this order; because of DoubleCheck, every get on this provider
        // returns one shared presenter for the component's life.
        this.settingsPresenterProvider =
                DoubleCheck.provider(
                        SettingsPresenter_Factory.create(MembersInjectors.noOp(),
                                shareModelProvider,
                                shareViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerCoreProvider)
                );
        this.taskFragmentMembersInjector =
                TaskFragment_MembersInjector.create(settingsPresenterProvider);
    }

    @Override
    public void inject(TaskFragment fragment) {
        taskFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Each setter rejects null at once through checkNotNull and returns this for chaining. Calling
     * a setter twice keeps the last value.
     */
    public static final class Builder {
        private ContractModule contractModule;
        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * Example: setting only contractModule makes build throw an IllegalStateException whose
         * message is AppComponent's canonical name followed by " must be set".
         */
        public TaskComponent build() {
            if (contractModule == null) {
                throw new IllegalStateException(ContractModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTaskComponent(this);
        }

        public Builder contractModule(ContractModule contractModule) {
            this.contractModule = Preconditions.checkNotNull(contractModule);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each nested provider keeps the AppComponent and calls the matching accessor on every get. A
     * null result fails at once with a NullPointerException carrying the message below, instead of
     * reaching a model or presenter.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<com.google.gson.Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Returns appComponent.repositoryManager() and backs appManagerProvider, not
     * appManagerCoreProvider.
     */
    private static class ConfigProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
