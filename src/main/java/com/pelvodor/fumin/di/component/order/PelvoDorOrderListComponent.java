/*
 * Builds an injector that gives a PelvoDorOrderListActivity an OrderSupportPresenter. An
 * OrderStatusPresenter, created from the AppComponent's repository manager, Gson and application,
 * fills the model slot, and the PelvoDorOrderListModule supplies the view. The caller sets the
 * module and the AppComponent on a Builder and calls build; inject then passes the cached
 * presenter to the activity. DoubleCheck on both providers means each object is created once per
 * component.
 */
package com.pelvodor.fumin.di.component.order;

import com.pelvodor.fumin.di.module.order.PelvoDorOrderListModule;
import com.pelvodor.fumin.mvp.presenter.order.OrderStatusPresenter;
import com.pelvodor.fumin.mvp.presenter.order2.OrderSupportPresenter;
import com.pelvodor.fumin.mvp.ui.activity.order.PelvoDorOrderListActivity;
import com.pelvodor.fumin.mvp.ui.activity.order.PelvoDorOrderListActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires PelvoDorOrderListActivity from a PelvoDorOrderListModule and the app-level component: OrderStatusPresenter as the contract model, the
 * module's view and a cached OrderSupportPresenter, following the generated components beside it.
 */
public final class PelvoDorOrderListComponent {
    /**
     * Shared by every inject call, so targets injected by this component all use one
     * OrderSupportPresenter.
     */
    private MembersInjector<PelvoDorOrderListActivity> injector;

    private PelvoDorOrderListComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        final PelvoDorOrderListModule module = builder.module;
        // Nothing is created here yet; the OrderStatusPresenter is built on the first model.get(),
        // which happens inside the presenter lambda below.
        Provider<OrderStatusPresenter> model = DoubleCheck.provider(
                () -> new OrderStatusPresenter(app.repositoryManager(), app.gson(), app.application()));
        // Both lambdas capture the local AppComponent and module, so later changes to the Builder
        // do not reach this component.
        Provider<OrderSupportPresenter> presenter = DoubleCheck.provider(() -> new OrderSupportPresenter(module.provideModel(model.get()),
                module.provideView(), app.rxErrorHandler(), app.application(), app.imageLoader(), app.appManager()));
        injector = PelvoDorOrderListActivity_MembersInjector.create(presenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(PelvoDorOrderListActivity target) {
        injector.injectMembers(target);
    }

    public static final class Builder {
        private PelvoDorOrderListModule module;
        private AppComponent appComponent;

        /**
         * Private, so builder() is the only entry point.
         */
        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Preconditions.checkNotNull turns a null argument into an immediate NullPointerException
         * instead of a later IllegalStateException from build.
         */
        public Builder pelvoDorOrderListModule(PelvoDorOrderListModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Fails with IllegalStateException, naming the module before the AppComponent, when either
         * setter was skipped.
         */
        public PelvoDorOrderListComponent build() {
            if (module == null) {
                throw new IllegalStateException(PelvoDorOrderListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new PelvoDorOrderListComponent(this);
        }
    }
}
