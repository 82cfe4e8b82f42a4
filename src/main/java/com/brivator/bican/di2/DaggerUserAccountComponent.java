/*
 * Builds the object graph that gives UserAccountActivity its UserInfoPresenter2, combining a
 * UserAccountModule's AvatarUploadContract bindings with app-wide objects from an AppComponent.
 * The usual sequence is builder(), setModule and setAppComponent, build(), then inject() for each
 * activity. initialize links the providers bottom-up: AppComponent adapters feed a
 * UserProfileModel, the module turns that model into its contract model, and the contract model,
 * the module's view and more adapters feed the presenter, whose provider backs the activity's
 * members injector. The model, both module bindings and the presenter are cached per component,
 * while the adapters query the AppComponent on every get().
 */
package com.brivator.bican.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.di.factory.mine.UserAccountModule;
import com.brivator.bican.di.factory.mine.UserAccountModuleModelFactory;
import com.brivator.bican.di.factory.mine.UserAccountModuleViewFactory;
import com.brivator.bican.mvp.contract2.AvatarUploadContract;
import com.brivator.bican.mvp.model.mine.UserProfileModel;
import com.brivator.bican.mvp.model.mine.UserProfileModelFactory;
import com.brivator.bican.mvp.presenter3.UserInfoPresenter2;
import com.brivator.bican.mvp.presenter3.UserInfoPresenter_Factory;
import com.brivator.bican.mvp.ui.activity.mine.UserAccountActivity;
import com.brivator.bican.mvp.ui.activity.mine.UserAccountActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The fields are filled once by initialize; only Builder.build() creates an instance, after
 * checking that both inputs are set.
 */
public final class DaggerUserAccountComponent implements UserAccountComponent {
    private Provider<Gson> gsonProvider;
    private Provider<UserProfileModel> modelProvider;
    private Provider<AvatarUploadContract.Model> repositoryProvider;
    private Provider<AvatarUploadContract.View2> moduleProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<IRepositoryManager> appManagerProvider;
    private Provider<Application> applicationProvider;
    /**
     * Holds the AppComponent's ImageLoader from ClientConfigFactory.
     */
    private Provider<com.jess.arms.http.imageloader.ImageLoader> clientConfigProvider;
    /**
     * Holds the AppComponent's AppManager, which is separate from the IRepositoryManager held in
     * appManagerProvider.
     */
    private Provider<com.jess.arms.integration.AppManager> cacheProvider;
    private Provider<UserInfoPresenter2> userInfoPresenter2Provider;
    /**
     * Built from userInfoPresenter2Provider, so it must be assigned after that provider.
     */
    private MembersInjector<UserAccountActivity> injector;

    private DaggerUserAccountComponent(Builder builder) {
        // This check is active only with JVM assertions enabled; the private constructor is
        // reached solely from build().
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    // Wires the app-level providers into the model, the module bindings and the presenter.
    private void initialize(final Builder builder) {
        // These adapters must exist before the model factory is called, since it captures the
        // current field values; creating them later would pass nulls into it.
        this.appManagerProvider = new AppManagerFactory(builder.appComponent);
        this.gsonProvider = new GsonFactory(builder.appComponent);
        this.applicationProvider = new ApplicationFactory(builder.appComponent);

        // DoubleCheck stores the first UserProfileModel, so the repository binding always wraps
        // that one instance; the no-op injector adds no member injection.
        this.modelProvider
                = DoubleCheck.provider(UserProfileModelFactory.create(
                MembersInjectors.noOp(), appManagerProvider, gsonProvider, applicationProvider));
        // The module's model binding is cached as well, so the module is asked for it at most once
        // per component.
        this.repositoryProvider
                = DoubleCheck.provider(UserAccountModuleModelFactory.create(builder.module, modelProvider));
        // This binding needs nothing beyond the module.
        this.moduleProvider
                = DoubleCheck.provider(UserAccountModuleViewFactory.create(builder.module));

        // These three are consumed only by the presenter factory below.
        this.errorHandlerProvider = new ErrorHandlerFactory(builder.appComponent);
        this.clientConfigProvider = new ClientConfigFactory(builder.appComponent);
        this.cacheProvider = new ApplicationCacheFactory(builder.appComponent);

        // UserInfoPresenter_Factory builds a UserInfoPresenter2; since the provider is cached, all
        // activities injected through this component share one presenter.
        this.userInfoPresenter2Provider
                = DoubleCheck.provider(UserInfoPresenter_Factory.create(
                MembersInjectors.noOp(),
                repositoryProvider,
                moduleProvider,
                errorHandlerProvider,
                applicationProvider,
                clientConfigProvider,
                cacheProvider));
        this.injector =
                UserAccountActivityMembersInjector.create(
                        userInfoPresenter2Provider);
    }

    @Override
    public void inject(UserAccountActivity userAccountActivity) {
        // Every call goes through the same injector, and with it the same cached presenter
        // provider.
        injector.injectMembers(userAccountActivity);
    }

    public static final class Builder {
        private UserAccountModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both the module and the AppComponent must be set; if both are missing, the module error
         * is thrown first.
         */
        public UserAccountComponent build() {
            if (module == null) {
                throw new IllegalStateException(UserAccountModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerUserAccountComponent(this);
        }

        public Builder setModule(UserAccountModule module) {
            // Rejects null immediately with a NullPointerException, so build() only ever sees
            // non-null values or unset fields.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Not cached: every get() calls gson() again and throws with the message when it returns null.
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
     * Used only when the presenter is created.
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
     * Supplies the IRepositoryManager passed into UserProfileModelFactory.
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
