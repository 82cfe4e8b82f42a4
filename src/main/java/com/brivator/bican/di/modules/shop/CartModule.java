/*
 * Keeps the SearchContract.View given at construction and offers it, along with the injected
 * SearchModel typed as SearchContract.Model, as @ActivityScope bindings.
 */
package com.brivator.bican.di.modules.shop;

import dagger.Module;
import dagger.Provides;
import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.contract.bulletin.SearchContract;
import com.brivator.bican.mvp.model.message2.SearchModel;

@Module
public class CartModule {
    private SearchContract.View view;

    public CartModule(SearchContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SearchContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    SearchContract.Model provideModel(SearchModel model) {
        return model;
    }
}
