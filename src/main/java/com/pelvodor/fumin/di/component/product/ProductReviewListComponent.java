/*
 * Collects a ReviewListModule and an AppComponent in a builder, then wraps a model factory and a
 * presenter factory in DoubleCheck so that each is created once, on first demand, and passes the
 * presenter provider to the activity's members injector. Call order is builder(), both setters,
 * build(), then inject(target).
 */
package com.pelvodor.fumin.di.component.product;

import com.pelvodor.fumin.di.module.product.ReviewListModule;
import com.pelvodor.fumin.mvp.model.review.ResearchReviewListModel;
import com.pelvodor.fumin.mvp.presenter.product2.ReviewListPresenter;
import com.pelvodor.fumin.mvp.ui.activity.product.PelvoDorProductReviewListActivity;
import com.pelvodor.fumin.mvp.ui.activity.product.PelvoDorProductReviewListActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires PelvoDorProductReviewListActivity from a ReviewListModule and the app-level component: ResearchReviewListModel as the contract model, the
 * module's view and a cached ReviewListPresenter, following the generated components beside it.
 */
public final class ProductReviewListComponent {
    private MembersInjector<PelvoDorProductReviewListActivity> injector;

    private ProductReviewListComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        final ReviewListModule module = builder.module;
        // The lambda runs only on the first get(); after that, DoubleCheck returns that same
        // model.
        Provider<ResearchReviewListModel> model = DoubleCheck.provider(
                () -> new ResearchReviewListModel(app.repositoryManager(), app.gson(), app.application()));
        // The first get() builds the model, passes it through module.provideModel, and adds
        // module.provideView() and the app services; later calls reuse the cached presenter.
        Provider<ReviewListPresenter> presenter = DoubleCheck.provider(() -> new ReviewListPresenter(module.provideModel(model.get()),
                module.provideView(), app.rxErrorHandler(), app.application(), app.imageLoader(), app.appManager()));
        // Only the provider is passed, so constructing the component calls no get() and builds
        // nothing yet.
        injector = PelvoDorProductReviewListActivity_MembersInjector.create(presenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Every target injected through this component shares the same cached presenter provider.
     */
    public void inject(PelvoDorProductReviewListActivity target) {
        injector.injectMembers(target);
    }

    public static final class Builder {
        private ReviewListModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * A null argument throws NullPointerException at once; a repeated call replaces the
         * earlier value.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder reviewListModule(ReviewListModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module is checked first, so builder().build() with nothing set names
         * ReviewListModule in its IllegalStateException.
         */
        public ProductReviewListComponent build() {
            if (module == null) {
                throw new IllegalStateException(ReviewListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new ProductReviewListComponent(this);
        }
    }
}
