/*
 * Builds an injector that gives a PelvoDorPaymentActivity a PayPresenter, assembled from a
 * PayModel, the PayModule's view and services from the AppComponent. A Builder collects the module
 * and the AppComponent, build checks both, and inject hands the cached presenter to the activity.
 * Because both providers go through DoubleCheck, one component never creates more than one
 * PayModel or PayPresenter.
 */
package com.pelvodor.fumin.di.component.pay;

import com.pelvodor.fumin.di.module.pay.PayModule;
import com.pelvodor.fumin.mvp.model.pay.PayModel;
import com.pelvodor.fumin.mvp.pay.PayPresenter;
import com.pelvodor.fumin.mvp.ui.activity.pay.PelvoDorPaymentActivity;
import com.pelvodor.fumin.mvp.ui.activity.pay.PelvoDorPaymentActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires PelvoDorPaymentActivity from a PayModule and the app-level component: PayModel as the contract model, the
 * module's view and a cached PayPresenter, following the generated components beside it.
 */
public final class PayComponent {
    /**
     * Every inject call goes through this injector, so all targets of one component share its
     * presenter provider.
     */
    private MembersInjector<PelvoDorPaymentActivity> injector;

    private PayComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        final PayModule module = builder.module;
        // The PayModel is built from the AppComponent's repository manager, Gson and application
        // the first time the presenter lambda asks for it.
        Provider<PayModel> model = DoubleCheck.provider(
                () -> new PayModel(app.repositoryManager(), app.gson(), app.application()));
        // module.provideModel receives the cached PayModel, and its result is the PayPresenter's
        // first argument.
        Provider<PayPresenter> presenter = DoubleCheck.provider(() -> new PayPresenter(module.provideModel(model.get()),
                module.provideView(), app.rxErrorHandler(), app.application(), app.imageLoader(), app.appManager()));
        injector = PelvoDorPaymentActivity_MembersInjector.create(presenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(PelvoDorPaymentActivity target) {
        injector.injectMembers(target);
    }

    public static final class Builder {
        private PayModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Rejects null with a NullPointerException; calling it again replaces the stored module.
         */
        public Builder payModule(PayModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Every successful call builds a separate component, each with its own PayPresenter.
         */
        public PayComponent build() {
            if (module == null) {
                throw new IllegalStateException(PayModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new PayComponent(this);
        }
    }
}
