/*
 * Wires the login screen's object graph and fills a PLoginActivityActivity's injected members. A
 * Builder collects a LoginModule and an AppComponent, build() checks that both are present, and
 * the private constructor hands them to initialize(). initialize() turns them into a chain of
 * providers: uncached adapters that forward to the AppComponent, a DoubleCheck-cached UserModel,
 * the module's contract Model and View2, and a cached LoginPresenter given to the activity's
 * members injector. Providers must be created in dependency order, and every cached object lives
 * as long as this component instance.
 */
package com.brivator.bican.di.login;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.di.module.login.LoginModelProvideFactory;
import com.brivator.bican.di.module.login.LoginModule;
import com.brivator.bican.di.module.login.LoginViewProvideFactory;
import com.brivator.bican.mvp.user.message.UserMessageContract;
import com.brivator.bican.mvp.model.user.UserModel;
import com.brivator.bican.mvp.model.user.UserModelFactory;
import com.brivator.bican.mvp.presenter.login.LoginPresenter;
import com.brivator.bican.mvp.presenter.login.LoginPresenter_Factory;
import com.brivator.bican.mvp.ui.activity.login.LoginActivityMembersInjector;
import com.brivator.bican.mvp.ui.activity.login.PLoginActivityActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unused")
public final class DaggerLoginComponent implements LoginComponent {
    /**
     * Adapter over AppComponent.repositoryManager(). With gsonProvider and applicationProvider it
     * feeds the UserModel factory; none of the AppComponent adapters cache their results.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * DoubleCheck-wrapped, so within one component the UserModel is built on the first get() and
     * that same instance is returned afterwards, including to loginContractModelProvider.
     */
    private Provider<UserModel> loginModelProvider;
    private Provider<UserMessageContract.Model> loginContractModelProvider;
    private Provider<UserMessageContract.View2> loginContractViewProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> httpConfigProvider;
    private Provider<com.jess.arms.integration.AppManager> configProvider;
    /**
     * Cached presenter provider handed to the members injector, so any presenter the injector
     * takes from it is the single LoginPresenter of this component.
     */
    private Provider<LoginPresenter> loginPresenterProvider;
    private MembersInjector<PLoginActivityActivity> injector;

    private DaggerLoginComponent(Builder builder) {
        // Only checked when JVM assertions are enabled; build() is the only caller and always
        // passes itself.
        assert builder != null;
        initialize(builder);
    }

    /**
     * Callers chain loginModule(...) and appComponent(...) on the returned Builder, then call
     * build(); each build() yields a separate component with its own caches.
     */
    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The no-op members injector does nothing when invoked, so the UserModel gets only what
        // its factory builds from the three adapters.
        this.loginModelProvider =
                DoubleCheck.provider(UserModelFactory.create(MembersInjectors.noOp(), appManagerProvider, gsonProvider, applicationProvider));
        // The module decides how the contract Model is obtained from the cached UserModel; the
        // second DoubleCheck keeps the returned Model fixed for this component's lifetime.
        this.loginContractModelProvider =
                DoubleCheck.provider(LoginModelProvideFactory.create(builder.loginModule, loginModelProvider));
        // The View2 comes from the module alone, with no provider inputs, and is cached after the
        // first get().
        this.loginContractViewProvider =
                DoubleCheck.provider(LoginViewProvideFactory.create(builder.loginModule));
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.httpConfigProvider = new HttpConfigProvider(builder.appComponent);
        this.configProvider = new ConfigProvider(builder.appComponent);
        // Built lazily on its first get(), which pulls the cached Model and View2 plus fresh
        // values from the four uncached adapters, in the order the factory expects.
        this.loginPresenterProvider =
                DoubleCheck.provider(LoginPresenter_Factory.create(MembersInjectors.noOp(), loginContractModelProvider, loginContractViewProvider, errorHandlerProvider, applicationProvider, httpConfigProvider, configProvider));
        this.injector = LoginActivityMembersInjector.create(loginPresenterProvider);
    }

    @Override
    public void inject(PLoginActivityActivity activity) {
        injector.injectMembers(activity);
    }

    /**
     * Both inputs start null, and build() refuses to proceed until each setter has been called
     * with a non-null value.
     */
    public static final class Builder {
        private LoginModule loginModule;
        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * The checks run in order, so with neither input set the error names LoginModule; setting
         * only loginModule fails with the AppComponent canonical name followed by " must be set".
         */
        public LoginComponent build() {
            if (loginModule == null) {
                throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerLoginComponent(this);
        }

        public Builder loginModule(LoginModule loginModule) {
            // Null is rejected here with a NullPointerException, so build() sees null only when
            // the setter was never called; calling it twice keeps the last value.
            this.loginModule = Preconditions.checkNotNull(loginModule);
            return this;
        }

        /**
         * Same rule as loginModule(...): null fails immediately, and a later call replaces the
         * earlier AppComponent.
         */
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * This provider is not cached: each get() calls appComponent.repositoryManager() again. Sharing
     * depends only on what that method returns.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            // A null from the AppComponent raises NullPointerException with this message instead
            // of entering the graph.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same forwarding pattern for Gson: no caching, and a null from appComponent.gson() raises
     * NullPointerException.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to appComponent.application(); this one adapter is shared by the UserModel factory
     * and the presenter factory.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to appComponent.rxErrorHandler() on each get(); only the presenter factory receives
     * it.
     */
    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Backs httpConfigProvider, returning the ImageLoader from appComponent.imageLoader() on each
     * get().
     */
    private static class HttpConfigProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        HttpConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Backs configProvider, returning appComponent.appManager() on each get() with the same null
     * check as the other adapters.
     */
    private static class ConfigProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
