/*
 * Builds an injector that puts a ResourcePresenter into a PelvoDorMineFragment, using a
 * BlankModel, the MineModule's view and services taken from the AppComponent. The Builder must
 * receive both the module and the AppComponent before build, and inject is then called once per
 * fragment. DoubleCheck wraps both providers, so within one component the model and the presenter
 * are each created a single time and then shared.
 */
package com.pelvodor.fumin.di.component.mine;

import com.pelvodor.fumin.di.module.mine.MineModule;
import com.pelvodor.fumin.mvp.blank.BlankModel;
import com.pelvodor.fumin.mvp.presenter.resource.ResourcePresenter;
import com.pelvodor.fumin.mvp.ui.fragment.mine.PelvoDorMineFragment;
import com.pelvodor.fumin.mvp.ui.fragment.mine.PelvoDorMineFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires PelvoDorMineFragment from a MineModule and the app-level component: BlankModel as the contract model, the
 * module's view and a cached ResourcePresenter, following the generated components beside it.
 */
public final class MineComponent {
    private MembersInjector<PelvoDorMineFragment> injector;

    /**
     * Only wraps the lambdas in providers; no BlankModel or ResourcePresenter exists until the
     * presenter provider is first asked.
     */
    private MineComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        final MineModule module = builder.module;
        Provider<BlankModel> model = DoubleCheck.provider(
                () -> new BlankModel(app.repositoryManager(), app.gson(), app.application()));
        // The cached BlankModel passes through module.provideModel before it reaches the
        // presenter, with the module's view and five AppComponent services after it.
        Provider<ResourcePresenter> presenter = DoubleCheck.provider(() -> new ResourcePresenter(module.provideModel(model.get()),
                module.provideView(), app.rxErrorHandler(), app.application(), app.imageLoader(), app.appManager()));
        injector = PelvoDorMineFragment_MembersInjector.create(presenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A second fragment injected through the same component receives the same ResourcePresenter
     * object, because the provider caches it.
     */
    public void inject(PelvoDorMineFragment target) {
        injector.injectMembers(target);
    }

    public static final class Builder {
        private MineModule module;
        private AppComponent appComponent;

        /**
         * Private, so builder() is the only way to obtain a Builder.
         */
        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder mineModule(MineModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Each call reads the current fields and returns a new component with its own cached
         * presenter, so calling it twice gives two separate presenters.
         */
        public MineComponent build() {
            if (module == null) {
                throw new IllegalStateException(MineModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new MineComponent(this);
        }
    }
}
