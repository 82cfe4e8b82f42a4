/*
 * Builds the object graph for PelvoDorCollectActivity. The Builder requires an AppComponent and a
 * PelvoDorCollectActivityModule. The constructor sets up a cached CollectPresenterBase from the
 * app's repository manager, Gson and application as the model, then a cached ProductPresenter that
 * takes module.provideModel of that model, the module's view and app services. Its provider is
 * wrapped in the activity's members injector, and inject passes each target to it.
 */
package com.pelvodor.fumin.di.component.collect;

import com.pelvodor.fumin.di.module.collect.PelvoDorCollectActivityModule;
import com.pelvodor.fumin.mvp.presenter.collect.CollectPresenterBase;
import com.pelvodor.fumin.mvp.presenter.product.ProductPresenter;
import com.pelvodor.fumin.mvp.ui.activity.collect.PelvoDorCollectActivity;
import com.pelvodor.fumin.mvp.ui.activity.collect.PelvoDorCollectActivityMembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires PelvoDorCollectActivity from a PelvoDorCollectActivityModule and the app-level component: CollectPresenterBase as the contract model, the
 * module's view and a cached ProductPresenter, following the generated components beside it.
 */
public final class DaggerPelvoDorCollectActivityComponent {
    /**
     * Assigned once in the constructor and reused for every inject call.
     */
    private MembersInjector<PelvoDorCollectActivity> injector;

    private DaggerPelvoDorCollectActivityComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        final PelvoDorCollectActivityModule module = builder.module;
        // Built on first get and cached for the life of this component.
        Provider<CollectPresenterBase> model = DoubleCheck.provider(
                () -> new CollectPresenterBase(app.repositoryManager(), app.gson(), app.application()));
        // The first get chains into the model provider. Both results are cached, so every
        // injection through this component receives the same ProductPresenter.
        Provider<ProductPresenter> presenter = DoubleCheck.provider(() -> new ProductPresenter(module.provideModel(model.get()),
                module.provideView(), app.rxErrorHandler(), app.application(), app.imageLoader(), app.appManager()));
        injector = PelvoDorCollectActivityMembersInjector.create(presenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(PelvoDorCollectActivity target) {
        injector.injectMembers(target);
    }

    public static final class Builder {
        private PelvoDorCollectActivityModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // Null is rejected here. build separately checks that the setter was called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder pelvoDorCollectActivityModule(PelvoDorCollectActivityModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Both parts are mandatory. The module is checked first, and a missing part throws
         * IllegalStateException with its canonical class name.
         */
        public DaggerPelvoDorCollectActivityComponent build() {
            if (module == null) {
                throw new IllegalStateException(PelvoDorCollectActivityModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPelvoDorCollectActivityComponent(this);
        }
    }
}
