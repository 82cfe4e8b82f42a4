/*
 * Builds an injector that gives a PelvoDorProductRefundActivity a RefundPresenter. An
 * OrderRefundPresenter, made from the AppComponent's repository manager, Gson and application,
 * fills the model slot, and the PelvoDorProductRefundModule supplies the view. The caller sets the
 * module and the AppComponent on a Builder, calls build, and injects the activity. DoubleCheck
 * wraps both providers, so within one component the refund presenter and its model are created
 * once and shared.
 */
package com.pelvodor.fumin.di.component.order;

import com.pelvodor.fumin.di.module.order.PelvoDorProductRefundModule;
import com.pelvodor.fumin.mvp.presenter.order.OrderRefundPresenter;
import com.pelvodor.fumin.mvp.presenter.order2.RefundPresenter;
import com.pelvodor.fumin.mvp.ui.activity.order.PelvoDorProductRefundActivity;
import com.pelvodor.fumin.mvp.ui.activity.order.PelvoDorProductRefundActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires PelvoDorProductRefundActivity from a PelvoDorProductRefundModule and the app-level component: OrderRefundPresenter as the contract model, the
 * module's view and a cached RefundPresenter, following the generated components beside it.
 */
public final class PelvoDorProductRefundComponent {
    /**
     * Holds the provider chain built in the constructor; it is the component's only state.
     */
    private MembersInjector<PelvoDorProductRefundActivity> injector;

    private PelvoDorProductRefundComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        final PelvoDorProductRefundModule module = builder.module;
        // The AppComponent getters inside this lambda are evaluated on first use, not when the
        // component is built.
        Provider<OrderRefundPresenter> model = DoubleCheck.provider(
                () -> new OrderRefundPresenter(app.repositoryManager(), app.gson(), app.application()));
        // Depends on the model provider above through model.get(), so creating the RefundPresenter
        // also creates the OrderRefundPresenter if it does not yet exist.
        Provider<RefundPresenter> presenter = DoubleCheck.provider(() -> new RefundPresenter(module.provideModel(model.get()),
                module.provideView(), app.rxErrorHandler(), app.application(), app.imageLoader(), app.appManager()));
        injector = PelvoDorProductRefundActivity_MembersInjector.create(presenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Passes the target to the injector, which assigns the cached RefundPresenter; a second target
     * gets the same object.
     */
    public void inject(PelvoDorProductRefundActivity target) {
        injector.injectMembers(target);
    }

    public static final class Builder {
        private PelvoDorProductRefundModule module;
        private AppComponent appComponent;

        /**
         * Private, so instances come only from builder().
         */
        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder pelvoDorProductRefundModule(PelvoDorProductRefundModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Throws IllegalStateException when a setter was skipped, checking the module first;
         * otherwise it returns a component with fresh providers.
         */
        public PelvoDorProductRefundComponent build() {
            if (module == null) {
                throw new IllegalStateException(PelvoDorProductRefundModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new PelvoDorProductRefundComponent(this);
        }
    }
}
