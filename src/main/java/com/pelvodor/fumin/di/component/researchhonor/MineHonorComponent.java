/*
 * Builds the injection for PelvoDorMineHonorActivity by hand. A builder takes a MineHonorModule
 * and an AppComponent, and the constructor creates DoubleCheck-cached providers for a
 * ResearchHonorListModel and for a ResearchHonorPresenter that consumes it. The activity's members
 * injector is then created from the presenter provider. Call builder(), set both inputs, call
 * build(), then call inject(target).
 */
package com.pelvodor.fumin.di.component.researchhonor;

import com.pelvodor.fumin.di.module.researchhonor.MineHonorModule;
import com.pelvodor.fumin.mvp.presenter2.researchhonor.ResearchHonorPresenter;
import com.pelvodor.fumin.mvp.researchhonor.ResearchHonorListModel;
import com.pelvodor.fumin.mvp.ui.activity.honor.PelvoDorMineHonorActivity;
import com.pelvodor.fumin.mvp.ui.activity.honor.PelvoDorMineHonorActivityMembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires PelvoDorMineHonorActivity from a MineHonorModule and the app-level component: ResearchHonorListModel as the contract model, the
 * module's view and a cached ResearchHonorPresenter, following the generated components beside it.
 */
public final class MineHonorComponent {
    private MembersInjector<PelvoDorMineHonorActivity> injector;

    private MineHonorComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        final MineHonorModule module = builder.module;
        // The model is made at most once per component, on the first get(); later calls get the
        // cached instance.
        Provider<ResearchHonorListModel> model = DoubleCheck.provider(
                () -> new ResearchHonorListModel(app.repositoryManager(), app.gson(), app.application()));
        // The presenter depends on the model through module.provideModel, and on
        // module.provideView() plus four AppComponent services; DoubleCheck caches it after it is
        // first created.
        Provider<ResearchHonorPresenter> presenter = DoubleCheck.provider(() -> new ResearchHonorPresenter(module.provideModel(model.get()),
                module.provideView(), app.rxErrorHandler(), app.application(), app.imageLoader(), app.appManager()));
        // Receives the provider, not an instance, so no model or presenter exists right after
        // build().
        injector = PelvoDorMineHonorActivityMembersInjector.create(presenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(PelvoDorMineHonorActivity target) {
        injector.injectMembers(target);
    }

    public static final class Builder {
        private MineHonorModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Rejects null with NullPointerException at once; a later call replaces the stored module.
         */
        public Builder mineHonorModule(MineHonorModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public MineHonorComponent build() {
            if (module == null) {
                throw new IllegalStateException(MineHonorModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Both fields are non-null here; the constructor reads them immediately, so later
            // changes to the builder do not affect this component.
            return new MineHonorComponent(this);
        }
    }
}
