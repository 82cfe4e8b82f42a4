/*
 * Builds the object graph that gives UserProtocolActivity its UserSettingPresenter, taking
 * EmptyContractY bindings from a UserProtocolModule and shared objects from an AppComponent. A
 * caller obtains a Builder, sets the module and the AppComponent, calls build(), and then calls
 * inject() on each activity. During construction, initialize wires the providers in dependency
 * order: AppComponent adapters build a CommonModel, the module wraps it as the contract model, and
 * that model, the module's view and further adapters build the presenter used by the activity's
 * members injector. The model, both module bindings and the presenter are cached per component,
 * while the adapters re-query the AppComponent on every get().
 */
package com.brivator.bican.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.di.factory.mine.UserProtocolModule;
import com.brivator.bican.di.factory.mine.UserProtocolModuleModelFactory;
import com.brivator.bican.di.factory.mine.UserProtocolModuleViewFactory;
import com.brivator.bican.mvp.contract2.EmptyContractY;
import com.brivator.bican.mvp.model.mine.CommonModel;
import com.brivator.bican.mvp.model.mine.CommonModelFactory;
import com.brivator.bican.mvp.presenter3.UserSettingPresenter;
import com.brivator.bican.mvp.presenter3.UserSettingPresenter_Factory;
import com.brivator.bican.mvp.ui.activity.mine.UserProtocolActivity;
import com.brivator.bican.mvp.ui.activity.mine.UserProtocolActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Instances come only from Builder.build(), and every field is set once in initialize.
 */
public final class DaggerUserProtocolComponent implements UserProtocolComponent {
    private Provider<Gson> gsonProvider;
    private Provider<CommonModel> modelProvider;
    private Provider<EmptyContractY.Model> repositoryProvider;
    private Provider<EmptyContractY.View2> moduleProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<IRepositoryManager> appManagerProvider;
    private Provider<Application> applicationProvider;
    /**
     * Holds the AppComponent's ImageLoader from ClientConfigFactory.
     */
    private Provider<com.jess.arms.http.imageloader.ImageLoader> clientConfigProvider;
    /**
     * Holds the AppComponent's AppManager; the IRepositoryManager is held in appManagerProvider.
     */
    private Provider<com.jess.arms.integration.AppManager> cacheProvider;
    private Provider<UserSettingPresenter> userSettingPresenterProvider;
    /**
     * Needs userSettingPresenterProvider, so it is the last field assigned.
     */
    private MembersInjector<UserProtocolActivity> injector;

    private DaggerUserProtocolComponent(Builder builder) {
        // This is evaluated only when JVM assertions are on; build() never passes null.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    // Wires the app-level providers into the model, the module bindings and the presenter.
    private void initialize(final Builder builder) {
        // These must be assigned before the CommonModel factory is created, since that factory
        // keeps whatever provider references it receives at that point.
        this.appManagerProvider = new AppManagerFactory(builder.appComponent);
        this.gsonProvider = new GsonFactory(builder.appComponent);
        this.applicationProvider = new ApplicationFactory(builder.appComponent);

        // Wrapping in DoubleCheck means the CommonModel is built on first demand and then reused
        // for the rest of this component's life; the no-op injector does no member injection on
        // it.
        this.modelProvider
                = DoubleCheck.provider(CommonModelFactory.create(
                MembersInjectors.noOp(), appManagerProvider, gsonProvider, applicationProvider));
        // This binding is cached too, so the first presenter build triggers the module, the model
        // and the three adapters, and later builds reuse the result.
        this.repositoryProvider
                = DoubleCheck.provider(UserProtocolModuleModelFactory.create(builder.module, modelProvider));
        // This binding depends only on the module.
        this.moduleProvider
                = DoubleCheck.provider(UserProtocolModuleViewFactory.create(builder.module));

        // These are needed only by the presenter factory that follows.
        this.errorHandlerProvider = new ErrorHandlerFactory(builder.appComponent);
        this.clientConfigProvider = new ClientConfigFactory(builder.appComponent);
        this.cacheProvider = new ApplicationCacheFactory(builder.appComponent);

        // Because this provider is cached, every activity injected by this component receives the
        // same UserSettingPresenter.
        this.userSettingPresenterProvider
                = DoubleCheck.provider(UserSettingPresenter_Factory.create(
                MembersInjectors.noOp(),
                repositoryProvider,
                moduleProvider,
                errorHandlerProvider,
                applicationProvider,
                clientConfigProvider,
                cacheProvider));
        this.injector =
                UserProtocolActivityMembersInjector.create(
                        userSettingPresenterProvider);
    }

    @Override
    public void inject(UserProtocolActivity userProtocolActivity) {
        // The same injector, and so the same cached presenter provider, serves every call.
        injector.injectMembers(userProtocolActivity);
    }

    public static final class Builder {
        private UserProtocolModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming whichever input is unset, checking the module before
         * the AppComponent.
         */
        public UserProtocolComponent build() {
            if (module == null) {
                throw new IllegalStateException(UserProtocolModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerUserProtocolComponent(this);
        }

        public Builder setModule(UserProtocolModule module) {
            // Rejects null at once with a NullPointerException rather than deferring the failure
            // to build().
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Not cached: each get() calls gson() again, and a null result throws with the message.
     */
    private static class GsonFactory implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Shared by the model and presenter factories; each get() asks the AppComponent again.
     */
    private static class ApplicationFactory implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Consumed only when the presenter is created.
     */
    private static class ErrorHandlerFactory implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        ErrorHandlerFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds clientConfigProvider with the AppComponent's ImageLoader.
     */
    private static class ClientConfigFactory implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final AppComponent appComponent;

        ClientConfigFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds cacheProvider with the AppComponent's AppManager.
     */
    private static class ApplicationCacheFactory implements Provider<com.jess.arms.integration.AppManager> {
        private final AppComponent appComponent;

        ApplicationCacheFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the IRepositoryManager that CommonModelFactory receives.
     */
    private static class AppManagerFactory implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        AppManagerFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
