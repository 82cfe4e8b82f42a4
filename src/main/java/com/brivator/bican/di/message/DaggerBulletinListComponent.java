/*
 * Assembles the dependencies of a BulletinListFragment and injects them on request. A Builder
 * supplies a ReviewModule and an AppComponent, and build() insists on both before calling the
 * private constructor. initialize() chains adapters that forward to the AppComponent into a
 * DoubleCheck-cached BulletinPageModel, the module's BulletinListContract Model and View, and a
 * cached BulletinListPresenter. The fragment's members injector receives that presenter provider
 * and inject() delegates to it. Creation order follows the dependencies, and cached objects last
 * as long as the component.
 */
package com.brivator.bican.di.message;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.di.modules.shop.ReviewModelProvideFactory;
import com.brivator.bican.di.modules.shop.ReviewModule;
import com.brivator.bican.di.modules.shop.ReviewViewProvideFactory;
import com.brivator.bican.mvp.message.bulletin.BulletinListContract;
import com.brivator.bican.mvp.model.message2.BulletinPageModel;
import com.brivator.bican.mvp.model.message2.BulletinPageModelFactory;
import com.brivator.bican.mvp.message.BulletinListPresenter;
import com.brivator.bican.mvp.message.BulletinListPresenter_Factory;
import com.brivator.bican.mvp.ui.fragment.message.BulletinListFragment;
import com.brivator.bican.mvp.ui.fragment.message.BulletinListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unused")
public final class DaggerBulletinListComponent implements BulletinListComponent {
    /**
     * One of the three uncached AppComponent adapters that the BulletinPageModel factory consumes.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * DoubleCheck keeps one BulletinPageModel per component, built on first get() and then passed
     * to the ReviewModule's model factory on each request.
     */
    private Provider<BulletinPageModel> bulletinPageModelProvider;
    private Provider<BulletinListContract.Model> bulletinListContractModelProvider;
    private Provider<BulletinListContract.View> bulletinListContractViewProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> httpConfigProvider;
    private Provider<com.jess.arms.integration.AppManager> configProvider;
    /**
     * The cached presenter provider given to the fragment's members injector, so this component
     * hands out a single BulletinListPresenter.
     */
    private Provider<BulletinListPresenter> bulletinListPresenterProvider;
    private MembersInjector<BulletinListFragment> injector;

    private DaggerBulletinListComponent(Builder builder) {
        // Evaluated only when JVM assertions are enabled; build() always passes its own Builder,
        // the sole route to this private constructor.
        assert builder != null;
        initialize(builder);
    }

    /**
     * Typical use chains bulletinListModule(...) and appComponent(...) before build(); each
     * build() creates a new component whose cached providers are empty.
     */
    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The no-op members injector performs nothing when invoked, so the page model is just what
        // its factory produces from the three adapters.
        this.bulletinPageModelProvider =
                DoubleCheck.provider(BulletinPageModelFactory.create(MembersInjectors.noOp(), appManagerProvider, gsonProvider, applicationProvider));
        // The ReviewModule derives the BulletinListContract.Model from the cached page model; the
        // outer DoubleCheck fixes that result for the component's lifetime.
        this.bulletinListContractModelProvider =
                DoubleCheck.provider(ReviewModelProvideFactory.create(builder.bulletinListModule, bulletinPageModelProvider));
        // The list View comes from the module with no provider inputs and is cached once obtained.
        this.bulletinListContractViewProvider =
                DoubleCheck.provider(ReviewViewProvideFactory.create(builder.bulletinListModule));
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.httpConfigProvider = new HttpConfigProvider(builder.appComponent);
        this.configProvider = new ConfigProvider(builder.appComponent);
        // Built lazily from the cached Model and View plus fresh values from the four remaining
        // adapters, in the factory's argument order.
        this.bulletinListPresenterProvider =
                DoubleCheck.provider(BulletinListPresenter_Factory.create(MembersInjectors.noOp(), bulletinListContractModelProvider, bulletinListContractViewProvider, errorHandlerProvider, applicationProvider, httpConfigProvider, configProvider));
        this.injector = BulletinListFragment_MembersInjector.create(bulletinListPresenterProvider);
    }

    @Override
    public void inject(BulletinListFragment fragment) {
        injector.injectMembers(fragment);
    }

    /**
     * Gathers the two mandatory inputs; each remains null until its setter is called, and build()
     * checks both.
     */
    public static final class Builder {
        private ReviewModule bulletinListModule;
        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks run in order: with neither set the message names ReviewModule, with only the
         * module set it names the AppComponent class, each followed by " must be set".
         */
        public BulletinListComponent build() {
            if (bulletinListModule == null) {
                throw new IllegalStateException(ReviewModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerBulletinListComponent(this);
        }

        public Builder bulletinListModule(ReviewModule bulletinListModule) {
            // A null argument fails here with NullPointerException; a second call simply replaces
            // the stored module.
            this.bulletinListModule = Preconditions.checkNotNull(bulletinListModule);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // Rejects null the same way; the stored AppComponent becomes the source for every
            // adapter in initialize().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Not cached: each get() asks appComponent.repositoryManager() anew.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            // If the AppComponent returns null, NullPointerException with this message is thrown
            // instead of passing null on.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Gson adapter following the same pattern: no cache, null rejected.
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
     * Forwards to appComponent.application(); this one instance feeds both the page model factory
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
     * Forwards to appComponent.rxErrorHandler() on each get(); only the presenter factory uses it.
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
     * Backs httpConfigProvider with the ImageLoader that appComponent.imageLoader() returns at
     * each get().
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
     * Backs configProvider with appComponent.appManager(), re-read at each get() and null-checked.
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
