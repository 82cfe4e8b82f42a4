/*
 * Builds an injector that gives a PelvoDorOrderPaySuccessActivity an OrderDetailPresenter2. An
 * OrderCommentPresenter, made from the AppComponent's repository manager, Gson and application,
 * fills the model slot, and the PelvoDorOrderPaySuccessModule supplies the view. A Builder must
 * receive both the module and the AppComponent before build, and inject is then called on the
 * activity. Each provider is wrapped in DoubleCheck, so a single component creates one
 * OrderCommentPresenter and one OrderDetailPresenter2.
 */
package com.pelvodor.fumin.di.component.order;

import com.pelvodor.fumin.di.module.order.PelvoDorOrderPaySuccessModule;
import com.pelvodor.fumin.mvp.presenter.order.OrderCommentPresenter;
import com.pelvodor.fumin.mvp.presenter.order2.OrderDetailPresenter2;
import com.pelvodor.fumin.mvp.ui.activity.order.PelvoDorOrderPaySuccessActivity;
import com.pelvodor.fumin.mvp.ui.activity.order.PelvoDorOrderPaySuccessActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires PelvoDorOrderPaySuccessActivity from a PelvoDorOrderPaySuccessModule and the app-level component: OrderCommentPresenter as the contract model, the
 * module's view and a cached OrderDetailPresenter2, following the generated components beside it.
 */
public final class PelvoDorOrderPaySuccessComponent {
    /**
     * Set in the constructor; inject relies on it being non-null, which holds because build is the
     * only path to the constructor.
     */
    private MembersInjector<PelvoDorOrderPaySuccessActivity> injector;

    private PelvoDorOrderPaySuccessComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        final PelvoDorOrderPaySuccessModule module = builder.module;
        // Built lazily and only once: the first OrderDetailPresenter2 creation calls model.get(),
        // and the result is kept for later calls.
        Provider<OrderCommentPresenter> model = DoubleCheck.provider(
                () -> new OrderCommentPresenter(app.repositoryManager(), app.gson(), app.application()));
        // Argument order matters to the constructor: the module's model and view come first, then
        // the error handler, application, image loader and app manager from the AppComponent.
        Provider<OrderDetailPresenter2> presenter = DoubleCheck.provider(() -> new OrderDetailPresenter2(module.provideModel(model.get()),
                module.provideView(), app.rxErrorHandler(), app.application(), app.imageLoader(), app.appManager()));
        injector = PelvoDorOrderPaySuccessActivity_MembersInjector.create(presenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Repeated inject calls on one component reuse the cached OrderDetailPresenter2 instead of
     * building a new one.
     */
    public void inject(PelvoDorOrderPaySuccessActivity target) {
        injector.injectMembers(target);
    }

    public static final class Builder {
        private PelvoDorOrderPaySuccessModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Null is rejected at once by Preconditions.checkNotNull, and a later call replaces the
         * stored module.
         */
        public Builder pelvoDorOrderPaySuccessModule(PelvoDorOrderPaySuccessModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Checks the module first, then the AppComponent, throwing IllegalStateException with the
         * missing class's canonical name.
         */
        public PelvoDorOrderPaySuccessComponent build() {
            if (module == null) {
                throw new IllegalStateException(PelvoDorOrderPaySuccessModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new PelvoDorOrderPaySuccessComponent(this);
        }
    }
}
