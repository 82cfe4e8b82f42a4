/*
 * Builds the bulletin detail object graph and injects a BulletinDetailActivity's members. A
 * Builder takes a CourseModule and an AppComponent and build() rejects a missing one. Then
 * initialize() links uncached AppComponent adapters into a DoubleCheck-cached BulletinModel, the
 * module's BulletinContract Model and View, and a cached BulletinDetailPresenter. That presenter
 * provider is wrapped by the activity's members injector, which inject() calls. Each provider has
 * to exist before the factory that consumes it, and cached instances are tied to one component
 * object.
 */
package com.brivator.bican.di.message;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.di.modules.shop.CourseModelProvideFactory;
import com.brivator.bican.di.modules.shop.CourseModule;
import com.brivator.bican.di.modules.shop.CourseViewProvideFactory;
import com.brivator.bican.mvp.message.bulletin.BulletinContract;
import com.brivator.bican.mvp.model.message2.BulletinModel;
import com.brivator.bican.mvp.model.message2.BulletinModelFactory;
import com.brivator.bican.mvp.message.BulletinDetailPresenter;
import com.brivator.bican.mvp.message.BulletinDetailPresenter_Factory;
import com.brivator.bican.mvp.ui.activity.message.BulletinDetailActivity;
import com.brivator.bican.mvp.ui.activity.message.BulletinDetailActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unused")
public final class DaggerBulletinDetailComponent implements BulletinDetailComponent {
    /**
     * First of three AppComponent adapters passed to the BulletinModel factory; like the others it
     * queries the AppComponent on every get().
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * Cached with DoubleCheck, so one BulletinModel is made on first use and reused by
     * bulletinContractModelProvider for as long as this component lives.
     */
    private Provider<BulletinModel> bulletinModelProvider;
    private Provider<BulletinContract.Model> bulletinContractModelProvider;
    private Provider<BulletinContract.View> bulletinContractViewProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> httpConfigProvider;
    private Provider<com.jess.arms.integration.AppManager> configProvider;
    /**
     * Cached presenter provider; the activity's members injector is built over it, so injections
     * from this component share one BulletinDetailPresenter.
     */
    private Provider<BulletinDetailPresenter> bulletinDetailPresenterProvider;
    private MembersInjector<BulletinDetailActivity> injector;

    private DaggerBulletinDetailComponent(Builder builder) {
        // Active only with JVM assertions on; the private constructor is reached only from
        // build(), which passes the builder itself.
        assert builder != null;
        initialize(builder);
    }

    /**
     * Set bulletinDetailModule(...) and appComponent(...) on the returned Builder, then call
     * build(); every build() produces an independent component whose caches start empty.
     */
    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The no-op members injector has no effect when called, so the BulletinModel receives only
        // what its factory makes from the repository manager, Gson and Application adapters.
        this.bulletinModelProvider =
                DoubleCheck.provider(BulletinModelFactory.create(MembersInjectors.noOp(), appManagerProvider, gsonProvider, applicationProvider));
        // The CourseModule turns the cached BulletinModel into the BulletinContract.Model;
        // wrapping it again keeps that Model the same instance across gets.
        this.bulletinContractModelProvider =
                DoubleCheck.provider(CourseModelProvideFactory.create(builder.bulletinDetailModule, bulletinModelProvider));
        // The contract View depends only on the module; DoubleCheck stores it after the first
        // get().
        this.bulletinContractViewProvider =
                DoubleCheck.provider(CourseViewProvideFactory.create(builder.bulletinDetailModule));
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.httpConfigProvider = new HttpConfigProvider(builder.appComponent);
        this.configProvider = new ConfigProvider(builder.appComponent);
        // Created on first get() from the cached Model and View and fresh values from the error
        // handler, Application, ImageLoader and AppManager adapters.
        this.bulletinDetailPresenterProvider =
                DoubleCheck.provider(BulletinDetailPresenter_Factory.create(MembersInjectors.noOp(), bulletinContractModelProvider, bulletinContractViewProvider, errorHandlerProvider, applicationProvider, httpConfigProvider, configProvider));
        this.injector = BulletinDetailActivityMembersInjector.create(bulletinDetailPresenterProvider);
    }

    @Override
    public void inject(BulletinDetailActivity activity) {
        injector.injectMembers(activity);
    }

    /**
     * Holds the two required inputs, both null until their setters run; build() fails fast if
     * either is still missing.
     */
    public static final class Builder {
        private CourseModule bulletinDetailModule;
        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module check comes first, so with nothing set the message names CourseModule; with
         * only the module set it names the AppComponent class, each followed by " must be set".
         */
        public BulletinDetailComponent build() {
            if (bulletinDetailModule == null) {
                throw new IllegalStateException(CourseModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerBulletinDetailComponent(this);
        }

        public Builder bulletinDetailModule(CourseModule bulletinDetailModule) {
            // A null argument throws NullPointerException right here, so build() only finds null
            // when this setter was skipped; repeated calls overwrite the earlier value.
            this.bulletinDetailModule = Preconditions.checkNotNull(bulletinDetailModule);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // Same null rule as the module setter; the stored AppComponent is shared by all six
            // adapters created in initialize().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * This provider is uncached: every get() goes back to appComponent.repositoryManager().
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            // A null from the AppComponent fails with NullPointerException carrying this message
            // rather than flowing into the model.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Gson adapter with the same uncached forwarding and null check.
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
     * Forwards to appComponent.application(); the same adapter instance goes to both the model
     * factory and the presenter factory.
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
     * Forwards to appComponent.rxErrorHandler() each time; used only by the presenter factory.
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
     * Backs httpConfigProvider with the ImageLoader from appComponent.imageLoader(), fetched anew
     * on every get().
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
     * Backs configProvider with appComponent.appManager(), fetched anew on every get() and checked
     * for null like the rest.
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
