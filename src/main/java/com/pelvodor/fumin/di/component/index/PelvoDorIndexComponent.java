/*
 * Builds an injector that gives a PelvoDorIndexFragment an IndexPresenter, assembled from the
 * AppComponent's shared services, an IndexModel and the module's view. A caller gets a Builder,
 * sets both the module and the AppComponent, calls build, and then calls inject on each fragment.
 * The model and presenter providers are each wrapped in DoubleCheck, so one component hands the
 * same presenter object to every fragment it injects.
 */
package com.pelvodor.fumin.di.component.index;

import com.pelvodor.fumin.di.module.index.PelvoDorIndexModule;
import com.pelvodor.fumin.mvp.index.IndexModel;
import com.pelvodor.fumin.mvp.presenter.index.IndexPresenter;
import com.pelvodor.fumin.mvp.ui.fragment.index.PelvoDorIndexFragment;
import com.pelvodor.fumin.mvp.ui.fragment.index.PelvoDorIndexFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires PelvoDorIndexFragment from a PelvoDorIndexModule and the app-level component: IndexModel as the contract model, the
 * module's view and a cached IndexPresenter, following the generated components beside it.
 */
public final class PelvoDorIndexComponent {
    /**
     * Assigned once in the constructor and reused by every inject call, so all targets draw from
     * the same presenter provider.
     */
    private MembersInjector<PelvoDorIndexFragment> injector;

    private PelvoDorIndexComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        final PelvoDorIndexModule module = builder.module;
        // DoubleCheck runs this lambda at most once, and the AppComponent getters are read at that
        // moment rather than when build runs.
        Provider<IndexModel> model = DoubleCheck.provider(
                () -> new IndexModel(app.repositoryManager(), app.gson(), app.application()));
        // Declared after the model provider because this lambda captures it; model.get() runs only
        // when the presenter is first built, and module.provideModel receives that cached
        // IndexModel.
        Provider<IndexPresenter> presenter = DoubleCheck.provider(() -> new IndexPresenter(module.provideModel(model.get()),
                module.provideView(), app.rxErrorHandler(), app.application(), app.imageLoader(), app.appManager()));
        injector = PelvoDorIndexFragment_MembersInjector.create(presenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(PelvoDorIndexFragment target) {
        injector.injectMembers(target);
    }

    public static final class Builder {
        private PelvoDorIndexModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Preconditions.checkNotNull throws a NullPointerException at once on null, and a second
         * call replaces the earlier value.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder pelvoDorIndexModule(PelvoDorIndexModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public PelvoDorIndexComponent build() {
            // The module is checked before the AppComponent, so when neither was set the exception
            // names the module class.
            if (module == null) {
                throw new IllegalStateException(PelvoDorIndexModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new PelvoDorIndexComponent(this);
        }
    }
}
