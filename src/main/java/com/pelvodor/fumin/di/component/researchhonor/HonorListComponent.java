/*
 * Turns a HonorListModule and an AppComponent, gathered by a builder, into a members injector for
 * PelvoDorHonorListActivity. The constructor wraps a ResearchHonorModel factory and a
 * ResearchHonorListPresenter factory in DoubleCheck, so each is built once, when first requested.
 * The expected sequence is builder(), both setters, build(), then inject(target).
 */
package com.pelvodor.fumin.di.component.researchhonor;

import com.pelvodor.fumin.di.module.researchhonor.HonorListModule;
import com.pelvodor.fumin.mvp.presenter2.researchhonor.ResearchHonorListPresenter;
import com.pelvodor.fumin.mvp.researchhonor.ResearchHonorModel;
import com.pelvodor.fumin.mvp.ui.activity.honor.PelvoDorHonorListActivity;
import com.pelvodor.fumin.mvp.ui.activity.honor.PelvoDorHonorListActivityMembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires PelvoDorHonorListActivity from a HonorListModule and the app-level component: ResearchHonorModel as the contract model, the
 * module's view and a cached ResearchHonorListPresenter, following the generated components beside it.
 */
public final class HonorListComponent {
    /**
     * Assigned once in the constructor; inject only delegates to it.
     */
    private MembersInjector<PelvoDorHonorListActivity> injector;

    private HonorListComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        final HonorListModule module = builder.module;
        // DoubleCheck defers the lambda to the first get() and caches its result, so the
        // AppComponent is not queried while the component is being built.
        Provider<ResearchHonorModel> model = DoubleCheck.provider(
                () -> new ResearchHonorModel(app.repositoryManager(), app.gson(), app.application()));
        // Its first get() constructs the model first, because model.get() is evaluated as the
        // first constructor argument.
        Provider<ResearchHonorListPresenter> presenter = DoubleCheck.provider(() -> new ResearchHonorListPresenter(module.provideModel(model.get()),
                module.provideView(), app.rxErrorHandler(), app.application(), app.imageLoader(), app.appManager()));
        injector = PelvoDorHonorListActivityMembersInjector.create(presenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * All targets injected by one component draw on the same presenter provider, so they share its
     * cached instance.
     */
    public void inject(PelvoDorHonorListActivity target) {
        injector.injectMembers(target);
    }

    public static final class Builder {
        private HonorListModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder honorListModule(HonorListModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Throws IllegalStateException if the module or the AppComponent was never set; the module
         * is checked first.
         */
        public HonorListComponent build() {
            if (module == null) {
                throw new IllegalStateException(HonorListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new HonorListComponent(this);
        }
    }
}
