/*
 * Builds an injector that gives a PelvoDorActivityGenerateOrderActivity an OrderPresenter. A
 * RechargeOrderPresenter, made from the AppComponent's repository manager, Gson and application,
 * fills the model slot, and the OrderActivityModule2 supplies the view. The caller sets the module
 * and the AppComponent on a Builder, calls build, and then calls inject. Both providers are
 * wrapped in DoubleCheck, so one component creates one OrderPresenter and shares it.
 */
package com.pelvodor.fumin.di.component.order;

import com.pelvodor.fumin.di.module.order.OrderActivityModule2;
import com.pelvodor.fumin.mvp.presenter.order.RechargeOrderPresenter;
import com.pelvodor.fumin.mvp.presenter.order2.OrderPresenter;
import com.pelvodor.fumin.mvp.ui.activity.order.PelvoDorActivityGenerateOrderActivity;
import com.pelvodor.fumin.mvp.ui.activity.order.PelvoDorActivityGenerateOrderActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires PelvoDorActivityGenerateOrderActivity from a OrderActivityModule2 and the app-level component: RechargeOrderPresenter as the contract model, the
 * module's view and a cached OrderPresenter, following the generated components beside it.
 */
public final class DaggerOrderActivityComponent {
    /**
     * Holds the only path from this component to its presenter provider; it is set in the
     * constructor and never reassigned.
     */
    private MembersInjector<PelvoDorActivityGenerateOrderActivity> injector;

    private DaggerOrderActivityComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        final OrderActivityModule2 module = builder.module;
        // The lambda runs once under DoubleCheck, when the OrderPresenter below first calls
        // model.get().
        Provider<RechargeOrderPresenter> model = DoubleCheck.provider(
                () -> new RechargeOrderPresenter(app.repositoryManager(), app.gson(), app.application()));
        // Captures both the model provider and the module, so the module that was set on the
        // Builder is the one asked for the model and the view.
        Provider<OrderPresenter> presenter = DoubleCheck.provider(() -> new OrderPresenter(module.provideModel(model.get()),
                module.provideView(), app.rxErrorHandler(), app.application(), app.imageLoader(), app.appManager()));
        injector = PelvoDorActivityGenerateOrderActivity_MembersInjector.create(presenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Delegates to the injector built in the constructor, which hands the target the cached
     * OrderPresenter.
     */
    public void inject(PelvoDorActivityGenerateOrderActivity target) {
        injector.injectMembers(target);
    }

    public static final class Builder {
        private OrderActivityModule2 module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws a NullPointerException for null through Preconditions.checkNotNull, so build can
         * only see null when this setter was never called.
         */
        public Builder orderActivityModule2(OrderActivityModule2 module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Validates the fields before construction because the constructor copies them into the
         * lambdas without any null check of its own.
         */
        public DaggerOrderActivityComponent build() {
            if (module == null) {
                throw new IllegalStateException(OrderActivityModule2.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerOrderActivityComponent(this);
        }
    }
}
