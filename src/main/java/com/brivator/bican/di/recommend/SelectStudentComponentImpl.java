/*
 * Implements SelectStudentComponent by building a provider graph once, in the constructor, from a
 * CommentModule and an AppComponent supplied through Builder. Six small providers forward to
 * AppComponent methods on each get(). StudentModel_Factory turns three of them into a cached
 * StudentModel, and the module's factories turn that model and the module into the data source and
 * the view. StudentListPresenter_Factory then combines those with the remaining app-level
 * providers into a cached presenter, and inject hands the activity to a members injector that
 * holds the presenter provider. Obtain a component through builder(), both setters and build(),
 * and call inject only after that.
 */
package com.brivator.bican.di.recommend;

import android.app.Application;

import com.brivator.bican.di.module.contract.CommentModule;
import com.brivator.bican.di.module.contract.CommentPresenterFactory;
import com.brivator.bican.di.module.contract.CommentViewFactory;
import com.brivator.bican.mvp.contract3.StudentListContract;
import com.brivator.bican.mvp.model.classroom.StudentModel;
import com.brivator.bican.mvp.model.classroom.StudentModel_Factory;
import com.brivator.bican.mvp.presenter4.StudentListPresenter;
import com.brivator.bican.mvp.presenter4.StudentListPresenter_Factory;
import com.brivator.bican.mvp.ui.activity.recommend.TSelectStudentActivity;
import com.brivator.bican.mvp.ui.activity.recommend.TSelectStudentActivityMembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectStudentComponentImpl implements SelectStudentComponent {
    /**
     * Wrapped in DoubleCheck, so the first get() builds the StudentModel and every later call on
     * this component returns that same instance.
     */
    private Provider<StudentModel> selectStudentModelProvider;
    /**
     * Passed to StudentListPresenter_Factory as its first provider; it is made from the module and
     * the cached model, and is cached itself.
     */
    private Provider<StudentListContract.StudentListModel> dataSourceProvider;
    private Provider<StudentListContract.StudentListView> viewProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<Application> applicationProvider;
    /**
     * Holds the ImageLoader, which RepositoryManagerProvider reads from
     * appComponent.imageLoader(), whatever the field name suggests.
     */
    private Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;
    /**
     * Holds the AppManager through ImageLoaderProvider; when editing, go by the declared type
     * rather than the name.
     */
    private Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;
    private Provider<StudentListPresenter> presenterProvider;
    private dagger.MembersInjector<TSelectStudentActivity> tSelectStudentActivityMembersInjector;
    /**
     * Holds the IRepositoryManager through AppManagerProvider, and is the first provider that
     * StudentModel_Factory receives.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
    private Provider<com.google.gson.Gson> gsonProvider;

    /**
     * Private, so build() is the only caller, and build() reaches this line only after both
     * required inputs are set.
     */
    private SelectStudentComponentImpl(Builder builder) {
        // Java asserts run only when assertions are enabled, so this line is no runtime guarantee;
        // build() always passes itself in any case.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // These three must be assigned before StudentModel_Factory.create below, because Java
        // passes each field's value as it is at that moment, and a field not yet assigned would be
        // captured as null.
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // MembersInjectors.noOp() means the StudentModel that is built receives no member
        // injection.
        this.selectStudentModelProvider =
                dagger.internal.DoubleCheck.provider(
                        StudentModel_Factory.create(
                                MembersInjectors.noOp(),
                                appManagerProvider,
                                gsonProvider,
                                applicationProvider));
        // Takes the cached model provider, so any StudentModel this data source obtains is the
        // component's single instance.
        this.dataSourceProvider =
                dagger.internal.DoubleCheck.provider(
                        CommentPresenterFactory.create(builder.module, selectStudentModelProvider));
        // Depends on the module alone, and is also cached once per component.
        this.viewProvider =
                dagger.internal.DoubleCheck.provider(
                        CommentViewFactory.create(builder.module));
        // Unlike the model, view and presenter, the app-level providers are not wrapped in
        // DoubleCheck, so every get() queries AppComponent again.
        this.errorHandlerProvider =
                new ErrorHandlerProvider(builder.appComponent);

        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

        // Must come after dataSourceProvider and viewProvider exist. The arguments are positional,
        // so their order has to follow the parameters of StudentListPresenter_Factory.create.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        StudentListPresenter_Factory.create(
                                MembersInjectors.noOp(),
                                dataSourceProvider,
                                viewProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                repositoryManagerProvider,
                                imageLoaderProvider));
        // Built last because it needs presenterProvider; any presenter it takes from there is the
        // one instance cached by this component.
        this.tSelectStudentActivityMembersInjector =
                TSelectStudentActivityMembersInjector.create(presenterProvider);

    }

    @Override
    public void inject(TSelectStudentActivity activity) {
        // Repeated calls reuse the same providers, so activities injected through one component
        // share its cached presenter; build a new component to get a fresh one.
        tSelectStudentActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Setters may run in any order and may be repeated, with the last value winning; build()
     * enforces that both were set.
     */
    public static final class Builder {
        private CommentModule module;
        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * CommentModule is checked first, so with neither input set the message names
         * CommentModule; each call yields a new component with its own caches.
         */
        public SelectStudentComponent build() {
            if (module == null) {
                throw new IllegalStateException(CommentModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new SelectStudentComponentImpl(this);
        }

        public Builder setModule(CommentModule module) {
            // Preconditions.checkNotNull throws NullPointerException at once, so a null module
            // fails here rather than in build().
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // The AppComponent gets the same immediate null rejection.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Looks up appComponent.application() on each get() instead of at construction, so the value is
     * read only when a factory asks for it.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // If application() returns null, this throws NullPointerException with the given
            // message when a factory calls get(), not at build time.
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
