/*
 * Builds an injector that gives a PelvoDorProductReviewDetailActivity a ProductDetailPresenter,
 * using a ProductReviewDetailModel as the model and the ProductReviewDetailModule's view. The
 * model comes from the AppComponent's repository manager, Gson and application, and the presenter
 * also takes its error handler, image loader and app manager. A Builder takes the module and the
 * AppComponent, build checks both, and inject passes the cached presenter to the activity. Both
 * providers are DoubleCheck-wrapped, so each object is created once per component.
 */
package com.pelvodor.fumin.di.component.product;

import com.pelvodor.fumin.di.module.product.ProductReviewDetailModule;
import com.pelvodor.fumin.mvp.model.review.ProductReviewDetailModel;
import com.pelvodor.fumin.mvp.presenter.product2.ProductDetailPresenter;
import com.pelvodor.fumin.mvp.ui.activity.product.PelvoDorProductReviewDetailActivity;
import com.pelvodor.fumin.mvp.ui.activity.product.PelvoDorProductReviewDetailActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires PelvoDorProductReviewDetailActivity from a ProductReviewDetailModule and the app-level component: ProductReviewDetailModel as the contract model, the
 * module's view and a cached ProductDetailPresenter, following the generated components beside it.
 */
public final class ProductReviewDetailComponent {
    /**
     * Assigned in the constructor and then reused unchanged, so repeated inject calls share one
     * provider chain.
     */
    private MembersInjector<PelvoDorProductReviewDetailActivity> injector;

    private ProductReviewDetailComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        final ProductReviewDetailModule module = builder.module;
        // Not created here; DoubleCheck defers the lambda until the first model.get() and keeps
        // the result.
        Provider<ProductReviewDetailModel> model = DoubleCheck.provider(
                () -> new ProductReviewDetailModel(app.repositoryManager(), app.gson(), app.application()));
        // Creating the ProductDetailPresenter forces the model into existence and asks the module
        // for the view at that moment.
        Provider<ProductDetailPresenter> presenter = DoubleCheck.provider(() -> new ProductDetailPresenter(module.provideModel(model.get()),
                module.provideView(), app.rxErrorHandler(), app.application(), app.imageLoader(), app.appManager()));
        injector = PelvoDorProductReviewDetailActivity_MembersInjector.create(presenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The target receives the cached ProductDetailPresenter; later targets injected by this
     * component receive the same object.
     */
    public void inject(PelvoDorProductReviewDetailActivity target) {
        injector.injectMembers(target);
    }

    public static final class Builder {
        private ProductReviewDetailModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Null fails immediately through Preconditions.checkNotNull, and a second call replaces
         * the stored module.
         */
        public Builder productReviewDetailModule(ProductReviewDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Requires both setters to have been called, reporting the module first when both are
         * missing, and returns a new component with its own providers.
         */
        public ProductReviewDetailComponent build() {
            if (module == null) {
                throw new IllegalStateException(ProductReviewDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new ProductReviewDetailComponent(this);
        }
    }
}
