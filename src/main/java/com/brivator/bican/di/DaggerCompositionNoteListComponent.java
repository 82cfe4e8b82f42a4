/*
 * Provides the composition note list dependencies for two targets, a CompositionNoteListActivity
 * and a CompositionNoteListFragment, from an OrderModule and an AppComponent. After builder(),
 * both setters and build(), either inject overload may be called. initialize links uncached
 * AppComponent adapters into a cached NoteModel, the OrderModule's NoteContract model and view,
 * and one cached NoteListPresenter. Both members injectors wrap that single presenterProvider, so
 * an activity and fragment injected through the same component instance share one presenter.
 */
package com.brivator.bican.di;

import android.app.Application;

import com.brivator.bican.di.module.OrderModule;
import com.brivator.bican.di.module.OrderModule_ProvideModelFactory;
import com.brivator.bican.di.module.OrderModule_ProvideViewFactory;
import com.brivator.bican.mvp.contract.NoteContract;
import com.brivator.bican.mvp.model.NoteModel;
import com.brivator.bican.mvp.model.NoteModelFactory;
import com.brivator.bican.mvp.presenter.NoteListPresenter;
import com.brivator.bican.mvp.presenter.NoteListPresenter_Factory;
import com.brivator.bican.mvp.ui.activity.CompositionNoteListActivity;
import com.brivator.bican.mvp.ui.activity.CompositionNoteListActivityMembersInjector;
import com.brivator.bican.mvp.ui.fragment.CompositionNoteListFragment;
import com.brivator.bican.mvp.ui.fragment.CompositionNoteListFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fields are assigned once in initialize; both targets read from the same provider graph.
 */
public final class DaggerCompositionNoteListComponent implements CompositionNoteListComponent {
    /**
     * Re-queries AppComponent.repositoryManager() on every get().
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
    private Provider<com.google.gson.Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * Cached NoteModel, one per component.
     */
    private Provider<NoteModel> repositoryProvider;
    /**
     * NoteContract model built by the OrderModule from repositoryProvider and cached.
     */
    private Provider<NoteContract.Model> modelProvider;
    /**
     * NoteContract view from the OrderModule; one instance is shared by everything this component
     * injects.
     */
    private Provider<NoteContract.View2> viewProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    /**
     * Going by its type this yields the AppComponent's ImageLoader.
     */
    private Provider<com.jess.arms.http.imageloader.ImageLoader> httpClientProvider;
    private Provider<com.jess.arms.integration.AppManager> extrasProvider;
    /**
     * One NoteListPresenter per component, reused by both injectors.
     */
    private Provider<NoteListPresenter> presenterProvider;
    /**
     * Injector for the activity target.
     */
    private MembersInjector<CompositionNoteListActivity> noteListActivityInjector;
    /**
     * Injector for the fragment target; built from the same presenterProvider as the activity
     * injector.
     */
    private MembersInjector<CompositionNoteListFragment> noteListFragmentInjector;

    /**
     * Reached only through Builder.build(), after both inputs are checked.
     */
    private DaggerCompositionNoteListComponent(Builder builder) {
        // Active only with JVM assertions enabled; build() never passes null.
        assert builder != null;

        this.initialize(builder);
    }

    /**
     * Returns a new Builder with nothing set.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Factories retain the provider values passed in, so every field is assigned before the first
     * line that reads it. No object is constructed until a get() call.
     */
    private void initialize(final Builder builder) {
        // AppComponent adapters come first because later factories consume them.
        this.appManagerProvider = new DaggerCompositionNoteListComponent.AppManagerProvider(builder.appComponent);
        this.gsonProvider = new DaggerCompositionNoteListComponent.GsonProvider(builder.appComponent);
        this.applicationProvider = new DaggerCompositionNoteListComponent.ApplicationProvider(builder.appComponent);
        // noOp() gives the NoteModel no extra member injection. DoubleCheck builds it on the first
        // get() and returns the same instance afterwards, across threads.
        this.repositoryProvider = dagger.internal.DoubleCheck.provider(NoteModelFactory.create(MembersInjectors.noOp(),
                this.appManagerProvider, this.gsonProvider, this.applicationProvider));
        // Reads repositoryProvider, so it must follow that assignment.
        this.modelProvider = dagger.internal.DoubleCheck.provider(OrderModule_ProvideModelFactory.create(builder.orderModule, this.repositoryProvider));
        // Depends only on the OrderModule; must precede the presenter factory.
        this.viewProvider = dagger.internal.DoubleCheck.provider(OrderModule_ProvideViewFactory.create(builder.orderModule));
        // Uncached adapters passed only to the presenter factory.
        this.errorHandlerProvider = new DaggerCompositionNoteListComponent.ErrorHandlerProvider(builder.appComponent);
        this.httpClientProvider = new DaggerCompositionNoteListComponent.HttpConfigProvider(builder.appComponent);
        this.extrasProvider = new DaggerCompositionNoteListComponent.ExtrasProvider(builder.appComponent);
        // Parameter order is injector, model, view, error handler, Application, ImageLoader,
        // AppManager. applicationProvider is the same object given to the NoteModel factory.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(NoteListPresenter_Factory.create(MembersInjectors.noOp(),
                this.modelProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider, this.httpClientProvider, this.extrasProvider));
        // Both injectors are created after presenterProvider exists. Because they wrap the same
        // cached provider, injecting an activity and then a fragment through one component yields
        // one shared NoteListPresenter.
        this.noteListActivityInjector = CompositionNoteListActivityMembersInjector.create(this.presenterProvider);
        // Separate injector type for the fragment, sharing the activity's presenter source.
        this.noteListFragmentInjector = CompositionNoteListFragmentMembersInjector.create(this.presenterProvider);
    }

    /**
     * Delegates to the activity injector; the presenter comes from the cached provider.
     */
    @Override
    public void inject(CompositionNoteListActivity activity) {
        this.noteListActivityInjector.injectMembers(activity);
    }

    /**
     * Delegates to the fragment injector. A second component instance would have its own
     * presenter, so sharing holds only within one component.
     */
    @Override
    public void inject(CompositionNoteListFragment fragment) {
        this.noteListFragmentInjector.injectMembers(fragment);
    }


    /**
     * Wraps appManager() without caching; the sibling classes below each wrap one other accessor
     * in the same way.
     */
    private static class ExtrasProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ExtrasProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            // A null AppComponent result becomes NullPointerException with this message at get()
            // time.
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to imageLoader() on each get().
     */
    private static class HttpConfigProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        HttpConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to rxErrorHandler(); consumed by the presenter factory.
     */
    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Application supplier used by both the NoteModel and presenter factories.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies Gson to the NoteModel factory.
     */
    private static class GsonProvider implements Provider<com.google.gson.Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.Gson get() {
            return Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the repository manager to the NoteModel factory.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }


    /**
     * Holds the OrderModule and AppComponent until build(). Setters can be called in any order;
     * repeated calls keep the last value.
     */
    public static final class Builder {
        private OrderModule orderModule;
        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException before construction if either input is unset.
         */
        public CompositionNoteListComponent build() {
            // Checked first, so with both inputs missing the message names OrderModule.
            if (this.orderModule == null) {
                throw new IllegalStateException(OrderModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerCompositionNoteListComponent(this);
            }
        }

        /**
         * Null fails immediately with NullPointerException; returns this for chaining.
         */
        public Builder orderModule(OrderModule orderModule) {
            this.orderModule = Preconditions.checkNotNull(orderModule);
            return this;
        }

        /**
         * Applies the same immediate null check to the AppComponent.
         */
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
