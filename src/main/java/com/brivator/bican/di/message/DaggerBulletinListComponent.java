package com.brivator.bican.di.message;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.di.module.message.BulletinListModelProvideFactory;
import com.brivator.bican.di.module.message.BulletinListModule;
import com.brivator.bican.di.module.message.BulletinListViewProvideFactory;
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

/**
 * Component for BulletinListFragment. The model, view and presenter live once per component
 * instance. The other dependencies are looked up in appComponent on every request.
 */
@SuppressWarnings("unused")
public final class DaggerBulletinListComponent implements BulletinListComponent {
    private Provider<com.jess.arms.b.f> appManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<BulletinPageModel> bulletinPageModelProvider;
    private Provider<BulletinListContract.Model> bulletinListContractModelProvider;
    private Provider<BulletinListContract.View> bulletinListContractViewProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<com.jess.arms.http.a.c> httpConfigProvider;
    private Provider<com.jess.arms.b.c> configProvider;
    private Provider<BulletinListPresenter> bulletinListPresenterProvider;
    /**
     * Wraps the cached presenter provider, so fragments injected by the same component share one
     * BulletinListPresenter.
     */
    private MembersInjector<BulletinListFragment> injector;

    private DaggerBulletinListComponent(Builder builder) {
        // This is enforced only when assertions are on. The only caller, build(), passes itself.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The sequence is required because each factory stores the providers passed to create. A
     * provider assigned later than its first use would reach that factory as null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck keeps the first BulletinPageModel and returns it on every later call,
        // including from other threads.
        this.bulletinPageModelProvider =
                DoubleCheck.provider(BulletinPageModelFactory.create(MembersInjectors.noOp(), appManagerProvider, gsonProvider, applicationProvider));
        this.bulletinListContractModelProvider =
                DoubleCheck.provider(BulletinListModelProvideFactory.create(builder.bulletinListModule, bulletinPageModelProvider));
        // The view comes from bulletinListModule and is cached for the life of the component.
        this.bulletinListContractViewProvider =
                DoubleCheck.provider(BulletinListViewProvideFactory.create(builder.bulletinListModule));
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.httpConfigProvider = new HttpConfigProvider(builder.appComponent);
        this.configProvider = new ConfigProvider(builder.appComponent);
        // noOp skips field injection on the presenter. All dependencies are constructor arguments.
        this.bulletinListPresenterProvider =
                DoubleCheck.provider(BulletinListPresenter_Factory.create(MembersInjectors.noOp(), bulletinListContractModelProvider, bulletinListContractViewProvider, errorHandlerProvider, applicationProvider, httpConfigProvider, configProvider));
        this.injector = BulletinListFragment_MembersInjector.create(bulletinListPresenterProvider);
    }

    @Override
    public void inject(BulletinListFragment fragment) {
        injector.injectMembers(fragment);
    }

    public static final class Builder {
        private BulletinListModule bulletinListModule;
        private com.jess.arms.a.a.a_2 appComponent;

        private Builder() {
        }

        /**
         * Each missing part fails here with an IllegalStateException naming its class, instead of
         * a NullPointerException deep inside a provider.
         */
        public BulletinListComponent build() {
            if (bulletinListModule == null) {
                throw new IllegalStateException(BulletinListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
            }
            return new DaggerBulletinListComponent(this);
        }

        /**
         * Null is refused immediately with a NullPointerException. Calling again replaces the
         * stored module.
         */
        public Builder bulletinListModule(BulletinListModule bulletinListModule) {
            this.bulletinListModule = Preconditions.checkNotNull(bulletinListModule);
            return this;
        }

        public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Not cached: each get() asks appComponent.b() anew.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.b.f> {
        private final com.jess.arms.a.a.a_2 appComponent;

        AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.b.f get() {
            // A null from appComponent shows up here when first requested, not when build() runs.
            return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.a.a.a_2 appComponent;

        GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class HttpConfigProvider implements Provider<com.jess.arms.http.a.c> {
        private final com.jess.arms.a.a.a_2 appComponent;

        HttpConfigProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.a.c get() {
            return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ConfigProvider implements Provider<com.jess.arms.b.c> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ConfigProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.b.c get() {
            return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
