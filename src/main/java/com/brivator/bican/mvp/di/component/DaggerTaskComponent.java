package com.brivator.bican.mvp.di.component;

import android.app.Application;

import com.brivator.bican.mvp.contract.ShareContract;
import com.brivator.bican.mvp.module.ContractModule;
import com.brivator.bican.mvp.di.module.ContractModule_ProvideLoginModelFactory;
import com.brivator.bican.mvp.di.module.ContractModule_ProvideLoginViewFactory;
import com.brivator.bican.mvp.model.AccountModel;
import com.brivator.bican.mvp.model.AccountModel_Factory;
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
 * Dagger component for TaskFragment: application-wide objects are read from appComponent, and the
 * rest come from ContractModule.
 */
public final class DaggerTaskComponent
        implements TaskComponent {

    private Provider<com.jess.arms.b.f> appManagerProvider;
    private Provider<com.google.gson.Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<AccountModel> accountModelProvider;
    private Provider<ShareContract.Model> shareModelProvider;
    private Provider<ShareContract.View2> shareViewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<com.jess.arms.http.a.c> imageLoaderProvider;
    private Provider<com.jess.arms.b.c> appManagerCoreProvider;
    private Provider<SettingsPresenter> settingsPresenterProvider;
    private MembersInjector<TaskFragment> taskFragmentMembersInjector;

    private DaggerTaskComponent(Builder builder){
        // This assert runs only when assertions are enabled; build() has already rejected missing
        // dependencies.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder(){
        return new Builder();
    }

    /**
     * Order matters here. Each factory captures the provider fields as they stand when it is
     * created, so every provider must be assigned before a later factory receives it. Otherwise a
     * null would be captured.
     */
    private void initialize(final Builder builder) {
        this.appManagerProvider = new ConfigProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck keeps the first instance it creates, so one AccountModel is shared for the
        // life of this component.
        this.accountModelProvider =
                DoubleCheck.provider(
                        AccountModel_Factory.create(MembersInjectors.noOp(),
                                appManagerProvider,
                                gsonProvider,
                                applicationProvider)
                );
        // Cached like AccountModel, so the presenter and any other consumer get the same model.
        this.shareModelProvider =
                DoubleCheck.provider(
                        ContractModule_ProvideLoginModelFactory.create(builder.contractModule, accountModelProvider)
                );
        // Cached, so repeated gets within this component return one view instance.
        this.shareViewProvider =
                DoubleCheck.provider(ContractModule_ProvideLoginViewFactory.create(builder.contractModule));
        // These three forward to appComponent on every get() and are not cached in this component.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerCoreProvider = new AppManagerProvider(builder.appComponent);
        // Needs every provider assigned above. Cached, so repeated injections into fragments
        // through this component share one presenter.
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
        // Built last because it captures the presenter provider.
        this.taskFragmentMembersInjector =
                TaskFragment_MembersInjector.create(settingsPresenterProvider);
    }

    @Override
    public void inject(TaskFragment fragment) {
        taskFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private ContractModule contractModule;
        private com.jess.arms.a.a.a_2 appComponent;

        private Builder() {
        }

        public TaskComponent build() {
            // Both dependencies are required, and a missing one fails here with an
            // IllegalStateException naming its type.
            if (contractModule == null) {
                throw new IllegalStateException(ContractModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
            }
            return new DaggerTaskComponent(this);
        }

        public Builder contractModule(ContractModule contractModule) {
            // A null is rejected when set, so build() only has to detect a setter that was never
            // called.
            this.contractModule = Preconditions.checkNotNull(contractModule);
            return this;
        }

        public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each adapter below forwards get() to one appComponent method. A null return throws
     * NullPointerException with the message shown, rather than being injected.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.b.c> {
        private final com.jess.arms.a.a.a_2 appComponent;

        AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.b.c get() {
            return Preconditions.checkNotNull(appComponent.h(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<com.jess.arms.http.a.c> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.a.c get() {
            return Preconditions.checkNotNull(appComponent.e(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.a.a.a_2 appComponent;

        RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.c(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.a(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<com.google.gson.Gson> {
        private final com.jess.arms.a.a.a_2 appComponent;

        GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.Gson get() {
            return Preconditions.checkNotNull(appComponent.f(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ConfigProvider implements Provider<com.jess.arms.b.f> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ConfigProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.b.f get() {
            return Preconditions.checkNotNull(appComponent.b(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
