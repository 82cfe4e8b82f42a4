/*
 * Implements RegisterComponent by assembling a provider graph in the constructor, from a
 * PageModule and an AppComponent handed over through Builder. Six forwarding providers call
 * AppComponent methods on every get(). UserModelFactory combines three of them into a cached
 * UserModel, while PagePresenterFactory and PageViewFactory derive the AccountModel source and the
 * AccountView from the module. RegisterPresenter_Factory joins those with the other app-level
 * providers into a cached RegisterPresenter, and inject passes the activity to a members injector
 * built around that presenter provider. The expected sequence is builder(), then setModule and
 * setAppComponent in either order, then build(), then inject.
 */
package com.brivator.bican.di.register;

import android.app.Application;

import com.brivator.bican.di.module.page.PageModule;
import com.brivator.bican.di.module.page.PagePresenterFactory;
import com.brivator.bican.di.module.page.PageViewFactory;
import com.brivator.bican.mvp.account.AccountContract;
import com.brivator.bican.mvp.model.user2.UserModel;
import com.brivator.bican.mvp.model.user2.UserModelFactory;
import com.brivator.bican.mvp.presenter.user2.RegisterPresenter;
import com.brivator.bican.mvp.presenter.user2.RegisterPresenter_Factory;
import com.brivator.bican.mvp.ui.activity.register.PRegisterActivity;
import com.brivator.bican.mvp.ui.activity.register.PRegisterActivity_MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterComponentImpl implements RegisterComponent {
    /**
     * Wrapped in DoubleCheck: there is one UserModel per component, created on the first get() and
     * reused afterwards.
     */
    private Provider<UserModel> registerModelProvider;
    /**
     * Held as the AccountModel source; going by the field type, PagePresenterFactory produces it
     * from the module and the cached UserModel provider.
     */
    private Provider<AccountContract.AccountModel> dataSourceProvider;
    private Provider<AccountContract.AccountView> viewProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<Application> applicationProvider;
    /**
     * Its type is ImageLoader; RepositoryManagerProvider supplies the value from
     * appComponent.imageLoader().
     */
    private Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;
    /**
     * Its type is AppManager; ImageLoaderProvider supplies the value from
     * appComponent.appManager().
     */
    private Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;
    private Provider<RegisterPresenter> presenterProvider;
    private dagger.MembersInjector<PRegisterActivity> pRegisterActivityMembersInjector;
    /**
     * Its type is IRepositoryManager, supplied by AppManagerProvider; UserModelFactory receives it
     * as its first provider.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
    private Provider<com.google.gson.Gson> gsonProvider;

    /**
     * Reached only from build(), after module and appComponent have passed their null checks.
     */
    private RegisterComponentImpl(Builder builder) {
        // Not enforced unless assertions are enabled; the only caller passes a non-null builder.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Assigned ahead of UserModelFactory.create, which receives these field values; moving
        // these lines later would hand the factory nulls.
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.registerModelProvider =
                dagger.internal.DoubleCheck.provider(
                        UserModelFactory.create(
                                MembersInjectors.noOp(),
                                appManagerProvider,
                                gsonProvider,
                                applicationProvider));
        // Receives registerModelProvider itself rather than a UserModel, so the data source works
        // with the one cached model of this component.
        this.dataSourceProvider =
                dagger.internal.DoubleCheck.provider(
                        PagePresenterFactory.create(builder.module, registerModelProvider));
        // Needs only the module, and is wrapped in DoubleCheck so the view is created once per
        // component.
        this.viewProvider =
                dagger.internal.DoubleCheck.provider(
                        PageViewFactory.create(builder.module));
        // These are plain forwarding providers with no caching: each get() calls AppComponent
        // again and repeats its null check.
        this.errorHandlerProvider =
                new ErrorHandlerProvider(builder.appComponent);

        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

        // Six providers are passed positionally and must match RegisterPresenter_Factory.create;
        // dataSourceProvider and viewProvider have to be assigned above this line.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        RegisterPresenter_Factory.create(
                                MembersInjectors.noOp(),
                                dataSourceProvider,
                                viewProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                repositoryManagerProvider,
                                imageLoaderProvider));
        // Stores presenterProvider; every presenter it takes is the single RegisterPresenter
        // cached by this component.
        this.pRegisterActivityMembersInjector =
                PRegisterActivity_MembersInjector.create(presenterProvider);

    }

    @Override
    public void inject(PRegisterActivity activity) {
        // Each call uses the providers created at construction, so a second PRegisterActivity
        // injected through this component receives the same cached RegisterPresenter.
        pRegisterActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Holds the two required inputs until build(); calling a setter again overwrites the previous
     * value.
     */
    public static final class Builder {
        private PageModule module;
        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException when an input is missing, checking the module before
         * appComponent; for example, setting only appComponent gives the PageModule message.
         */
        public RegisterComponent build() {
            if (module == null) {
                throw new IllegalStateException(PageModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new RegisterComponentImpl(this);
        }

        public Builder setModule(PageModule module) {
            // A null argument throws NullPointerException immediately instead of surfacing later
            // in build().
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Calls appComponent.application() on every get() rather than once at construction, so nothing
     * is read until a factory asks.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // If application() returns null, that get() call throws NullPointerException with this
            // message, which may happen long after build().
            return Preconditions.checkNotNull(appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same on-demand lookup, through appComponent.imageLoader().
     */
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same on-demand lookup, through appComponent.rxErrorHandler().
     */
    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same on-demand lookup, through appComponent.appManager().
     */
    private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same on-demand lookup, through appComponent.gson().
     */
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
     * Same on-demand lookup, through appComponent.repositoryManager().
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
