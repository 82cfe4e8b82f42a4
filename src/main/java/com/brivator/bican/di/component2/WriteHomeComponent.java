/*
 * Builds the object graph for WriteHomeActivity. The Builder collects an AppComponent and a
 * SettingsModule. The constructor turns them into two lazily created, memoized providers:
 * SimpleModel first, then WritePresenter built on it. inject then hands the presenter to the
 * activity through the members injector. build must succeed before inject can be called, and one
 * component instance creates at most one SimpleModel and one WritePresenter however many times it
 * injects.
 */
package com.brivator.bican.di.component2;

import com.brivator.bican.di.module.main2.SettingsModule;
import com.brivator.bican.mvp.presenter.article.WritePresenter;
import com.brivator.bican.mvp.model.invite.SimpleModel;
import com.brivator.bican.mvp.ui.activity.write.WriteHomeActivity;
import com.brivator.bican.mvp.ui.activity.write.WriteHomeActivityMembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires WriteHomeActivity from a SettingsModule and the app-level component: SimpleModel as the contract model, the module's view
 * and a cached WritePresenter, following the generated components beside it.
 */
public final class WriteHomeComponent implements WriteHomeComponent2 {
    /**
     * Assigned once in the constructor and reused by every inject call, so all targets injected
     * through one component share the presenter that the provider below caches.
     */
    private MembersInjector<WriteHomeActivity> injector;

    /**
     * Reads the builder's fields once, and build has already checked that both are non-null, so
     * the lambdas below capture live references.
     */
    private WriteHomeComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        final SettingsModule module = builder.module;
        // DoubleCheck delays the constructor call until the first get() and then returns the same
        // SimpleModel every time. Nothing touches the repository manager, gson or application
        // until injection asks for the presenter.
        Provider<SimpleModel> model = DoubleCheck.provider(() -> new SimpleModel(app.repositoryManager(), app.gson(), app.application()));
        // The SimpleModel passes through module.provideModel before it reaches the presenter, so
        // the module decides which object stands behind the model argument. The view also comes
        // from the module, not from the injected activity, and the remaining arguments come from
        // the app component.
        Provider<WritePresenter> presenter = DoubleCheck.provider(() -> new WritePresenter(module.provideModel(model.get()),
                module.provideView(), app.rxErrorHandler(), app.application(), app.imageLoader(), app.appManager()));
        // Only the presenter provider is handed over; the model provider is reached only through
        // the presenter's lambda.
        injector = WriteHomeActivityMembersInjector.create(presenter);
    }

    /**
     * Entry point: call initialize and settingsModule in either order, then build.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(WriteHomeActivity target) {
        // Delegates to the injector made in the constructor; the target passes straight through
        // without a check here.
        injector.injectMembers(target);
    }

    /**
     * Collects the two required inputs; each setter returns the builder so the calls can be
     * chained.
     */
    public static final class Builder {
        private SettingsModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * A null argument fails here with NullPointerException, so build's own null check only
         * catches a setter that was never called.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Same rule as initialize: null is rejected at once, and a second call replaces the
         * earlier module.
         */
        public Builder settingsModule(SettingsModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module is checked first, so when both inputs are missing the exception names
         * SettingsModule.
         */
        public WriteHomeComponent build() {
            // Without this check the constructor would capture a null module and fail only later,
            // when the presenter lambda runs.
            if (module == null) {
                throw new IllegalStateException(SettingsModule.class.getCanonicalName() + " must be set");
            }
            // Same late-failure reason, for the app component that the model and presenter lambdas
            // both read.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new WriteHomeComponent(this);
        }
    }
}
