/*
 * Builds an injector that gives an OrderListFragment an OrderListPresenter from the order2
 * package. The model slot holds the OrderListPresenter from the order package, made from the
 * AppComponent's repository manager, Gson and application, and the OrderListModule supplies the
 * view. A Builder takes the module and the AppComponent, build checks that both are present, and
 * inject fills each fragment. Both providers are DoubleCheck-cached, so one component yields one
 * presenter.
 */
package com.pelvodor.fumin.di.component.order;

import com.pelvodor.fumin.di.module.order.OrderListModule;
import com.pelvodor.fumin.mvp.presenter.order2.OrderListPresenter;
import com.pelvodor.fumin.mvp.ui.fragment.order.OrderListFragment;
import com.pelvodor.fumin.mvp.ui.fragment.order.OrderListFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires OrderListFragment from a OrderListModule and the app-level component: OrderListPresenter as the contract model, the
 * module's view and a cached OrderListPresenter, following the generated components beside it.
 */
public final class OrderListComponent {
    private MembersInjector<OrderListFragment> injector;

    private OrderListComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        final OrderListModule module = builder.module;
        // Fully qualified because the simple name OrderListPresenter is already imported for the
        // order2 class that the fragment receives.
        Provider<com.pelvodor.fumin.mvp.presenter.order.OrderListPresenter> model = DoubleCheck.provider(
                () -> new com.pelvodor.fumin.mvp.presenter.order.OrderListPresenter(app.repositoryManager(), app.gson(), app.application()));
        // The lambda runs at most once; model.get() inside it triggers the single creation of the
        // order-package instance.
        Provider<OrderListPresenter> presenter = DoubleCheck.provider(() -> new OrderListPresenter(module.provideModel(model.get()),
                module.provideView(), app.rxErrorHandler(), app.application(), app.imageLoader(), app.appManager()));
        injector = OrderListFragment_MembersInjector.create(presenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each fragment injected through this component receives the same presenter object, so
     * per-fragment presenters need a component per fragment.
     */
    public void inject(OrderListFragment target) {
        injector.injectMembers(target);
    }

    public static final class Builder {
        private OrderListModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Rejects null at once through Preconditions.checkNotNull, and a repeated call overwrites
         * the module that was set before.
         */
        public Builder orderListModule(OrderListModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Returns a fresh component on each call, each with its own cached model and presenter.
         */
        public OrderListComponent build() {
            if (module == null) {
                throw new IllegalStateException(OrderListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new OrderListComponent(this);
        }
    }
}
