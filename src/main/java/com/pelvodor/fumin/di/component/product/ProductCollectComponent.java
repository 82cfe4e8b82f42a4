/*
 * Builds an injector that gives a ProductCollectFragment a ProductCollectListPresenter. A
 * CollectPresenter, made from the AppComponent's repository manager, Gson and application, fills
 * the model slot, and the ProductCollectModule supplies the view. The caller sets both the module
 * and the AppComponent on a Builder, calls build, and then calls inject for each fragment.
 * DoubleCheck caches both providers, so every fragment injected through one component shares one
 * presenter.
 */
package com.pelvodor.fumin.di.component.product;

import com.pelvodor.fumin.di.module.product.ProductCollectModule;
import com.pelvodor.fumin.mvp.presenter.collect.CollectPresenter;
import com.pelvodor.fumin.mvp.presenter.product.ProductCollectListPresenter;
import com.pelvodor.fumin.mvp.ui.fragment.product.ProductCollectFragment;
import com.pelvodor.fumin.mvp.ui.fragment.product.ProductCollectFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires ProductCollectFragment from a ProductCollectModule and the app-level component: CollectPresenter as the contract model, the
 * module's view and a cached ProductCollectListPresenter, following the generated components beside it.
 */
public final class ProductCollectComponent {
    /**
     * Created once in the constructor; it is the only field and is read by inject.
     */
    private MembersInjector<ProductCollectFragment> injector;

    private ProductCollectComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        final ProductCollectModule module = builder.module;
        // Runs at most once per component, when the presenter lambda first calls model.get().
        Provider<CollectPresenter> model = DoubleCheck.provider(
                () -> new CollectPresenter(app.repositoryManager(), app.gson(), app.application()));
        // Captures the local module and the model provider; the module's provideModel and
        // provideView are called only when this presenter is first created, not at build time.
        Provider<ProductCollectListPresenter> presenter = DoubleCheck.provider(() -> new ProductCollectListPresenter(module.provideModel(model.get()),
                module.provideView(), app.rxErrorHandler(), app.application(), app.imageLoader(), app.appManager()));
        injector = ProductCollectFragment_MembersInjector.create(presenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fragments injected by the same component get the same ProductCollectListPresenter object, so
     * a fresh presenter needs a fresh component.
     */
    public void inject(ProductCollectFragment target) {
        injector.injectMembers(target);
    }

    public static final class Builder {
        private ProductCollectModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Preconditions.checkNotNull throws at once on null, so build can only find null when this
         * setter was never called.
         */
        public Builder productCollectModule(ProductCollectModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module is checked before the AppComponent; a missing one raises
         * IllegalStateException naming its canonical class.
         */
        public ProductCollectComponent build() {
            if (module == null) {
                throw new IllegalStateException(ProductCollectModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new ProductCollectComponent(this);
        }
    }
}
