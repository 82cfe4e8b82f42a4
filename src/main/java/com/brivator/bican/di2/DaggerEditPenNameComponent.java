/*
 * Wires the dependencies of an EditPenNameActivity. Builder.build() checks that an
 * EditPenNameModule and an AppComponent were given, the constructor runs initialize, and inject
 * hands the activity to a members injector built from the presenter provider. initialize combines
 * module-made objects (view, model contract) with AppComponent services into a UserAccountModel
 * and then a NicknamePresenter. The view, the model, the model contract and the presenter go
 * through DoubleCheck and are made once per component, while each AppComponent service is fetched
 * again every time it is asked for.
 */
package com.brivator.bican.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.di.module.mine.EditPenNameModule;
import com.brivator.bican.di.module.mine.EditPenNameModuleModelFactory;
import com.brivator.bican.di.module.mine.EditPenNameModuleViewFactory;
import com.brivator.bican.mvp.contract2.AccountSecurityContract;
import com.brivator.bican.mvp.model.mine.UserAccountModel;
import com.brivator.bican.mvp.model.mine.UserAccountModelFactory;
import com.brivator.bican.mvp.presenter3.NicknamePresenter;
import com.brivator.bican.mvp.presenter3.NicknamePresenterFactory;
import com.brivator.bican.mvp.ui.activity.mine.EditPenNameActivity;
import com.brivator.bican.mvp.ui.activity.mine.EditPenNameActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 昵称编辑页
 */
public final class DaggerEditPenNameComponent implements EditPenNameComponent {
    /**
     * View from EditPenNameModule; made on first get() and then reused.
     */
    private Provider<AccountSecurityContract.View2> viewContractProvider;

    private Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

    private Provider<UserAccountModel> modelProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider;

    /**
     * One Application provider serves both the model factory and the presenter factory.
     */
    private Provider<Application> applicationProvider;

    /**
     * Built by EditPenNameModule from modelProvider and kept after the first get().
     */
    private Provider<AccountSecurityContract.Model> modelContractProvider;

    /**
     * NicknamePresenter kept after its first creation; later get() calls return the same object.
     */
    private Provider<NicknamePresenter> presenterProvider;

    private MembersInjector<EditPenNameActivity> injector;

    /**
     * Reached only from Builder.build(), after both inputs were checked; the assert is evaluated
     * only when assertions are enabled.
     */
    private DaggerEditPenNameComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each provider must be assigned before the factory call that receives it,
     * since an unassigned field is still null. For example, modelProvider comes before
     * modelContractProvider, which the presenter factory needs in turn.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Only the module is captured here; the view is produced when first requested.
        this.viewContractProvider = DoubleCheck.provider(EditPenNameModuleViewFactory.create(builder.module));

        this.imageLoaderProvider =
                new Provider<com.jess.arms.integration.AppManager>() {
                    // The AppComponent is copied from the builder at this point, so setting
                    // another one on the builder later leaves this component unchanged.
                    private final com.jess.arms.di.component.AppComponent appComponent = builder.appComponent;

                    @Override
                    public com.jess.arms.integration.AppManager get() {
                        // appManager() is called again on every get(). A null result throws
                        // NullPointerException instead of being passed into the presenter.
                        return Preconditions.checkNotNull(
                                appComponent.appManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Providers used by a single factory, like this one, stay local to initialize.
        Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider =
                new Provider<com.jess.arms.integration.IRepositoryManager>() {
                    private final com.jess.arms.di.component.AppComponent appComponent = builder.appComponent;

                    @Override
                    public com.jess.arms.integration.IRepositoryManager get() {
                        return Preconditions.checkNotNull(
                                appComponent.repositoryManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        Provider<Gson> gsonProvider =
                new Provider<Gson>() {
                    private final com.jess.arms.di.component.AppComponent appComponent = builder.appComponent;

                    @Override
                    public Gson get() {
                        return Preconditions.checkNotNull(
                                appComponent.gson(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.applicationProvider =
                new Provider<Application>() {
                    private final com.jess.arms.di.component.AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        return Preconditions.checkNotNull(
                                appComponent.application(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // The model takes three app-component providers, and the results of repositoryManager(),
        // gson() and application() are checked for null each time they are requested. The model
        // itself is built once per component.
        this.modelProvider =
                DoubleCheck.provider(
                        UserAccountModelFactory.create(
                                MembersInjectors.noOp(), appManagerProvider, gsonProvider, applicationProvider));

        // Because modelProvider is cached, any UserAccountModel the module obtains through it is
        // this component's single instance.
        this.modelContractProvider = DoubleCheck.provider(EditPenNameModuleModelFactory.create(builder.module, modelProvider));

        // No get() is called in initialize, so AppComponent methods such as rxErrorHandler() are
        // not invoked by this method itself.
        Provider<RxErrorHandler> errorHandlerProvider =
                new Provider<RxErrorHandler>() {
                    private final com.jess.arms.di.component.AppComponent appComponent = builder.appComponent;

                    @Override
                    public RxErrorHandler get() {
                        return Preconditions.checkNotNull(
                                appComponent.rxErrorHandler(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.httpHandlerProvider =
                new Provider<com.jess.arms.http.imageloader.ImageLoader>() {
                    private final com.jess.arms.di.component.AppComponent appComponent = builder.appComponent;

                    @Override
                    public com.jess.arms.http.imageloader.ImageLoader get() {
                        return Preconditions.checkNotNull(
                                appComponent.imageLoader(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Six providers feed the presenter factory; the model contract and view ones return cached
        // objects, and the other four reach the AppComponent on each get().
        this.presenterProvider =
                DoubleCheck.provider(
                        NicknamePresenterFactory.create(
                                MembersInjectors.noOp(),
                                modelContractProvider,
                                viewContractProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                httpHandlerProvider,
                                imageLoaderProvider));

        // Built last, once presenterProvider exists to hand over.
        this.injector = EditPenNameActivityMembersInjector.create(presenterProvider);
    }

    /**
     * Delegates the whole injection; several activities injected by one component share its cached
     * providers.
     */
    @Override
    public void inject(EditPenNameActivity editPenNameActivity) {
        injector.injectMembers(editPenNameActivity);
    }

    /**
     * Collects the two inputs required by build(); each setter returns the builder for chaining.
     */
    public static final class Builder {
        private EditPenNameModule module;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked before the AppComponent, so if both are missing the message names
         * EditPenNameModule. Calling build() twice gives two components with separate cached
         * instances.
         */
        public EditPenNameComponent build() {
            if (module == null) {
                throw new IllegalStateException(EditPenNameModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerEditPenNameComponent(this);
        }

        /**
         * A null argument fails here with NullPointerException; calling again replaces the stored
         * module.
         */
        public Builder setModule(EditPenNameModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Same rule as setModule: null is rejected, and a later call overwrites the stored value.
         */
        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
