/*
 * Gathers a ProductViewHistoryModule and an AppComponent through a builder, then sets up two
 * DoubleCheck providers and hands the presenter provider to the activity's members injector. One
 * provider creates the model from the app's repository manager, Gson and application; the other
 * creates the presenter from that model. Use it as builder(), both setters, build(),
 * inject(target).
 */
package com.pelvodor.fumin.di.component.product;

import com.pelvodor.fumin.di.module.product.ProductViewHistoryModule;
import com.pelvodor.fumin.mvp.model.review.PelvoDorProductListModel;
import com.pelvodor.fumin.mvp.presenter.product2.ProductListPresenter;
import com.pelvodor.fumin.mvp.ui.activity.product.PelvoDorProductViewHistoryListActivity;
import com.pelvodor.fumin.mvp.ui.activity.product.PelvoDorProductViewHistoryListActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires PelvoDorProductViewHistoryListActivity from a ProductViewHistoryModule and the app-level component: PelvoDorProductListModel as the contract model, the
 * module's view and a cached ProductListPresenter, following the generated components beside it.
 */
public final class ProductViewHistoryComponent {
    private MembersInjector<PelvoDorProductViewHistoryListActivity> injector;

    /**
     * This constructor is private, and only build() calls it, after both builder fields have been
     * checked as non-null.
     */
    private ProductViewHistoryComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        final ProductViewHistoryModule module = builder.module;
        // Nothing is created yet: DoubleCheck runs the lambda on the first get() and returns the
        // same model after that.
        Provider<PelvoDorProductListModel> model = DoubleCheck.provider(
                () -> new PelvoDorProductListModel(app.repositoryManager(), app.gson(), app.application()));
        // On the first get(), this passes model.get() through module.provideModel and joins it
        // with module.provideView() and the app services; the result is cached.
        Provider<ProductListPresenter> presenter = DoubleCheck.provider(() -> new ProductListPresenter(module.provideModel(model.get()),
                module.provideView(), app.rxErrorHandler(), app.application(), app.imageLoader(), app.appManager()));
        injector = PelvoDorProductViewHistoryListActivity_MembersInjector.create(presenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(PelvoDorProductViewHistoryListActivity target) {
        injector.injectMembers(target);
    }

    public static final class Builder {
        private ProductViewHistoryModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * A null argument fails here with NullPointerException; calling again overwrites the
         * stored AppComponent.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder productViewHistoryModule(ProductViewHistoryModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module is checked before the AppComponent, so when both are missing the
         * IllegalStateException names ProductViewHistoryModule.
         */
        public ProductViewHistoryComponent build() {
            if (module == null) {
                throw new IllegalStateException(ProductViewHistoryModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new ProductViewHistoryComponent(this);
        }
    }
}
