/*
 * Builds an injector that gives a PelvoDorOrderDetailActivity an OrderDetailPresenter from the
 * order2 package. The model slot is filled by the OrderDetailPresenter from the order package,
 * built from the AppComponent's repository manager, Gson and application. A Builder collects the
 * OrderDetailActivityModule2 and the AppComponent, build checks both, and inject delivers the
 * presenter. DoubleCheck caches each provider, so every target injected by one component shares a
 * single presenter.
 */
package com.pelvodor.fumin.di.component.order;

import com.pelvodor.fumin.di.module.order.OrderDetailActivityModule2;
import com.pelvodor.fumin.mvp.presenter.order2.OrderDetailPresenter;
import com.pelvodor.fumin.mvp.ui.activity.order.PelvoDorOrderDetailActivity;
import com.pelvodor.fumin.mvp.ui.activity.order.PelvoDorOrderDetailActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires PelvoDorOrderDetailActivity from a OrderDetailActivityModule2 and the app-level component: OrderDetailPresenter as the contract model, the
 * module's view and a cached OrderDetailPresenter, following the generated components beside it.
 */
public final class DaggerOrderDetailActivityComponent {
    private MembersInjector<PelvoDorOrderDetailActivity> injector;

    private DaggerOrderDetailActivityComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        final OrderDetailActivityModule2 module = builder.module;
        // Written fully qualified because the imported OrderDetailPresenter is the order2 class
        // used for the presenter below; the two share a simple name but come from different
        // packages.
        Provider<com.pelvodor.fumin.mvp.presenter.order.OrderDetailPresenter> model = DoubleCheck.provider(
                () -> new com.pelvodor.fumin.mvp.presenter.order.OrderDetailPresenter(app.repositoryManager(), app.gson(), app.application()));
        // Created once under DoubleCheck; the first model.get() here is what builds the
        // order-package instance.
        Provider<OrderDetailPresenter> presenter = DoubleCheck.provider(() -> new OrderDetailPresenter(module.provideModel(model.get()),
                module.provideView(), app.rxErrorHandler(), app.application(), app.imageLoader(), app.appManager()));
        injector = PelvoDorOrderDetailActivity_MembersInjector.create(presenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Targets injected by the same component all receive the same order2 OrderDetailPresenter
     * object.
     */
    public void inject(PelvoDorOrderDetailActivity target) {
        injector.injectMembers(target);
    }

    public static final class Builder {
        private OrderDetailActivityModule2 module;
        private AppComponent appComponent;

        /**
         * Private, so builder() is the only way to start a component.
         */
        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder orderDetailActivityModule2(OrderDetailActivityModule2 module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Throws IllegalStateException naming the missing class; the module is checked first, so
         * it is the one reported when both are absent.
         */
        public DaggerOrderDetailActivityComponent build() {
            if (module == null) {
                throw new IllegalStateException(OrderDetailActivityModule2.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerOrderDetailActivityComponent(this);
        }
    }
}
