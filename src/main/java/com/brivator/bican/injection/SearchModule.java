package com.brivator.bican.injection;

import com.jess.arms.a.c.a_2;
import com.brivator.bican.mvp.composition2.PlaceholderContract;
import com.brivator.bican.mvp.model.review3.DraftBoxModel;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the placeholder view given at construction and the injected DraftBoxModel.
 */
@Module
public class SearchModule {
    private PlaceholderContract.PlaceholderView view;

    public SearchModule(PlaceholderContract.PlaceholderView view) {
        this.view = view;
    }

    @a_2
    @Provides
    PlaceholderContract.PlaceholderView provideView() {
        return view;
    }

    /**
     * Returns the DraftBoxModel unchanged as the placeholder model.
     */
    @a_2
    @Provides
    PlaceholderContract.PlaceholderModel providePresenter(DraftBoxModel model) {
        return model;
    }
}
