package com.brivator.bican.injection;

import com.jess.arms.a.c.a_2;
import com.brivator.bican.mvp.composition2.ComposeContract;
import com.brivator.bican.mvp.model.review3.OpinionModel;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the compose view given at construction and the injected OpinionModel.
 */
@Module
public class DetailModule {
    private ComposeContract.ComposeView view;

    public DetailModule(ComposeContract.ComposeView view) {
        this.view = view;
    }

    @a_2
    @Provides
    ComposeContract.ComposeView provideView() {
        return view;
    }

    /**
     * Returns the OpinionModel itself as the compose model.
     */
    @a_2
    @Provides
    ComposeContract.ComposeModel providePresenter(OpinionModel model) {
        return model;
    }
}
